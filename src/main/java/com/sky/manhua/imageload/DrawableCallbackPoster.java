/*
 * Runnable posted to the DrawableCache handler; it passes the task's finished drawable and URL to
 * onDrawableLoaded on the handler's thread.
 */
package com.sky.manhua.imageload;

class DrawableCallbackPoster implements Runnable {
	final DrawableLoadTask loader;
	private final DrawableCallback callback;
	private final String imageUrl;

	DrawableCallbackPoster(DrawableLoadTask loader,DrawableCallback callback, String imageUrl) {
		this.loader = loader;
		this.callback = callback;
		this.imageUrl = imageUrl;
	}

	public void run() {
		callback.onDrawableLoaded(loader.drawable, imageUrl);
	}
}
