/*
 * Keeps the views of one toplist_line row, so TopListAdapter.getView finds them once per inflated
 * view and reuses them while the row is recycled.
 */
package com.sky.manhua.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sky.maker.R;

class TopListHolder {
	TextView titleView;
	TextView authorView;
	TextView dateView;
	TextView topCountView;
	ImageView coverImage;
	LinearLayout topRow;
	RelativeLayout contentLayout;
	LinearLayout bottomRow;
	ImageView badgeImage;
	final TopListAdapter adapter;
	TextView label;
	Button actionButton;

	public TopListHolder(TopListAdapter adapter, View view) {
		this.adapter = adapter;
		label = (TextView) view.findViewById(R.id.label);
		// getView puts the author in titleView, the formatted time in authorView and the post text
		// in dateView.
		titleView = (TextView) view.findViewById(R.id.item_title);
		authorView = (TextView) view.findViewById(R.id.item_author);
		actionButton = (Button) view.findViewById(R.id.item_button);
		dateView = (TextView) view.findViewById(R.id.item_date);
		coverImage = (ImageView) view.findViewById(R.id.item_icon);
		badgeImage = (ImageView) view.findViewById(R.id.iamge_badge);
		topCountView = (TextView) view.findViewById(R.id.topCount);
		// topRow, contentLayout and bottomRow receive the delete, 顶 and share listeners.
		topRow = (LinearLayout) view.findViewById(R.id.topRow);
		contentLayout = (RelativeLayout) view.findViewById(R.id.contentLayout);
		bottomRow = (LinearLayout) view.findViewById(R.id.bottomRow);
	}
}
