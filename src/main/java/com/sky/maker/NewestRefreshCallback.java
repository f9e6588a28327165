/*
 * Handles the result of a full reload of the newest list. The loading widgets and the refresh date
 * are reset on every result. A null or empty result keeps the current items and shows a toast. Any
 * other result replaces the items, restarts paging at page 2 and takes lastId from the first post.
 */
package com.sky.maker;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.sky.manhua.entity.Post;
import com.sky.manhua.imageload.AppUtils;
import com.sky.manhua.imageload.ListCallback;

import java.util.ArrayList;
import java.util.List;

class NewestRefreshCallback implements ListCallback {
	final NewestActivity activity;
	boolean refresh;

	public NewestRefreshCallback(NewestActivity a, boolean flag) {
		activity = a;
		refresh = flag;
	}

	@Override
	public void onListLoaded(String url, List result) {
		activity.progressBar.setVisibility(View.GONE);
		activity.retryButton.setVisibility(View.VISIBLE);
		activity.loadingIndicator.setVisibility(View.GONE);
		activity.updateRefreshDate();
		ArrayList list = (ArrayList) result;
		if (result == null || result.size() == 0) {
			if (activity.items == null || activity.items.size() == 0)
				activity.refreshText.setVisibility(View.VISIBLE);
			AppUtils.showToast(activity, activity.getResources().getString(
					R.string.nodata), Toast.LENGTH_SHORT);
			return;
		}
		// onlineMode 1 marks online data, which re-enables paging in the scroll listener.
		NewestActivity.onlineMode = 1;
		activity.refreshText.setVisibility(View.GONE);
		// Page 1 has just been loaded, so the next load-more requests page 2.
		activity.page = 2;
		activity.lastId = ((Post) list.get(0)).getId();
		activity.items.clear();
		activity.items.addAll(list);
		if (refresh && activity.adapter != null)
			activity.adapter.notifyDataSetChanged();
		activity.listView.setSelection(0);
		// Receivers registered for the com.baoman.refresh action learn that the list was reloaded.
		activity.sendBroadcast(new Intent("com.baoman.refresh"));
		activity.showNewComicsTip();
	}
}
