/*
 * Ends the editor screen from a dialog button and hands result code 2 back to the caller.
 */
package com.sky.manhua.maker;

import android.content.DialogInterface;

class ExitDialogListener implements DialogInterface.OnClickListener {
	final MakerActivity activity;

	ExitDialogListener(MakerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The result is set before finish() so that it is delivered together with the closing
		// activity.
		activity.setResult(2);
		activity.finish();
	}
}
