package com.sky.maker;

import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

class BaoshaiScrollListener implements android.widget.AbsListView.OnScrollListener {
	final BaoshaiActivity activity;
	int lastVisible;

	BaoshaiScrollListener(BaoshaiActivity a) {
		activity = a;
		lastVisible = 0;
	}

	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		lastVisible = (firstVisibleItem + visibleItemCount) - 1;
		if (firstVisibleItem > 0)
			activity.backToTopButton.setVisibility(View.VISIBLE);
		else
			activity.backToTopButton.setVisibility(View.GONE);
	}

	public void onScrollStateChanged(AbsListView view, int scrollState) {
		String url = activity.buildPageUrl(activity.page);
		// lastRequestUrl holds the last requested URL, so the same page is not requested twice. The
		// request fires only when the footer row is visible, no touch scroll is under way, and at
		// least 10 items are loaded.
		if (!url.equals(activity.lastRequestUrl)
				&& lastVisible == activity.adapter.getCount()
				&& scrollState != SCROLL_STATE_TOUCH_SCROLL && activity.adapter.getCount() >= 10) {
			View footview = activity.listView
					.findViewWithTag("footview");
			footview.setVisibility(View.VISIBLE);
			activity.footProgress.setVisibility(View.VISIBLE);
			((TextView) footview.findViewById(R.id.load_tip_info))
					.setText(activity.getString(R.string.loadtip));
			activity.adapter.listLoader.loadListAsync(url, activity.loadMoreCallback);
			// Recorded after the request has been issued.
			activity.lastRequestUrl = url;
		}
	}
}
