/*
 * Caches the name, content and layout views of one comment row, so CommentAdapter.getView looks
 * them up once per inflated view instead of on every bind.
 */
package com.sky.manhua.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sky.maker.R;

class CommentHolder {
	final CommentAdapter adapter;
	TextView nameView;
	TextView contentView;
	LinearLayout commentLayout;

	public CommentHolder(CommentAdapter adapter, View view) {
		this.adapter = adapter;
		nameView = (TextView) view.findViewById(R.id.comment_name);
		contentView = (TextView) view.findViewById(R.id.item_date);
		commentLayout = (LinearLayout) view.findViewById(R.id.comment_layout);
	}

}
