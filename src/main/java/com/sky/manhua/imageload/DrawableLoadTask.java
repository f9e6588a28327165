/*
 * Pool task for one DrawableCache miss: it fetches or reads the image file, stores the drawable in
 * the memory map that useSoftReference selects, then posts a DrawableCallbackPoster.
 */
package com.sky.manhua.imageload;

import android.graphics.drawable.Drawable;
import android.util.Log;

class DrawableLoadTask implements Runnable {
	final DrawableCache cache;
	private final DrawableCallback callback;
	private final String url;
	private final int id; 
	Drawable drawable;

	DrawableLoadTask(DrawableCache drawableCache, String url, int id,
			DrawableCallback callback) {
		this.cache = drawableCache;
		this.url = url;
		this.id = id;
		this.callback = callback;

	}

	public void run() {
		try {
			drawable = cache.loadDrawableFromFile(url,
					cache.cachePath, id);
			// A null drawable ends the task silently, and the callback is never called for it.
			if (drawable != null) {
				if (cache.useSoftReference) {
					cache.cacheDrawable(drawable, url);//启用软引用缓存
				} else {
					//将当前图片放入图片缓存容器中
					cache.strongDrawableMap.put(url, drawable);
				}
				// drawable is assigned before this post, so the poster reads the finished value.
				cache.handler.post(new DrawableCallbackPoster(this,callback, url));
			}
		} catch (Exception e) {
			Log.e("AsyncPoolImageLoad", e.getMessage());
		}
	}
	
}
