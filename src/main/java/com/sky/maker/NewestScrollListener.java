/*
 * Tracks the last visible row as the newest list scrolls and requests the next page when scrolling
 * settles on the footer. onScroll stores lastVisibleItem and the id of the post in that row.
 * onScrollStateChanged compares lastVisibleItem with the adapter count, and only in online mode.
 */
package com.sky.maker;

import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.sky.manhua.entity.Post;

class NewestScrollListener implements android.widget.AbsListView.OnScrollListener {
	final NewestActivity activity;

	NewestScrollListener(NewestActivity a) {
		activity = a;
	}

	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// Example: with first visible row 5 and 4 visible rows, lastVisibleItem is 8.
		activity.lastVisibleItem = (firstVisibleItem + visibleItemCount) - 1;
		// The id goes to lastVisibleId only in online mode with the first type in typeValues;
		// every other case records lastVisibleIdOffline.
		if (activity.items != null && activity.items.size() > 0
				&& activity.lastVisibleItem < activity.items.size())
			if (NewestActivity.onlineMode == 1
					&& activity.currentType.equals(activity.typeValues[0]))
				NewestActivity.lastVisibleId = ((Post) activity.items
						.get(activity.lastVisibleItem)).getId();
			else
				NewestActivity.lastVisibleIdOffline = ((Post) activity.items
						.get(activity.lastVisibleItem)).getId();
		if (firstVisibleItem > 0)
			activity.backToTopButton.setVisibility(View.VISIBLE);
		else
			activity.backToTopButton.setVisibility(View.GONE);
	}

	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (NewestActivity.onlineMode != 0) {
			String url = activity.buildRequestUrl(activity.page);
			// A URL equal to lastRequestUrl is skipped, so each page is fetched once; the count
			// test matches only at the footer row.
			if (!url.equals(activity.lastRequestUrl)
					&& activity.lastVisibleItem == activity.adapter.getCount()
					&& scrollState != SCROLL_STATE_TOUCH_SCROLL) {
				View footview = activity.listView
						.findViewWithTag("footview");
				footview.setVisibility(View.VISIBLE);
				footview.findViewById(R.id.secondBar).setVisibility(View.VISIBLE);
				((TextView) footview.findViewById(R.id.load_tip_info)).setText(activity
						.getString(R.string.loadtip));
				activity.adapter.dataStore.loadListAsync(url, activity.loadMoreCallback);
				activity.lastRequestUrl = url;
			}
		}
	}
}
