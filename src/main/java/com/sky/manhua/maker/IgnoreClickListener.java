/*
 * Dialog button handler that does nothing, so pressing the button only closes the dialog.
 */
package com.sky.manhua.maker;

import android.content.DialogInterface;

class IgnoreClickListener implements DialogInterface.OnClickListener {
	final MakerActivity activity;

	IgnoreClickListener(MakerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
