// Stand-in for the Umeng common SDK's debug log.
package com.umeng.common;

import android.util.Log;

public class a_2 {

	public static void d(String tag, String msg) {
		Log.d(tag, msg);
	}
}
