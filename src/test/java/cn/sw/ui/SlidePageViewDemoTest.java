/*
 * Robolectric test that drags the SlidePageView of the SlidePageViewTest screen with synthetic
 * touches and checks which page it settles on through scrollX, one page being one view width. drag
 * sends a whole gesture, then runs the main looper for a simulated second so the settling scroll
 * finishes before the asserts.
 */
package cn.sw.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import cn.w.song.widget.scroll.SlidePageView;

import com.sky.maker.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SlidePageViewDemoTest {

	/** Drags from x by dx in ten moves of 20 ms, then releases. */
	public static void drag(SlidePageView view, int x, int dx) {
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 100, 0));
		for (int i = 1; i <= 10; i++) {
			// Integer steps: with dx = -288 (a width of 480), the first move lands 28 px left of x
			// and the last exactly at x + dx.
			view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x + i * dx / 10, 100, 0));
		}
		// The release comes 200 ms after the last move, at the same point.
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, x + dx, 100, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	@Test
	public void dragPastHalfAPageSettlesOnTheNextAndTheButtonGoesToPageFive() {
		SlidePageViewTest screen = Robolectric.buildActivity(SlidePageViewTest.class).setup().get();
		SlidePageView pages = (SlidePageView) screen.findViewById(R.id.slidePageView);
		// Lets the posted layout run so getWidth is no longer 0.
		shadowOf(Looper.getMainLooper()).idle();
		int width = pages.getWidth();
		// Starts 10 px from the right edge and moves 60% of a width to the left, past half a page.
		drag(pages, width - 10, -width * 6 / 10);
		assertEquals(width, pages.getScrollX());
		assertEquals("currPagePosition=1", ShadowLog.getLogsForTag("SlidePageViewTest").get(0).msg);
		// A 10% drag stays under half a page, so the view remains on page 1.
		drag(pages, 200, -width / 10);
		assertEquals(width, pages.getScrollX());
		screen.findViewById(R.id.run).performClick();
		// A second of simulated time lets the button's scroll finish.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(5 * width, pages.getScrollX());
	}
}
