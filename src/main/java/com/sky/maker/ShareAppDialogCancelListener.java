/*
 * Cancels the dialog given at construction on any click; the stored activity is never read.
 */
package com.sky.maker;

import android.app.AlertDialog;
import android.view.View;

class ShareAppDialogCancelListener implements android.view.View.OnClickListener {
	final ShareAppActivity activity;
	private final AlertDialog dialog;

	ShareAppDialogCancelListener(ShareAppActivity a, AlertDialog dialog) {
		activity = a;
		this.dialog = dialog;
	}

	public void onClick(View v) {
		dialog.cancel();
	}
}
