/*
 * Carries a loaded drawable and its key to the main-thread handler, where run hands both to the
 * callback; the key is the image URL.
 */
package com.sky.manhua.maker.loader;

import android.graphics.drawable.Drawable;

class CallbackTask implements Runnable {
	
	final ImageLoadTask task;

	private final ImageCallback callback;
	private final Drawable drawable;
	private final String key;

	CallbackTask(ImageLoadTask task, ImageCallback callback, Drawable drawable, String key) {
		this.task = task;
		this.callback = callback;
		this.drawable = drawable;
		this.key = key;
	}

	@Override
	public void run() {
		callback.onImageLoaded(drawable, key);
	}
	
}
