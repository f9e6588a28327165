// Stand-in for the Umeng share SDK's compose screen. Only its handler is used (message 1: default messages saved).
package com.umeng.api.activity;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class UpdateStatusActivity extends Activity {

	public static Handler handler = new Handler(Looper.getMainLooper());
}
