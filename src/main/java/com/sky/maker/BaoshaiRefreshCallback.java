/*
 * Handles the result of a full list reload for the activity. The loading widgets and pull date are
 * reset first on every result. A null list keeps the existing items and shows a toast. Any other
 * list replaces the items, restarts paging at page 2 and records the first post's id as lastId.
 */
package com.sky.maker;

import android.view.View;
import android.widget.Toast;

import com.sky.manhua.entity.Post;
import com.sky.manhua.imageload.AppUtils;
import com.sky.manhua.imageload.ListCallback;

import java.util.ArrayList;
import java.util.List;

class BaoshaiRefreshCallback implements ListCallback {
	final BaoshaiActivity activity;
	boolean refresh;

	public BaoshaiRefreshCallback(BaoshaiActivity a, boolean flag) {
		activity = a;
		refresh = flag;
	}

	@Override
	public void onListLoaded(String url, List list) {
		activity.showGuideOnce();
		activity.loadingBar.setVisibility(View.GONE);
		activity.loadMoreButton.setVisibility(View.VISIBLE);
		activity.contentLayout.setVisibility(View.GONE);
		activity.refreshPullDate();
		ArrayList items = (ArrayList) list;
		// Only null counts as failure. The header shows only while no items are shown.
		if (list == null) {
			if (activity.items == null || activity.items.size() == 0)
				activity.headerTitle.setVisibility(View.VISIBLE);
			AppUtils.showToast(activity, activity.getResources().getString(
					R.string.nodata), Toast.LENGTH_SHORT);
			return;
		}
		activity.headerTitle.setVisibility(View.GONE);
		activity.items.clear();
		activity.items.addAll(items);
		if (refresh && activity.adapter != null)
			activity.adapter.notifyDataSetChanged();
		if (list.size() == 0) {
			activity.footProgress.setVisibility(View.GONE);
			activity.footView.setVisibility(View.VISIBLE);
			activity.footText.setText(R.string.search_no_data);
			return;
		}
		// Page 1 has just been loaded, so the next load-more asks for page 2.
		activity.page = 2;
		activity.lastId = ((Post) items.get(0)).getId();
		activity.listView.setSelection(0);
		activity.showNewCountToast();
		// With fewer than 10 items the scroll listener never asks for more, so the footer is
		// hidden.
		if (activity.items.size() < 10)
			activity.footView.setVisibility(View.GONE);
	}
}
