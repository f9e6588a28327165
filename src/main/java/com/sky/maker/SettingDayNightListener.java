/*
 * Click handler that only calls SettingActivity.toggleDayNight on the activity it was built with.
 */
package com.sky.maker;

import android.view.View;

class SettingDayNightListener implements android.view.View.OnClickListener {
	final SettingActivity activity;

	SettingDayNightListener(SettingActivity a) {
		activity = a;
	}

	public void onClick(View v) {
		// Every tap flips between day and night mode.
		activity.toggleDayNight();
	}
}
