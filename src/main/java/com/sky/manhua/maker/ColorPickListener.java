/*
 * Maps the checked radio button in the colour group to a drawing colour on the canvas view. Later
 * strokes use this colour.
 */
package com.sky.manhua.maker;

import android.graphics.Color;
import android.widget.RadioGroup;

import com.sky.maker.R;

class ColorPickListener implements RadioGroup.OnCheckedChangeListener {
	final MakerActivity activity;

	ColorPickListener(MakerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Black, yellow and green use Color constants, while red, orange and blue use explicit RGB
		// triples. An unrecognised id falls through every case and leaves the current colour
		// unchanged.
		switch (checkedId) {
		case R.id.black_color:
			this.activity.canvasView.setCurrentColor(Color.BLACK);
			break;
		case R.id.red_color:
			this.activity.canvasView.setCurrentColor(Color.rgb(253, 54, 73));
			break;
		case R.id.yellow_color:
			this.activity.canvasView.setCurrentColor(Color.YELLOW);
			break;
		case R.id.orange_color:
			this.activity.canvasView.setCurrentColor(Color.rgb(252, 169, 65));
			break;
		case R.id.green_color:
			this.activity.canvasView.setCurrentColor(Color.GREEN);
			break;
		case R.id.blue_color:
			this.activity.canvasView.setCurrentColor(Color.rgb(56, 175, 255));
			break;
		}
	}
}
