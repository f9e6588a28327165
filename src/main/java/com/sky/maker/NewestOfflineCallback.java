/*
 * Handles an offline list result. A null or empty result leaves the items unchanged and shows a
 * no-data toast. Any other result switches to offline mode, replaces the items and scrolls to the
 * top.
 */
package com.sky.maker;

import android.view.View;
import android.widget.Toast;

import com.sky.manhua.imageload.AppUtils;
import com.sky.manhua.imageload.ListCallback;

import java.util.ArrayList;
import java.util.List;

class NewestOfflineCallback implements ListCallback {
	final NewestActivity activity;

	NewestOfflineCallback(NewestActivity a) {
		activity = a;
	}

	@Override
	public void onListLoaded(String url, List result) {
		activity.loadingIndicator.setVisibility(View.GONE);
		if (result == null || result.size() == 0) {
			// The refresh text appears only when nothing is listed yet, so earlier items stay
			// visible.
			if (activity.items == null || activity.items.size() == 0)
				activity.refreshText.setVisibility(View.VISIBLE);
			AppUtils.showToast(activity, activity.getResources().getString(
					R.string.nodata), Toast.LENGTH_SHORT);
			return;
		}
		AppUtils.showToast(activity, "\u5F53\u524D\u4E3A\u79BB\u7EBF\u9605\u8BFB", Toast.LENGTH_SHORT);		
		// onlineMode 0 turns off scroll paging, and the footer is hidden because offline data has no
		// further pages.
		NewestActivity.onlineMode = 0;
		activity.listView.findViewWithTag("footview").setVisibility(View.GONE);
		activity.refreshText.setVisibility(View.GONE);
		activity.items.clear();
		activity.items.addAll((ArrayList) result);
		activity.adapter.notifyDataSetChanged();
		activity.listView.setSelection(0);
	}
}
