/*
 * Receives a drawable once it has loaded and puts it into the thumbnail ImageView whose tag
 * matches the request key. It always drops that key from the adapter's in-flight map.
 */
package com.sky.manhua.maker.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.sky.manhua.maker.loader.ImageCallback;

public class DrawableCallback implements ImageCallback {
	final ThumbnailAdapter adapter;

	public DrawableCallback(ThumbnailAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onImageLoaded(Drawable drawable, String tag) {
		// The view is looked up by tag at delivery time. If the row has been recycled for another
		// URL, no view matches and the drawable is not shown.
		ImageView imageView = (ImageView) this.adapter.listView.findViewWithTag(tag);
		if (imageView != null && drawable != null) {
			imageView.setImageDrawable(drawable);
			drawable.setCallback(null);
		}

		// The key is removed even when no view was found, so a later getView can request the same
		// image again.
		this.adapter.loadingTasks.remove(tag);
	}
}
