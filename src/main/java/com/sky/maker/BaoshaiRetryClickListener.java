/*
 * Retries a failed load-more when the list footer is tapped, restoring the footer's loading tip
 * before reloading.
 */
package com.sky.maker;

import android.view.View;

class BaoshaiRetryClickListener implements android.view.View.OnClickListener {
	final BaoshaiActivity activity;

	BaoshaiRetryClickListener(BaoshaiActivity a) {
		activity = a;
	}

	public void onClick(View v) {
		// loadMoreFailed is set only after a load-more failure, so a footer tap reloads only in
		// that state.
		if (activity.loadMoreFailed) {
			// The tip is set before reload, so the footer shows it while loading.
			activity.footText.setText(activity.getString(R.string.loadtip));
			activity.reload();
		}
	}
}
