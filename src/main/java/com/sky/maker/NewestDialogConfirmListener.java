package com.sky.maker;

import android.view.View;

class NewestDialogConfirmListener implements android.view.View.OnClickListener {
	final NewestActivity activity;

	NewestDialogConfirmListener(NewestActivity a) {
		activity = a;
	}

	public void onClick(View v) {
		// The offline list is requested before the dialog closes, so the request never depends on the
		// dialog staying open.
		activity.loadOfflineList();
		activity.offlineDialog.dismiss();
	}
}
