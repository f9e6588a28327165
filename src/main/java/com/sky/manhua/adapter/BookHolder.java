/*
 * Holds one book list row's views, looked up once by their ids when the row is inflated.
 * BookAdapter.getView stores the holder in the row's tag and reuses it for recycled rows.
 */
package com.sky.manhua.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sky.maker.R;

class BookHolder {
    final BookAdapter adapter;
    ImageView coverView;
    TextView titleView;

    TextView authorView;
    TextView summaryView;

    /**
     * BookAdapter tags this with the post id followed by "1", and stepView with the id followed by
     * "3".
     */
    TextView topView;
    TextView stepView;
    /**
     * These three layouts get the like, bad and share click listeners in BookAdapter.getView.
     */
    LinearLayout topLayout;
    LinearLayout stepLayout;
    LinearLayout shareLayout;

    public BookHolder(BookAdapter adapter, View v) {
        this.adapter = adapter;
        titleView = (TextView) v.findViewById(R.id.book_title);
        authorView = (TextView) v.findViewById(R.id.book_author);
        summaryView = (TextView) v.findViewById(R.id.book_summary);
        coverView = (ImageView) v.findViewById(R.id.book_cover);
        topView = (TextView) v.findViewById(R.id.posts_item_favorite);
        stepView = (TextView) v.findViewById(R.id.posts_item_rate);
        topLayout = (LinearLayout) v.findViewById(R.id.top_layout);
        stepLayout = (LinearLayout) v.findViewById(R.id.like_layout);
        shareLayout = (LinearLayout) v.findViewById(R.id.share_layout);

    }
}
