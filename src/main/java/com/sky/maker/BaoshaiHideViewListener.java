/*
 * Hides the view given at construction on any click, not the clicked view; the stored activity is
 * never read.
 */
package com.sky.maker;

import android.view.View;

class BaoshaiHideViewListener implements android.view.View.OnClickListener {
	final BaoshaiActivity activity;
	private final View view;

	BaoshaiHideViewListener(BaoshaiActivity a, View view) {
		activity = a;
		this.view = view;
	}

	public void onClick(View v) {
		view.setVisibility(View.GONE);
	}
}
