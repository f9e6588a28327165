/*
 * Builds a file name from the dialog's text field and saves the drawing under it, passing false as
 * saveToFile's flag.
 */
package com.sky.manhua.maker;

import android.content.DialogInterface;
import android.widget.EditText;

/**
 * 保存图片
 */
class SaveNamedClickListener implements DialogInterface.OnClickListener {
	final MakerActivity activity;
	private final EditText text;

	SaveNamedClickListener(MakerActivity activity, EditText text) {
		this.activity = activity;
		this.text = text;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		String name = this.text.getText().toString();
		// A non-empty name gets a millisecond timestamp prefix, so "cat" at time T becomes
		// "T-cat". An empty field becomes "T-未命名" (unnamed). A name made only of spaces counts as
		// non-empty.
		if (name != null && !name.equals("")) {
			name = System.currentTimeMillis() + "-" + name;
		} else {
			name = System.currentTimeMillis() + "-" + "未命名";
		}

		this.activity.saveToFile(name, false);
	}
}
