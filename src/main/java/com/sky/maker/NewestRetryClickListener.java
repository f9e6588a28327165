package com.sky.maker;

import android.view.View;

class NewestRetryClickListener implements android.view.View.OnClickListener {
	final NewestActivity activity;

	NewestRetryClickListener(NewestActivity a) {
		activity = a;
	}

	public void onClick(View v) {
		// loadMoreFailed is set to true only after a load-more request fails, so a tap retries only
		// after that failure.
		if (activity.loadMoreFailed)
			activity.refreshList(true);
	}
}
