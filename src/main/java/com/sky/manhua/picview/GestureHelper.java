/*
 * A GestureDetector built for a BaseGestureListener, with a Handler for its timed callbacks; the
 * final flag goes unchanged to GestureDetector's four-argument constructor.
 */
package com.sky.manhua.picview;

import android.content.Context;
import android.os.Handler;
import android.view.GestureDetector;

/**
 * 把触摸事件交给系统的GestureDetector，回调BaseGestureListener
 */
public class GestureHelper extends GestureDetector {

	public GestureHelper(Context context, BaseGestureListener listener, Handler handler, boolean unused) {
		super(context, listener, handler, unused);
	}
}
