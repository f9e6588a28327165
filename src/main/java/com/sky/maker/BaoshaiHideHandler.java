/*
 * Handles any message by starting the slide-out animation on the activity's new-count banner and
 * then setting the banner to GONE.
 */
package com.sky.maker;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class BaoshaiHideHandler extends Handler {
	final BaoshaiActivity activity;

	BaoshaiHideHandler(BaoshaiActivity a) {
		super();
		activity = a;
	}

	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		activity.newCountLayout.startAnimation(activity.slideOutAnimation);
		activity.newCountLayout.setVisibility(View.GONE);
	}
}
