/*
 * On each click, sets the slide page view's current page to 5 and then scrolls to it; the position
 * is set first so that scrollToCurrPage targets it.
 */
package cn.sw.ui;

import android.view.View;

import cn.w.song.widget.scroll.SlidePageView;

class PageButtonClickListener implements View.OnClickListener
{

	final SlidePageViewTest activity;
	private final SlidePageView pageView;

	PageButtonClickListener(SlidePageViewTest slidePageViewTest,SlidePageView pageView)
	{
		activity = slidePageViewTest;
		this.pageView = pageView;
	}

	@Override
	public void onClick(View v)
	{
		pageView.setCurrPagePosition(5);
		pageView.scrollToCurrPage();
	}

}
