package com.sky.maker;

import android.view.View;

class BaoshaiGuideClickListener implements android.view.View.OnClickListener {
	final BaoshaiActivity activity;

	BaoshaiGuideClickListener(BaoshaiActivity a) {
		activity = a;
	}

	public void onClick(View v) {
		// searchMode is set only after a load-more failure, so the guide click reloads only in
		// that state.
		if (activity.searchMode) {
			activity.footText.setText(activity.getString(R.string.loadtip));
			activity.reload();
		}
	}
}
