package com.sky.maker;

import android.view.View;

class SettingClickListener implements android.view.View.OnClickListener {
	final SettingActivity activity;

	SettingClickListener(SettingActivity a) {
		activity = a;
	}

	public void onClick(View v) {
		// Every tap flips between day and night mode.
		activity.toggleDayNight();
	}
}
