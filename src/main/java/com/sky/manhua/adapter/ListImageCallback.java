/*
 * Runs when DrawableCache finishes a list image: it sets the image on the ImageView tagged with
 * extra, which TopListAdapter tags with the picture URL, and then refreshes the list.
 */
package com.sky.manhua.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.sky.manhua.imageload.DrawableCallback;

public class ListImageCallback implements DrawableCallback {
	final TopListAdapter adapter;

	public ListImageCallback(TopListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onDrawableLoaded(Drawable pendingDrawable, String extra) {
		ImageView iconView = (ImageView) adapter.listView
				.findViewWithTag(extra);
		if (null != iconView && null != pendingDrawable) {
			iconView.setImageDrawable(pendingDrawable);
			// Detaches the drawable from the ImageView that setImageDrawable registered as its
			// callback.
			pendingDrawable.setCallback(null);
		}
		adapter.notifyDataSetChanged();
	}
}
