/*
 * Handles pinch zoom on the big picture view. onScaleBegin marks the activity as scaling. onScale
 * multiplies the view's current scale by the gesture factor and zooms live while the detector is
 * ready. onScaleEnd clamps the last scale to the view's limits, zooms to it and clears the flag.
 */
package com.sky.maker;

import android.util.Log;

import com.sky.manhua.picview.ScaleHelper;
import com.sky.manhua.picview.ScaleListener;

/**
 * Mainly for zoom in and out.
 */
class PicScaleListener extends ScaleListener {
	final BigPicActivity activity;

	/** current scale */
	float currentScale, focusX, focusY;

	/**
	 * The constructor.
	 * 
	 * @param activity
	 *            The big picture activity.
	 */
	PicScaleListener(BigPicActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScaleEnd(ScaleHelper detector) {
		// Runs before the clamp below, so the buttons are updated from the view's state before the
		// final zoom.
		activity.updateZoomButtons();
		// With a view scale of 2.0 and a factor of 1.5, currentScale is 3.0; if maxScale is 2.5,
		// the final zoom uses 2.5.
		if (currentScale > activity.imageView.maxScale)
			currentScale = activity.imageView.maxScale;
		else if (currentScale < activity.imageView.minScale)
			currentScale = activity.imageView.minScale;
		activity.imageView.zoomTo(currentScale, focusX, focusY);
		activity.isScaled = false;
		Log.d(BigPicActivity.TAG, "gesture onScaleEnd");
	}

	@Override
	public boolean onScale(ScaleHelper detector, float focusX, float focusY) {
		Log.d(BigPicActivity.TAG, "gesture onScale");
		currentScale = activity.imageView.getScale() * detector.getScaleFactor();
		this.focusX = focusX;
		this.focusY = focusY;
		// The scale and focus are recorded even when the detector isn't ready, so onScaleEnd still
		// applies them.
		if (detector.isReady()) {
			activity.imageView.zoomTo(currentScale, focusX, focusY);
		}
		return true;
	}

	@Override
	public boolean onScaleBegin(ScaleHelper detector) {
		Log.d(BigPicActivity.TAG, "gesture onScaleStart");
		activity.isScaled = true;
		return true;
	}

}
