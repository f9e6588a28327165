/*
 * Runnable posted to the cache's Handler, so onBitmapLoaded runs on the handler's thread with the
 * path and the bitmap captured when loading finished.
 */
package com.sky.manhua.imageload;

import android.graphics.Bitmap;

/**
 *回调发送器
 * 
 */
class BitmapCallbackPoster implements Runnable {
	final BitmapLoadTask task;
	private final BitmapCallback callback;
	private final String url;
	private final Bitmap bitmap;

	BitmapCallbackPoster(BitmapLoadTask task, BitmapCallback callback,
			String url, Bitmap bitmap) {
		this.task = task;
		this.callback = callback;
		this.url = url;
		this.bitmap = bitmap;
	}

	public void run() {
		callback.onBitmapLoaded(url, bitmap);
	}
}
