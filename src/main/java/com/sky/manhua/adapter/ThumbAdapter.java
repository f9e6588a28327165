/*
 * Backs the maker work grid, with one extra cell ahead of the works. getCount returns the list
 * size plus one, position 0 shows the make-icon cell, and position n shows work n-1. Each cell's
 * views sit in a ThumbHolder kept in the view's tag. Thumbnails come from BitmapCache; a miss
 * shows a transparent placeholder until ThumbLoadCallback finds the ImageView in gridView by its
 * file-path tag. Each delete button gets a DeleteClickListener, which removes the work from items
 * and refreshes this adapter.
 */
package com.sky.manhua.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.sky.maker.ApplicationContext;
import com.sky.maker.MakerWorkActivity;
import com.sky.maker.R;
import com.sky.manhua.entity.Submission;
import com.sky.manhua.imageload.BitmapCache;

import java.util.ArrayList;

/**
 * Thumb adapter, for the maker work grid.
 * 
 */
public class ThumbAdapter extends BaseAdapter {

    /** Layout inflater. */
    private LayoutInflater inflater;

    /** All the works shown in the grid. */
    ArrayList items;

    /**
     * ThumbLoadCallback searches this grid for the cover whose tag equals the loaded path.
     */
    GridView gridView;

    /**
     * The constructor.
     * 
     * @param items
     *            The work list
     * @param gridView
     *            The grid view.
     */
    public ThumbAdapter(ArrayList items, GridView gridView) {
        this.items = items;
        // layout inflater
        inflater = (LayoutInflater) ApplicationContext.appContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.gridView = gridView;

    }

    /**
     * Shared with ThumbLoadCallback, so cached and late-loaded thumbnails are set the same way;
     * the drawable's callback is cleared after it is attached.
     */
    void setThumbBitmap(ImageView coverView, Bitmap bmp) {
        BitmapDrawable bd = new BitmapDrawable(bmp);
        coverView.setImageDrawable(bd);
        bd.setCallback(null);
    }

    /**
     * Loads the thumbnail and sets it.
     * 
     * @param coverUrl
     *            The image url.
     * @param coverView
     *            The image view.
     */
    private void loadThumb(String coverUrl, ImageView coverView) {
        // A null return means the bitmap is not cached yet and the callback will deliver it later.
        Bitmap bmp = BitmapCache.getInstance().requestBitmap(coverUrl, 100, new ThumbLoadCallback(this));
        if (bmp != null) {
            setThumbBitmap(coverView, bmp);
        } else {
            coverView.setImageResource(android.R.color.transparent);
        }
    }

    @Override
    public int getCount() {
        // The extra 1 is the make cell at position 0, so a null or empty list still shows one
        // cell.
        if (items != null) {
            return items.size() + 1;
        }
        return 1;
    }

    @Override
    public Object getItem(int idx) {
        return null;
    }

    @Override
    public long getItemId(int item) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        ThumbHolder holder;
        if (convertView == null) {
            vi = inflater.inflate(R.layout.list_item_makework, null);
            holder = new ThumbHolder(this, vi);
            vi.setTag(holder);
        } else {
            holder = (ThumbHolder) vi.getTag();
        }

        // At position 0 the check stops before items.size(), so the make cell works with a null
        // list. Other positions only exist when items has entries.
        if (position > 0 && items.size() > 0) {
            holder.emptyView.setVisibility(View.GONE);
            holder.contentLayout.setVisibility(View.VISIBLE);

            // The grid position is one ahead of the list index because of the make cell.
            Submission sub = (Submission) items.get(position - 1);
            holder.coverView.setBackgroundResource(R.drawable.bg_edit_thumb);
            loadThumb(sub.getFilePath(), holder.coverView);
            // Lets ThumbLoadCallback match this cover to the path it loaded.
            holder.coverView.setTag(sub.getFilePath());

            // Shows the text after the first dash: "a-b" shows "b" and "a-b-c" also shows "b". A
            // name without a dash is shown whole.
            String[] nameParts = sub.getName().split("-");
            holder.titleView.setText(nameParts.length > 1 ? nameParts[1] : sub.getName());

            holder.subtitleView.setText(sub.getMakeTime());
            holder.statusView.setText(sub.getStateText());
            // Checked in order, so kind 0 wins over any state: kind 0 with state 5 gets the shared
            // colour, not the done colour.
            if (sub.getKind() == 0) {
                holder.statusView.setTextColor(ApplicationContext.appContext.getResources().getColor(
                        R.color.MAKE_STATE_SHARED));
            } else if (sub.getState() == 0 && sub.getKind() == 1) {

                holder.statusView.setTextColor(ApplicationContext.appContext.getResources().getColor(
                        R.color.MAKE_STATE_OLD));
            } else if (sub.getState() == 5 || sub.getState() == 6) {
                holder.statusView
                        .setTextColor(ApplicationContext.appContext.getResources().getColor(R.color.MAKE_STATE_DONE));
            } else {

                holder.statusView.setTextColor(ApplicationContext.appContext.getResources().getColor(
                        R.color.MAKE_STATE_DRAFT));
            }
            // The delete button shows only while the activity's listMode is 0.
            if (MakerWorkActivity.listMode == 0) {
                holder.deleteButton.setVisibility(View.VISIBLE);
            } else {
                holder.deleteButton.setVisibility(View.GONE);
            }
            holder.deleteButton.setOnClickListener(new DeleteClickListener(this, sub));

        } else {
            // The make cell has no work, so no delete listener is set here.
            holder.emptyView.setVisibility(View.VISIBLE);
            holder.contentLayout.setVisibility(View.GONE);
            holder.coverView.setImageBitmap(BitmapFactory.decodeResource(ApplicationContext.appContext.getResources(),
                    R.drawable.make_icon));
            holder.deleteButton.setVisibility(View.GONE);
            // Clearing the tag keeps a late thumbnail for a work that used this recycled view from
            // landing on the make cell.
            holder.coverView.setTag("");
            holder.coverView.setBackgroundResource(android.R.color.transparent);

        }
        return vi;
    }
}
