/*
 * Caches the thumbnail ImageView of one list row so that ThumbnailAdapter can rebind a recycled
 * row without looking the view up again.
 */
package com.sky.manhua.maker.adapter;

import android.view.View;
import android.widget.ImageView;

import com.sky.maker.R;

class ViewHolder {
	ImageView thumbnail;
	final ThumbnailAdapter adapter;

	public ViewHolder(ThumbnailAdapter adapter, View convertView) {
		this.adapter = adapter;
		thumbnail = (ImageView) convertView.findViewById(R.id.icon_goto);
	}
}
