/*
 * Runs on the BitmapCache pool: it decodes and caches the bitmap for one path and width, then
 * posts a BitmapCallbackPoster to the cache handler.
 */
package com.sky.manhua.imageload;

import android.graphics.Bitmap;
import android.util.Log;

import com.sky.maker.ApplicationContext;

/**
 * 位图加载类
 */
class BitmapLoadTask implements Runnable {
	final BitmapCache cache;
	private final BitmapCallback callback;
	private final String url;
	private final int width;

	BitmapLoadTask(BitmapCache imageCache, String url, int width,
			BitmapCallback callback) {
		this.cache = imageCache;
		this.url = url;
		this.width = width;
		this.callback = callback;
	}

	public void run() {
		try {
			Bitmap bitmap = cache.decodeBitmap(url, width,
					ApplicationContext.appContext);
			cache.handler.post(new BitmapCallbackPoster(this, callback, url,
					bitmap));
		} catch (Exception e) {
			Log.e("manhua", e.getMessage());
		}

	}

}
