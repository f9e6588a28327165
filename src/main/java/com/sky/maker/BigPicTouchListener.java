/*
 * Sends each touch event to the scale helper. Only single-pointer events while not scaled also
 * reach the gesture helper. The event is always consumed.
 */
package com.sky.maker;

import android.view.MotionEvent;
import android.view.View;

class BigPicTouchListener implements android.view.View.OnTouchListener {
	final BigPicActivity activity;

	BigPicTouchListener(BigPicActivity a) {
		activity = a;
	}

	public boolean onTouch(View v, MotionEvent event) {
		if (!activity.isScaled && event.getPointerCount() == 1)
			activity.gestureHelper.onTouchEvent(event);
		activity.scaleHelper.onTouchEvent(event);
		return true;
	}
}
