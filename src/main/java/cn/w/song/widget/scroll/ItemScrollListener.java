package cn.w.song.widget.scroll;

import android.view.View;

/**
 * Called when scrolling an item.
 */
public interface ItemScrollListener {
	/**
	 * The scrolled item.
	 * @param pos	Item position.
	 * @param item	The item view.
	 */
	public void onItemScrolled(int pos,View item);
}
