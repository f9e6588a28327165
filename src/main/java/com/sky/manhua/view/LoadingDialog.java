/*
 * Dialog that shows the dialog_loading layout under the MyDialog style; the layout is set in
 * onCreate, so it is built when the dialog is first created.
 */
package com.sky.manhua.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.sky.maker.R;

public class LoadingDialog extends Dialog {
	Context context = null;

	public LoadingDialog(Context context) {
		super(context, R.style.MyDialog);
		this.context = context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_loading);
	}
}
