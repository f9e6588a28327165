/*
 * Deletes a bookmark from the database when its remove button is clicked. On success it drops the
 * bookmark from the adapter's entries and the shared BookmarkAdapter.bookmarkIds set, then
 * refreshes. On failure it only shows a toast.
 */
package com.sky.manhua.adapter;

import android.view.View;
import android.widget.Toast;

import com.sky.maker.ApplicationContext;
import com.sky.manhua.database.CartoonDao;
import com.sky.manhua.entity.Bookmark;
import com.sky.manhua.imageload.AppUtils;

class BookRemoveListener implements View.OnClickListener {

    final ItemListAdapter adapter;
    private final Bookmark bookmark;

    /**
     * The constructor.
     * @param bookmark
     */
    BookRemoveListener(ItemListAdapter adapter, Bookmark bookmark) {
        this.adapter = adapter;
        this.bookmark = bookmark;
    }

    @Override
    public void onClick(View v) {
        // remove the bookmark from the database
        if (CartoonDao.deleteBookmark(ApplicationContext.appContext, Integer.valueOf(bookmark.getId()))) {
            // refresh view for bookmark.
            adapter.entries.remove(bookmark);
            // Passing an Integer object means a List removes the matching id value rather than the
            // element at that index.
            if (BookmarkAdapter.bookmarkIds != null
                    && BookmarkAdapter.bookmarkIds.contains(new Integer(bookmark.getId())))
                BookmarkAdapter.bookmarkIds.remove(new Integer(bookmark.getId()));
            adapter.notifyDataSetChanged();

        } else {
            AppUtils.showToast(adapter.context, "书签删除失败", Toast.LENGTH_SHORT);
        }
    }

}
