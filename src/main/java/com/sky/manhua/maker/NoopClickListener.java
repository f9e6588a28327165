/*
 * Dialog button handler with an empty body, so pressing the button only closes the dialog.
 */
package com.sky.manhua.maker;

import android.content.DialogInterface;

class NoopClickListener implements DialogInterface.OnClickListener {
	final MakerActivity activity;

	NoopClickListener(MakerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
