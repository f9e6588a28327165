/*
 * Dismisses the activity's offline dialog on any click and does nothing else.
 */
package com.sky.maker;

import android.view.View;

class NewestDialogDismissListener implements android.view.View.OnClickListener {
	final NewestActivity activity;

	NewestDialogDismissListener(NewestActivity a) {
		activity = a;
	}

	public void onClick(View v) {
		activity.offlineDialog.dismiss();
	}
}
