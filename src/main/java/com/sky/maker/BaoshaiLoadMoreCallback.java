/*
 * Handles the result of a load-more request for the activity's list and updates paging state and
 * the footer. A null list marks failure: it shows the no-data footer and sets loadMoreFailed. An
 * empty list means there are no more pages. A non-empty list is appended and moves page forward by
 * one.
 */
package com.sky.maker;

import android.view.View;

import com.sky.manhua.imageload.ListCallback;

import java.util.ArrayList;
import java.util.List;

class BaoshaiLoadMoreCallback implements ListCallback {
	final BaoshaiActivity activity;

	BaoshaiLoadMoreCallback(BaoshaiActivity a) {
		activity = a;
	}

	@Override
	public void onListLoaded(String url, List list) {
		ArrayList items = (ArrayList) list;
		// loadMoreFailed true lets a footer tap retry. The failed URL stays in lastRequestUrl, so
		// scrolling alone will not repeat it.
		if (items == null) {
			activity.footView.setVisibility(View.VISIBLE);
			activity.footProgress.setVisibility(View.GONE);
			activity.footText.setText(activity.getString(R.string.nodata));
			activity.adapter.notifyDataSetChanged();
			activity.loadMoreFailed = true;
			activity.loadingBar.setVisibility(View.GONE);
			activity.loadMoreButton.setVisibility(View.VISIBLE);
			activity.refreshPullDate();
			return;
		}
		activity.loadMoreFailed = false;
		activity.headerTitle.setVisibility(View.GONE);
		activity.loadingBar.setVisibility(View.GONE);
		activity.loadMoreButton.setVisibility(View.VISIBLE);
		if (items.size() > 0) {
			// Example: with page 3 and 10 new items, page becomes 4 and the shown list grows by
			// 10.
			activity.page++;
			activity.items.addAll(items);
			activity.adapter.notifyDataSetChanged();
			return;
		} else {
			activity.footView.setVisibility(View.VISIBLE);
			activity.footProgress.setVisibility(View.GONE);
			activity.footText.setText(activity.getString(R.string.datasucess));
			return;
		}
	}
}
