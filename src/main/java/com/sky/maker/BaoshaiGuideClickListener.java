package com.sky.maker;

import android.view.View;

class BaoshaiGuideClickListener implements android.view.View.OnClickListener {
	final BaoshaiActivity activity;

	BaoshaiGuideClickListener(BaoshaiActivity a) {
		activity = a;
	}

	public void onClick(View v) {
		// loadMoreFailed is set only after a load-more failure, so the guide click reloads only in
		// that state.
		if (activity.loadMoreFailed) {
			activity.footText.setText(activity.getString(R.string.loadtip));
			activity.reload();
		}
	}
}
