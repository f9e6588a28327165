package com.sky.maker;

import android.view.View;
import android.widget.AdapterView;

import com.sky.manhua.entity.Bookmark;

class NewestItemClickListener implements android.widget.AdapterView.OnItemClickListener {
	final NewestActivity activity;

	NewestItemClickListener(NewestActivity a) {
		activity = a;
	}

	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// In offline mode (onlineMode 0) the tapped position is ignored and the list jumps to the
		// last viewed item.
		if (NewestActivity.onlineMode == 0) {
			activity.scrollToItem(activity.getLastViewId());
		} else {
			// Otherwise position indexes bookmarks, so that list must stay in step with the
			// adapter shown in the popup.
			Bookmark bookmark = (Bookmark) activity.bookmarks.get(position);
			activity.loadPage(bookmark.getId());
			activity.popup.dismiss();
		}
	}
}
