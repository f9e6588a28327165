package com.sky.maker;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * A handler class to handle the the UI events.
 * 
 */
class MainHandler extends Handler {
	final MainActivity activity;

	/**
	 * The constructor.
	 * @param activity
	 */
	MainHandler(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// msg.what carries the new count. The banner shows only when an old count was stored
		// (non-zero) and the new count is higher.
		int vc = msg.what;
		int oc = activity.prefs.getInt("old_count", 0);
		if (oc != 0 && vc > oc) {
			activity.bannerView.setVisibility(View.VISIBLE);
		}
	}
}
