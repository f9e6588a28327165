/*
 * Drives image zoom from the zoom buttons by calling zoomIn or zoomOut on each press, and
 * refreshes the buttons after each zoom and whenever they become visible.
 */
package com.sky.maker;

import android.widget.ZoomButtonsController;

class BigPicZoomListener implements android.widget.ZoomButtonsController.OnZoomListener {
	final BigPicActivity activity;

	BigPicZoomListener(BigPicActivity a) {
		activity = a;
	}

	public void onVisibilityChanged(boolean visible) {
		if (visible)
			activity.updateZoomButtons();
	}

	public void onZoom(boolean zoomIn) {
		if (zoomIn)
			activity.imageView.zoomIn();
		else
			activity.imageView.zoomOut();
		activity.updateZoomButtons();
	}
}
