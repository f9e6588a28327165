/*
 * Logs each page position reported by the slide page view's scroll callback under the owning
 * activity's tag; the last scrolled view is ignored.
 */
package cn.sw.ui;

import android.util.Log;
import android.view.View;

import cn.w.song.widget.scroll.ItemScrollListener;

class PageChangeLogListener implements ItemScrollListener
{

	final SlidePageViewTest activity;

	PageChangeLogListener(SlidePageViewTest slidePageViewTest)
	{
		activity = slidePageViewTest;
	}

	@Override
	public void onItemScrolled(int scrolledItemPosition, View lastScrolledView)
	{
		Log.v(activity.tag, "currPagePosition=" + scrolledItemPosition);

	}

}
