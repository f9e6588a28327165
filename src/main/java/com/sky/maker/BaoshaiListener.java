package com.sky.maker;

import android.view.View;

import com.sky.manhua.adapter.AdapterCallback;

/**
 * Hides the menu on refresh and shows it on load-more.
 */
class BaoshaiListener implements AdapterCallback {
	final BaoshaiActivity activity;

	BaoshaiListener(BaoshaiActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		activity.menuLayout.setVisibility(View.GONE);
	}

	@Override
	public void onLoadMore() {
		activity.menuLayout.setVisibility(View.VISIBLE);
	}
}
