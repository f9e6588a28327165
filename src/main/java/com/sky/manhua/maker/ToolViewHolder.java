/*
 * Keeps one tool row's icon and label together with the ToolAdapter it was made for; the two views
 * are filled in after construction.
 */
package com.sky.manhua.maker;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * One tool row's icon and label.
 */
class ToolViewHolder {
	final ToolAdapter adapter;
	ImageView icon;
	TextView label;

	ToolViewHolder(ToolAdapter adapter) {
		this.adapter = adapter;
	}
}
