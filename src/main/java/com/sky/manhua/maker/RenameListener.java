/*
 * Reads the name typed into a dialog's text field and saves the drawing under that name, passing
 * true as saveToFile's flag.
 */
package com.sky.manhua.maker;

import android.content.DialogInterface;
import android.widget.EditText;

class RenameListener implements DialogInterface.OnClickListener {
	final MakerActivity activity;
	private final EditText text;

	RenameListener(MakerActivity activity, EditText text) {
		this.activity = activity;
		this.text = text;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Only the exact pair "\r\n" is removed; a lone "\n" or "\r" stays in the name.
		String name = this.text.getText().toString().replaceAll("\r\n", "");
		this.activity.saveToFile(name, true);
	}
}
