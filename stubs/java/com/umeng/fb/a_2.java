// Stand-in for the Umeng feedback SDK (opens the feedback screen). Feedback is not available here.
package com.umeng.fb;

import android.content.Context;
import android.widget.Toast;

public class a_2 {

	public static void a(Context context) {
		Toast.makeText(context, "反馈功能在此不可用", Toast.LENGTH_SHORT).show();
	}
}
