/*
 * Receives a loaded drawable on the main thread, keyed by the URL it was requested with.
 */
package com.sky.manhua.maker.loader;

import android.graphics.drawable.Drawable;

public interface ImageCallback {
	
	public void onImageLoaded(Drawable drawable, String key);
	
}
