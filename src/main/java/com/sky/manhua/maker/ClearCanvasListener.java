/*
 * Clears the drawing canvas when the user confirms a dialog button, then forces a redraw.
 */
package com.sky.manhua.maker;

import android.content.DialogInterface;

class ClearCanvasListener implements DialogInterface.OnClickListener {
	final MakerActivity activity;

	ClearCanvasListener(MakerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
			// The canvas is cleared first and then invalidated, so the next draw pass shows the
			// now-empty canvas.
			this.activity.canvasView.clear();
			this.activity.canvasView.invalidate();
	}
}
