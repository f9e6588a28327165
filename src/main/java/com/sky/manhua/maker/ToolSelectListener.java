/*
 * Reacts to the tool radio group. It updates the options panel's visibility, the current-tool icon
 * and the canvas touch mode for each drawing tool, and hands the sticker tool off to showStickers.
 */
package com.sky.manhua.maker;

import android.view.View;
import android.widget.RadioGroup;

import com.sky.maker.R;

class ToolSelectListener implements RadioGroup.OnCheckedChangeListener {
	final MakerActivity activity;

	ToolSelectListener(MakerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkId) {
		switch (checkId) {
		// The hand tool hides the options panel, while pencil, line, text and eraser show it.
		// Every case except the sticker tool also calls setPanelVisibility(View.GONE).
		case R.id.hand_tool:
			this.activity.toolOptionsPanel.setVisibility(View.GONE);
			activity.currentToolIcon.setImageResource(R.drawable.hand);
			activity.canvasView.touchMode = TouchMode.HAND;
			activity.setPanelVisibility(View.GONE);
			break;

		// The sticker tool leaves the touch mode and icon unchanged; StickerPickListener later
		// switches them to the hand tool once a sticker is added.
		case R.id.sticker_tool:
			activity.toolOptionsPanel.setVisibility(View.GONE);
			activity.showStickers();
			break;

		case R.id.pencil_tool:
			activity.toolOptionsPanel.setVisibility(View.VISIBLE);
			activity.currentToolIcon.setImageResource(R.drawable.pencil);
			activity.canvasView.touchMode = TouchMode.PENCIL;
			activity.setPanelVisibility(View.GONE);
			break;

		case R.id.line_tool:
			activity.toolOptionsPanel.setVisibility(View.VISIBLE);
			activity.currentToolIcon.setImageResource(R.drawable.line);
			activity.canvasView.touchMode = TouchMode.LINE;
			activity.setPanelVisibility(View.GONE);
			break;

		case R.id.text_tool:
			activity.toolOptionsPanel.setVisibility(View.VISIBLE);
			activity.currentToolIcon.setImageResource(R.drawable.text);
			activity.canvasView.touchMode = TouchMode.TEXT;
			activity.setPanelVisibility(View.GONE);
			break;

		case R.id.eraser_tool:
			activity.toolOptionsPanel.setVisibility(View.VISIBLE);
			activity.currentToolIcon.setImageResource(R.drawable.eraser);
			activity.canvasView.touchMode = TouchMode.ERASER;
			activity.setPanelVisibility(View.GONE);
			break;
		}
	}
}
