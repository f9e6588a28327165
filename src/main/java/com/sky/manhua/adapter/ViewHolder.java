/*
 * Holds the child views of one inflated cartoon_list_item2 row. getView looks them up once, when
 * the row is created, and reuses them each time the row is recycled.
 */
package com.sky.manhua.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sky.maker.R;

class ViewHolder {
    final BookmarkAdapter adapter;

    TextView titleView;
    TextView timeView;
    TextView subtitleView;
    ImageView coverView;
    ImageView iconView;
    LinearLayout favoriteLayout;
    RelativeLayout topLayout;
    TextView topCountView;
    LinearLayout shareLayout;
    /**
     * Kept so BookmarkToggleListener can swap this button's icon after a click without searching
     * the row again.
     */
    Button bookmarkButton;
    
    public ViewHolder(BookmarkAdapter adapter, View root) {
        this.adapter = adapter;
        
        titleView = (TextView) root.findViewById(R.id.list_item_title);
        timeView = (TextView) root.findViewById(R.id.list_item_time);
        subtitleView = (TextView) root.findViewById(R.id.list_item_subtitle);
        coverView = (ImageView) root.findViewById(R.id.list_item_icon);
        iconView = (ImageView) root.findViewById(R.id.imgMusicBg);
        topCountView = (TextView) root.findViewById(R.id.textViewTop);
        // Each cast must match the view type in the layout, for example topLayout is a
        // RelativeLayout despite its id; a mismatch throws ClassCastException when the row is
        // first built.
        bookmarkButton = (Button) root.findViewById(R.id.btnViewBookmark);
        favoriteLayout = (LinearLayout) root.findViewById(R.id.linearLayFavorite);
        topLayout = (RelativeLayout) root.findViewById(R.id.linearLayTop);
        shareLayout = (LinearLayout) root.findViewById(R.id.linearLayShare);
    }
}
