/*
 * Handles any message by starting the slide-out animation on the new-count banner and then setting
 * it to GONE.
 */
package com.sky.maker;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class NewestHideHandler extends Handler {
	final NewestActivity activity;

	NewestHideHandler(NewestActivity a) {
		super();
		activity = a;
	}

	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		activity.newCountLayout.startAnimation(activity.slideOutAnimation);
		activity.newCountLayout.setVisibility(View.GONE);
	}
}
