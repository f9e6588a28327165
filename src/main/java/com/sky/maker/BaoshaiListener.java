package com.sky.maker;

import android.view.View;

import com.sky.manhua.adapter.AdapterCallback;

/**
 * Hides the menu when a share task is done and shows it when one starts.
 */
class BaoshaiListener implements AdapterCallback {
	final BaoshaiActivity activity;

	BaoshaiListener(BaoshaiActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTaskDone() {
		activity.menuLayout.setVisibility(View.GONE);
	}

	@Override
	public void onTaskStart() {
		activity.menuLayout.setVisibility(View.VISIBLE);
	}
}
