/*
 * Receives cover images that finished loading after BookAdapter.loadCover found no cached
 * drawable. It finds the cover by the picture URL that getView set as its tag, sets the image and
 * clears the URL from loadingMap.
 */
package com.sky.manhua.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.sky.manhua.imageload.DrawableCallback;

public class CoverDrawableCallback implements DrawableCallback {
    final BookAdapter adapter;

    public CoverDrawableCallback(BookAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onDrawableLoaded(Drawable drawable, String pic) {
        // Returns null once the row has been recycled for another post, since its tag is then a
        // different URL.
        ImageView coverView = (ImageView) adapter.listView.findViewWithTag(pic);

        if (coverView != null && drawable != null) {
            coverView.setImageDrawable(drawable);
            drawable.setCallback(null);
        } 
        // While no more than two rows have been built, refreshes the whole list.
        if (adapter.viewCount <= 2)
            adapter.notifyDataSetChanged();

        // Done on every call, so a later getView can request this URL again.
        adapter.loadingMap.remove(pic);
    }
}
