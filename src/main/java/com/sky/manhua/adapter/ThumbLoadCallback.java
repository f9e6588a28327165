/*
 * Sets a thumbnail that BitmapCache delivered after a cache miss. The ImageView is found by the
 * path tag that ThumbAdapter.getView gave it, and a null bitmap or a view now tagged with another
 * path is skipped.
 */
package com.sky.manhua.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.sky.manhua.imageload.BitmapCallback;

class ThumbLoadCallback implements BitmapCallback {
    final ThumbAdapter adapter;

    /**
     * The constructor.
     * @param adapter The thumb adapter.
     */
    ThumbLoadCallback(ThumbAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onBitmapLoaded(String coverUrl, Bitmap bmp) {
        // Searching the grid by tag rather than holding a view reference means a cell recycled for
        // another work is not found.
        ImageView coverView = (ImageView) adapter.gridView.findViewWithTag(coverUrl);
        if (coverView != null && bmp != null) {
            adapter.setThumbBitmap(coverView, bmp);
        }
    }
}
