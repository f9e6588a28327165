/*
 * Routes four GestureDetector callbacks to overridable handle methods: down, scroll, confirmed
 * single tap and double tap. A subclass overrides only the handlers it needs, and every other
 * SimpleOnGestureListener callback keeps the library default.
 */
package com.sky.manhua.picview;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * GestureDetector的回调转到handleXxx方法，子类覆盖需要的手势
 */
public class BaseGestureListener extends GestureDetector.SimpleOnGestureListener {

	/**
	 * True by default, so GestureDetector.onTouchEvent reports the down as consumed; the other
	 * handlers default to false.
	 */
	public boolean handleDown(MotionEvent e) {
		return true;
	}

	public boolean handleScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		return false;
	}

	public boolean handleSingleTap(MotionEvent e) {
		return false;
	}

	public boolean handleDoubleTap(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onDown(MotionEvent e) {
		return handleDown(e);
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		return handleScroll(e1, e2, distanceX, distanceY);
	}

	/**
	 * GestureDetector calls this only after the double-tap timeout passes with no second tap, so a
	 * double tap never also reaches handleSingleTap.
	 */
	@Override
	public boolean onSingleTapConfirmed(MotionEvent e) {
		return handleSingleTap(e);
	}

	@Override
	public boolean onDoubleTap(MotionEvent e) {
		return handleDoubleTap(e);
	}
}
