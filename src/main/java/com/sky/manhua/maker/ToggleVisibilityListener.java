/*
 * Switches between two panels when a compound button is toggled, so that exactly one of them is
 * visible at a time.
 */
package com.sky.manhua.maker;

import android.view.View;
import android.widget.CompoundButton;

class ToggleVisibilityListener implements CompoundButton.OnCheckedChangeListener {
	final MakerActivity activity;

	ToggleVisibilityListener(MakerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Checked shows checkedPanel and hides uncheckedPanel; unchecked does the reverse.
		if (isChecked) {
			this.activity.uncheckedPanel.setVisibility(View.GONE);
			this.activity.checkedPanel.setVisibility(View.VISIBLE);
		} else {
			this.activity.uncheckedPanel.setVisibility(View.VISIBLE);
			this.activity.checkedPanel.setVisibility(View.GONE);
		}

	}
}
