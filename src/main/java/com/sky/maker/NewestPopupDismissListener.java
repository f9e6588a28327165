/*
 * When the popup closes, sets sortButton's right drawable back to title_tag_down, with no drawable
 * on the other sides.
 */
package com.sky.maker;

import android.widget.PopupWindow;

class NewestPopupDismissListener implements android.widget.PopupWindow.OnDismissListener {
	final NewestActivity activity;

	NewestPopupDismissListener(NewestActivity a) {
		activity = a;
	}

	public void onDismiss() {
		activity.sortButton.setCompoundDrawablesWithIntrinsicBounds(0, 0,
				R.drawable.title_tag_down, 0);
	}
}
