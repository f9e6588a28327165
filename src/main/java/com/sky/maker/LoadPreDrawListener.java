package com.sky.maker;

import android.view.ViewTreeObserver;

/**
 * Starts the frame animation before the view is drawn.
 * 
 */
class LoadPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
	final LoadActivity activity;

	/**
	 * The constructor.
	 * 
	 */
	LoadPreDrawListener(LoadActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onPreDraw() {
		activity.frameAnimation.start();
		// Returning true lets the draw pass go ahead. start() is called again on every pre-draw
		// pass.
		return true;
	}
}
