// Stand-in for the Umeng update SDK (update-only-on-Wi-Fi flag and update check). The check finds no update.
package com.umeng.b;

import android.content.Context;

public class a_2 {

	public static void a(boolean onlyWifi) {
	}

	public static void a(Context context) {
		// No update service here: there is never a newer version, so nothing is shown.
	}
}
