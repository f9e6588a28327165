/*
 * Shows the text stored under key msg in each message as a notice, then commits baoshai_guide as
 * false in the activity's preferences.
 */
package com.sky.maker;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;

class BaoshaiMessageHandler extends Handler {
	final BaoshaiActivity activity;

	BaoshaiMessageHandler(BaoshaiActivity a) {
		super();
		activity = a;
	}

	public void handleMessage(Message msg) {
		String result = msg.getData().getString("msg");
		activity.showNotice(result);
		SharedPreferences.Editor editor = activity.prefs.edit();
		editor.putBoolean("baoshai_guide", false);
		editor.commit();
	}
}
