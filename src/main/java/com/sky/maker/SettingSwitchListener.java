/*
 * Forwards each toggle state, on or off, to setOfflineMode on the settings activity.
 */
package com.sky.maker;

import com.sky.manhua.view.OnToggleListener;

class SettingSwitchListener implements OnToggleListener {
	final SettingActivity activity;

	SettingSwitchListener(SettingActivity a) {
		activity = a;
	}

	@Override
	public void onToggle(boolean flag) {
		activity.setOfflineMode(flag);
	}
}
