/*
 * Passes the settings activity to a_2.a on any click and does nothing else.
 */
package com.sky.maker;

import android.view.View;

import com.umeng.fb.a_2;

class SettingFeedbackListener implements android.view.View.OnClickListener {
	final SettingActivity activity;

	SettingFeedbackListener(SettingActivity a) {
		activity = a;
	}

	public void onClick(View v) {
		a_2.a(activity);
	}
}
