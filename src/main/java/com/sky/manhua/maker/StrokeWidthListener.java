/*
 * Maps the checked stroke button to a stroke width on the canvas view, from stroke1 (widest) to
 * stroke6 (narrowest).
 */
package com.sky.manhua.maker;

import android.widget.RadioGroup;

import com.sky.maker.R;

class StrokeWidthListener implements RadioGroup.OnCheckedChangeListener {
	final MakerActivity activity;

	StrokeWidthListener(MakerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// The widths fall as the button index rises: 40, 30, 20, 15, 8, 3. An unmatched id leaves
		// the current width unchanged.
		switch (checkedId) {
		case R.id.stroke1:
			this.activity.canvasView.setCurrentStrokeWidth(40);
			break;
		case R.id.stroke2:
			this.activity.canvasView.setCurrentStrokeWidth(30);
			break;
		case R.id.stroke3:
			this.activity.canvasView.setCurrentStrokeWidth(20);
			break;
		case R.id.stroke4:
			this.activity.canvasView.setCurrentStrokeWidth(15);
			break;
		case R.id.stroke5:
			this.activity.canvasView.setCurrentStrokeWidth(8);
			break;
		case R.id.stroke6:
			this.activity.canvasView.setCurrentStrokeWidth(3);
			break;
		}
	}
}
