// Stand-in for the Umeng update SDK (update-only-on-Wi-Fi flag and update check). The check finds no update.
package com.umeng.update;

import android.content.Context;

public class UmengUpdateAgent {

	/**
	 * The flag is ignored here, while Umeng's agent keeps it so update checks run only on Wi-Fi.
	 */
	public static void setUpdateOnlyWifi(boolean onlyWifi) {
	}

	public static void update(Context context) {
		// No update service here: there is never a newer version, so nothing is shown.
	}
}
