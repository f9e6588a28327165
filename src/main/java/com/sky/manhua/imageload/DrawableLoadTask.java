package com.sky.manhua.imageload;

import android.util.Log;

class DrawableLoadTask implements Runnable {
	final DrawableCache cache;
	private final DrawableCallback callback;
	private final String url;
	private final int index; 

	DrawableLoadTask(DrawableCache drawableCache, String url, int index,
			DrawableCallback callback) {
		this.cache = drawableCache;
		this.url = url;
		this.index = index;
		this.callback = callback;

	}

	public void run() {
		try {
			cache.currentDrawable = cache.loadDrawableFromFile(url,
					cache.cachePath, index);
			if (cache.currentDrawable != null) {
				if (cache.useSoftReference) {
					cache.cacheDrawable(cache.currentDrawable, url);//启用软引用缓存
				} else {
					//将当前图片放入图片缓存容器中
					cache.softDrawableMap.put(url, cache.currentDrawable);
				}
				cache.handler.post(new DrawableCallbackPoster(this,callback, url));
			}
		} catch (Exception e) {
			Log.e("AsyncPoolImageLoad", e.getMessage());
		}
	}
	
}
