/*
 * Handles the result of a load-more request for the newest list. A non-empty list clears any
 * earlier failure, appends the items and moves page forward by one. A null or empty list shows no
 * data in the footer and sets loadMoreFailed, so the retry button can reload, then opens the
 * offline dialog.
 */
package com.sky.maker;

import android.view.View;
import android.widget.TextView;

import com.sky.manhua.imageload.ListCallback;

import java.util.ArrayList;
import java.util.List;

class NewestLoadMoreCallback implements ListCallback {
	final NewestActivity activity;

	NewestLoadMoreCallback(NewestActivity a) {
		activity = a;
	}

	@Override
	public void onListLoaded(String url, List array) {
		View footview = activity.listView.findViewWithTag("footview");
		ArrayList items = (ArrayList) array;
		if (items != null && items.size() != 0) {
			// Clearing the flag here makes later retry taps do nothing until another load fails.
			if (activity.loadMoreFailed) {
				activity.loadMoreFailed = false;
				activity.progressBar.setVisibility(View.GONE);
				activity.retryButton.setVisibility(View.VISIBLE);
			}
			activity.refreshText.setVisibility(View.GONE);
			if (items.size() > 0) {
				activity.page++;
				activity.items.addAll(items);
				activity.adapter.notifyDataSetChanged();
			} else {
				footview.setVisibility(View.VISIBLE);
				footview.findViewById(R.id.secondBar).setVisibility(View.GONE);
				((TextView) footview.findViewById(R.id.load_tip_info))
						.setText(activity.getString(R.string.datasucess));
			}
		} else {
			footview.setVisibility(View.VISIBLE);
			footview.findViewById(R.id.secondBar).setVisibility(View.GONE);
			((TextView) footview.findViewById(R.id.load_tip_info)).setText(activity
					.getString(R.string.nodata));
			activity.adapter.notifyDataSetChanged();
			activity.loadMoreFailed = true;
			activity.progressBar.setVisibility(View.GONE);
			activity.retryButton.setVisibility(View.VISIBLE);
			activity.updateRefreshDate();
			activity.showOfflineDialog();
		}
	}
}
