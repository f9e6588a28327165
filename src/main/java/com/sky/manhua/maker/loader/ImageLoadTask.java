/*
 * Loads one image on an executor thread, stores it in the loader's soft or strong cache according
 * to memoryCacheEnabled, and posts the callback to the main handler.
 */
package com.sky.manhua.maker.loader;

import android.graphics.drawable.Drawable;

class ImageLoadTask implements Runnable {
	
	private final String url;

	private final String path;

	private final String filename;

	private final ImageCallback callback;

	final ImageLoader loader;

	ImageLoadTask(ImageLoader loader, String url, String path,
			String filename, ImageCallback callback) {
		this.loader = loader;
		this.url = url;
		this.path = path;
		this.filename = filename;
		this.callback = callback;
	}

	@Override
	public void run() {
		try {
			Drawable drawable = loader.loadFromDiskOrNetwork(url, path,
					filename);
			// A null drawable means the download or decode failed; no callback is posted, so the
			// caller never hears back for this request.
			if (drawable != null) {
				if (loader.memoryCacheEnabled) {
					loader.cacheDrawable(drawable, url);
				} else {
					loader.hardCache.put(url, drawable);
				}
				loader.mainHandler.post(new CallbackTask(this, callback,
						drawable, url));
			}
		} catch (Exception e) {
			// The failure is rethrown into this task's Future; the shared executor keeps serving
			// the other loads.
			Thread.currentThread().interrupt();
			throw new RuntimeException(e);
		}
	}
	
}
