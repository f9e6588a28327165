/*
 * Opens ShareAppActivity from the settings screen on any click, using an intent that carries no
 * extras.
 */
package com.sky.maker;

import android.content.Intent;
import android.view.View;

class SettingShareClickListener implements android.view.View.OnClickListener {
	final SettingActivity activity;

	SettingShareClickListener(SettingActivity a) {
		activity = a;
	}

	public void onClick(View v) {
		Intent intent = new Intent(activity, ShareAppActivity.class);
		activity.startActivity(intent);
	}
}
