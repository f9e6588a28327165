/*
 * Dialog button handler that takes the user from the load screen to the main activity by calling
 * LoadActivity.openMainActivity. It keeps only the activity it was built with.
 */
package com.sky.maker;

import android.content.DialogInterface;

/**
 * A <code>DialogInterface.OnClickListener</code> that opens the main activity.
 * 
 */
class LoadOfflineListener implements DialogInterface.OnClickListener {
	final LoadActivity activity;

	/**
	 * The constructor.
	 * 
	 * @param activity
	 */
	LoadOfflineListener(LoadActivity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int which) {
		// Every button bound to this listener opens the main activity, whatever its which value.
		activity.openMainActivity();
	}

}
