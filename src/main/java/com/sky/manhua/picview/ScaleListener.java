/*
 * Callbacks a ScaleHelper forwards; their return values go back to ScaleGestureDetector, where
 * false from onScaleBegin ends the gesture.
 */
package com.sky.manhua.picview;

/**
 * ScaleHelper的缩放回调，onScale带上两指的中心点
 */
public abstract class ScaleListener {

	public abstract boolean onScaleBegin(ScaleHelper helper);

	public abstract boolean onScale(ScaleHelper helper, float focusX, float focusY);

	public abstract void onScaleEnd(ScaleHelper helper);
}
