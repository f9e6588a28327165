/*
 * Runs when DrawableCache finishes a grid image: it sets the image on the ImageView whose tag
 * equals extra, if such a view exists, and always refreshes the grid adapter.
 */
package com.sky.manhua.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.sky.manhua.imageload.DrawableCallback;

public class GridImageCallback implements DrawableCallback {
	final ImageGridAdapter adapter;

	public GridImageCallback(ImageGridAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onDrawableLoaded(Drawable pendingDrawable, String extra) {
		ImageView iconView = (ImageView) adapter.gridView
				.findViewWithTag(extra);
		if (null != iconView && null != pendingDrawable) {
			iconView.setImageDrawable(pendingDrawable);
		}
		adapter.notifyDataSetChanged();
	}
}
