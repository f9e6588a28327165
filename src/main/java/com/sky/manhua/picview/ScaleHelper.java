/*
 * Wraps ScaleGestureDetector with an anonymous listener that forwards begin, scale and end to a
 * ScaleListener. Each callback passes the helper itself, and onScale also passes the focus point
 * between the fingers.
 */
package com.sky.manhua.picview;

import android.content.Context;
import android.view.ScaleGestureDetector;

/**
 * 把触摸事件交给系统的ScaleGestureDetector，回调ScaleListener
 */
public class ScaleHelper extends ScaleGestureDetector {

	public ScaleHelper(Context context, final ScaleListener listener) {
		super(context, new OnScaleGestureListener() {
			public boolean onScaleBegin(ScaleGestureDetector detector) {
				// The cast holds because this listener is only ever attached to the ScaleHelper
				// being constructed.
				return listener.onScaleBegin((ScaleHelper) detector);
			}

			public boolean onScale(ScaleGestureDetector detector) {
				return listener.onScale((ScaleHelper) detector, detector.getFocusX(), detector.getFocusY());
			}

			public void onScaleEnd(ScaleGestureDetector detector) {
				listener.onScaleEnd((ScaleHelper) detector);
			}
		});
	}

	/** 缩放手势进行中，getScaleFactor有效 */
	public boolean isReady() {
		return isInProgress();
	}
}
