/*
 * Shows the activity's top button while the list is scrolled past its first row and hides it when
 * the first row is the first visible one.
 */
package com.sky.maker;

import android.view.View;
import android.widget.AbsListView;

class CollectScrollListener implements AbsListView.OnScrollListener {
	final CollectActivity activity;

	CollectScrollListener(CollectActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// firstVisibleItem is the index of the top visible row, so any value above 0 means at
		// least one row has scrolled off.
		if (firstVisibleItem > 0) {
			activity.topButton.setVisibility(View.VISIBLE);
		} else {
			activity.topButton.setVisibility(View.GONE);
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

}
