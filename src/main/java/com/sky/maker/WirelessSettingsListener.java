package com.sky.maker;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

/** Opens the wireless settings when the dialog button is clicked. */
class WirelessSettingsListener implements DialogInterface.OnClickListener {
	final LoadActivity activity;
	private final Context context;

	/**
	 * The constructor.
	 * @param activity The load activity.
	 */
	WirelessSettingsListener(LoadActivity activity, Context context) {
		this.activity = activity;
		this.context = context;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Opens the system wireless settings screen. The which argument is ignored, so every
		// button bound to this listener does the same.
		Intent intent = new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS);
		context.startActivity(intent);
	}

}
