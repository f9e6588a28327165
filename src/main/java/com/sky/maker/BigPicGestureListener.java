/*
 * Maps gestures on the big-picture view to image actions. A press recenters the image, a scroll
 * pans it while not scaled, a single tap shows the zoom buttons and toggles the controls, and a
 * double tap zooms.
 */
package com.sky.maker;

import android.util.Log;
import android.view.MotionEvent;

import com.sky.manhua.picview.BaseGestureListener;

class BigPicGestureListener extends BaseGestureListener {
	final BigPicActivity activity;

	BigPicGestureListener(BigPicActivity a) {
		super();
		activity = a;
	}

	@Override
	public boolean handleDown(MotionEvent ev) {
		activity.imageView.center(true, true);
		return super.handleDown(ev);
	}

	@Override
	public boolean handleScroll(MotionEvent ev, MotionEvent ev2, float x, float y) {
		boolean handled = true;
		Log.d(BigPicActivity.TAG, "gesture onScroll");
		// Panning is skipped while isScaled is set, yet the event is still reported as handled.
		if (!activity.isScaled) {
			// Scrolling is not consumed while the view is stopped
			if (activity.isStopped)
				handled = false;
			else
				activity.imageView.panBy(-x, -y);
		}
		return handled;
	}

	@Override
	public boolean handleSingleTap(MotionEvent ev) {
		activity.zoomController.setVisible(true);
		activity.toggleControls();
		return true;
	}

	@Override
	public boolean handleDoubleTap(MotionEvent ev) {
		if (!activity.isStopped) {
			// Example: at scale 3.0 a double tap returns to 1.0; at scale 1.5 it calls zoomToPoint
			// at the tap position.
			if (activity.imageView.getScale() > 2.0F)
				activity.imageView.zoomTo(1.0F);
			else
				activity.imageView.zoomToPoint(1.0F, ev.getX(), ev.getY());
			activity.updateZoomButtons();
		}
		return true;
	}
}
