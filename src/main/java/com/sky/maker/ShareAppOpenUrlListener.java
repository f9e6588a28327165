/*
 * Click handler bound to one URL: on every click, each instance passes its stored url to
 * ShareAppActivity.openUrl.
 */
package com.sky.maker;

import android.view.View;

class ShareAppOpenUrlListener implements android.view.View.OnClickListener {
	final ShareAppActivity activity;
	private final String url;

	ShareAppOpenUrlListener(ShareAppActivity a, String url) {
		activity = a;
		this.url = url;
	}

	public void onClick(View v) {
		// Opens the URL fixed at construction, not one taken from the clicked view.
		activity.openUrl(url);
	}
}
