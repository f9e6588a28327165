package com.sky.maker;

import android.view.View;
import android.widget.AdapterView;

class NewestFilterClickListener implements android.widget.AdapterView.OnItemClickListener {
	final NewestActivity activity;

	NewestFilterClickListener(NewestActivity a) {
		activity = a;
	}

	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// typeValues and typeLabels are indexed by the same position. currentType must be set
		// before refreshList so the new request uses it.
		activity.currentType = activity.typeValues[position];
		// A new type starts at its page 1, even after a failed load-more.
		activity.loadMoreFailed = false;
		activity.refreshList(false);
		activity.sortButton.setText(activity.typeLabels[position]);
		activity.popup.dismiss();
	}
}
