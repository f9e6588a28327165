/*
 * Holds one maker grid cell's views, each looked up once by its id from the inflated cell.
 * ThumbAdapter shows emptyView for the make cell at position 0 and contentLayout for work cells,
 * switching between them on recycled cells.
 */
package com.sky.manhua.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sky.maker.R;

class ThumbHolder {
    final ThumbAdapter adapter;
    View rootView;
    ImageView coverView;
    TextView titleView;
    TextView subtitleView;
    TextView extraText;
    TextView statusView;
    TextView emptyView;
    Button deleteButton;

    LinearLayout contentLayout;

    public ThumbHolder(ThumbAdapter adapter, View convertView) {
        this.adapter = adapter;
        rootView = convertView.findViewById(R.id.maker_item);
        // ThumbAdapter tags this view with the work's file path so late thumbnails can find it.
        coverView = (ImageView) convertView.findViewById(R.id.float_big);
        titleView = (TextView) convertView.findViewById(R.id.maker_title);
        subtitleView = (TextView) convertView.findViewById(R.id.maker_subtitle);
        extraText = (TextView) convertView.findViewById(R.id.posts_item_favorite);
        statusView = (TextView) convertView.findViewById(R.id.maker_marker);
        emptyView = (TextView) convertView.findViewById(R.id.empty_view);
        // Shown or hidden per cell by ThumbAdapter according to MakerWorkActivity.listMode.
        deleteButton = (Button) convertView
                .findViewById(R.id.maker_delete);
        contentLayout = (LinearLayout) convertView.findViewById(R.id.maker_content);

    }

}
