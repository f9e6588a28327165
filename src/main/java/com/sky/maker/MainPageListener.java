/*
 * Counts page scrolls that land on the first three pages. Once at least three have been counted,
 * landing on page 2 twice in a row hides the activity's content layout.
 */
package com.sky.maker;

import android.view.View;

import cn.w.song.widget.scroll.ItemScrollListener;

class MainPageListener implements ItemScrollListener

{

	final MainActivity activity;

	MainPageListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemScrolled(int currentItem, View currentView) {
		if (currentItem < 3) {
			activity.counter++;
		}
		if (activity.counter >= 3) {
			if (currentItem == 2 && activity.previousItem == 2) {
				activity.contentLayout.setVisibility(View.GONE);
			}

		}
		// Updated last so the check above compares against the page shown before this scroll.
		activity.previousItem = currentItem;
	}

}
