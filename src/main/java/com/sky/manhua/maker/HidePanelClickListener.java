/*
 * Click handler that hides the tool options panel. It leaves the current tool and touch mode as
 * they are.
 */
package com.sky.manhua.maker;

import android.view.View;

class HidePanelClickListener implements View.OnClickListener {
	final MakerActivity activity;

	HidePanelClickListener(MakerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.toolOptionsPanel.setVisibility(View.GONE);
	}
}
