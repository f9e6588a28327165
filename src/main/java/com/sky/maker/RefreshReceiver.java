/*
 * Handles two actions for MainActivity: "com.baoman.broadcast" starts its background task, and
 * "com.baoman.refresh" clears the active flag when it is set and a nonzero "old_count" is stored,
 * or otherwise hides the banner view.
 */
package com.sky.maker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

class RefreshReceiver extends BroadcastReceiver {
	final MainActivity activity;

	RefreshReceiver(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals("com.baoman.broadcast")) {
			activity.startBackgroundTask();
		} else if (intent.getAction().equals("com.baoman.refresh")) {
			if (activity.active && activity.prefs.getInt("old_count", 0) != 0) {
				activity.active = false;
			} else {
				activity.bannerView.setVisibility(View.GONE);
			}
		}
	}
}
