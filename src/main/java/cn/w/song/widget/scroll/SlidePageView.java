/*
 * Pages through its children by scrolling itself: onLayout puts child i at x = i × width, and the
 * first layout jumps to currPagePosition. onInterceptTouchEvent takes over a gesture once it
 * passes the touch slop or starts during a settle. onTouchEvent then moves the pages with the
 * finger, and on release it picks a page and calls scrollToCurrPage. settleStep steps the Scroller
 * every STEP_DELAY ms on the UI thread until the Scroller finishes, then tells the listener which
 * page is showing.
 */
package cn.w.song.widget.scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * Pager over its XML children: each child is one page as wide as this view, laid side by side. A
 * horizontal drag moves the pages; on release they settle on a page and the listener hears it.
 */
public class SlidePageView extends ViewGroup
{
	private static final int STEP_DELAY = 16;

	private Scroller scroller;
	private VelocityTracker velocityTracker;
	private ItemScrollListener pageViewChangedListener;
	private int currPagePosition;
	/**
	 * False until the first onLayout; before then there is no width, and scrollToCurrPage does
	 * nothing.
	 */
	private boolean laidOut;
	/**
	 * True once the pager has claimed the current gesture; it is reset on up or cancel.
	 */
	private boolean dragging;
	private float lastMotionX;
	private float downX;
	private int touchSlop;
	private int flingVelocity;

	/**
	 * Steps the Scroller on the UI thread; once it is done the page has settled.
	 */
	private final Runnable settleStep = new Runnable()
	{
		public void run()
		{
			// computeScrollOffset moves the Scroller to the current time and returns false once
			// the animation has ended.
			if (scroller.computeScrollOffset())
			{
				scrollTo(scroller.getCurrX(), 0);
				postDelayed(this, STEP_DELAY);
			}
			else if (pageViewChangedListener != null && currPagePosition < getChildCount())
			{
				pageViewChangedListener.onItemScrolled(currPagePosition, getChildAt(currPagePosition));
			}
		}
	};

	public SlidePageView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		scroller = new Scroller(context);
		ViewConfiguration configuration = ViewConfiguration.get(context);
		touchSlop = configuration.getScaledTouchSlop();
		// 400 dp per second in pixels, e.g. 800 px/s on a screen of density 2.
		flingVelocity = (int) (400 * context.getResources().getDisplayMetrics().density);
	}

	public void setOnPageViewChangedListener(ItemScrollListener listener)
	{
		pageViewChangedListener = listener;
	}

	/**
	 * Kept within the pages; before the first layout it is where the pages start.
	 */
	public void setCurrPagePosition(int position)
	{
		// With 3 pages, 5 becomes 2 and -1 becomes 0; with no children, min gives -1 and max
		// raises it to 0.
		currPagePosition = Math.max(0, Math.min(position, getChildCount() - 1));
	}

	/**
	 * Slides from where the pages are now to the current page, then tells the listener.
	 */
	public void scrollToCurrPage()
	{
		if (!laidOut)
		{
			return;
		}
		// Any settle that is still running is stopped first, so two step chains never run at once.
		removeCallbacks(settleStep);
		scroller.forceFinished(true);
		int dx = currPagePosition * getWidth() - getScrollX();
		// The duration in ms equals the distance in px, up to 400: a 120 px gap takes 120 ms, a
		// full 1080 px page 400 ms.
		scroller.startScroll(getScrollX(), 0, dx, 0, Math.min(Math.abs(dx), 400));
		post(settleStep);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		int width = MeasureSpec.getSize(widthMeasureSpec);
		// Every child is forced to exactly this view's width, so one page fills the view.
		int childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
		int height = 0;
		for (int i = 0; i < getChildCount(); i++)
		{
			View child = getChildAt(i);
			child.measure(childWidthSpec, getChildMeasureSpec(heightMeasureSpec, 0,
					child.getLayoutParams().height));
			// The tallest page sets the height, within what the parent allows.
			height = Math.max(height, child.getMeasuredHeight());
		}
		setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b)
	{
		int width = r - l;
		for (int i = 0; i < getChildCount(); i++)
		{
			View child = getChildAt(i);
			child.layout(i * width, 0, i * width + width, child.getMeasuredHeight());
		}
		if (!laidOut)
		{
			laidOut = true;
			// Only the first layout jumps to the current page; later layouts keep the scroll
			// position as it is.
			scrollTo(currPagePosition * width, 0);
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event)
	{
		switch (event.getAction())
		{
		case MotionEvent.ACTION_DOWN:
			downX = event.getX();
			lastMotionX = downX;
			// A touch that lands while the pages are still settling is taken at once, so the
			// finger can catch them.
			dragging = !scroller.isFinished();
			break;
		case MotionEvent.ACTION_MOVE:
			// Measured from the down point, not the last point, so a slow drift still adds up to a
			// drag.
			if (Math.abs(event.getX() - downX) > touchSlop)
			{
				dragging = true;
			}
			break;
		}
		// Once this is true, the rest of the gesture goes to onTouchEvent.
		return dragging;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		if (velocityTracker == null)
		{
			velocityTracker = VelocityTracker.obtain();
		}
		velocityTracker.addMovement(event);
		float x = event.getX();
		switch (event.getAction())
		{
		case MotionEvent.ACTION_DOWN:
			// Stops any settle so the finger takes over from where the pages are.
			removeCallbacks(settleStep);
			scroller.forceFinished(true);
			lastMotionX = x;
			break;
		case MotionEvent.ACTION_MOVE:
			int maxScrollX = (getChildCount() - 1) * getWidth();
			int scrollX = getScrollX() + (int) (lastMotionX - x);
			// Clamped to the first and last page, e.g. with 3 pages of 1080 px, scrollX stays
			// within 0 to 2160.
			scrollTo(Math.max(0, Math.min(scrollX, maxScrollX)), 0);
			lastMotionX = x;
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// Units of 1000 give pixels per second; the tracker is recycled right after it is
			// read.
			velocityTracker.computeCurrentVelocity(1000);
			float velocityX = velocityTracker.getXVelocity();
			velocityTracker.recycle();
			velocityTracker = null;
			dragging = false;
			// The nearest page wins, so a drag past half a page goes on; a fling turns the page too.
			int width = getWidth();
			int page = (getScrollX() + width / 2) / width;
			// Distance of the pages from the current page's left edge; a positive value means they
			// were dragged toward the next page.
			int offset = getScrollX() - currPagePosition * width;
			// Example with width 1080 and currPagePosition 1: scrollX 1200 gives page (1200 + 540)
			// / 1080 = 1 and offset 120, and a fast leftward fling (velocityX below
			// -flingVelocity) makes it page 2.
			if (page == currPagePosition)
			{
				if (offset > touchSlop && velocityX < -flingVelocity)
				{
					page++;
				}
				else if (offset < -touchSlop && velocityX > flingVelocity)
				{
					page--;
				}
			}
			// setCurrPagePosition clamps, so a fling past the last page stays on the last page.
			setCurrPagePosition(page);
			scrollToCurrPage();
			break;
		}
		return true;
	}

}
