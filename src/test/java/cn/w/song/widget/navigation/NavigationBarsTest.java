/*
 * Robolectric tests for the two navigation bars on the NavigationBarTest screen, which JUnit
 * builds anew for each test through the screen field. tap sends a down and an up 3 px inside a
 * child's left edge, so the bar receives a touch over that child. After a tap the roll bar's
 * selector slides, and the test waits on the bar's moving flag before checking where the selector
 * stopped.
 */
package cn.w.song.widget.navigation;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import cn.sw.ui.NavigationBarTest;

import com.sky.maker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class NavigationBarsTest {
	private final NavigationBarTest screen = Robolectric.buildActivity(NavigationBarTest.class).setup().get();

	static void tap(View bar, View child) {
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
			// Both events share event time 0, x is relative to the bar and y is 5 px down; each
			// event is recycled once the bar has handled it.
			MotionEvent e = MotionEvent.obtain(0, 0, action, child.getLeft() + 3, 5, 0);
			bar.dispatchTouchEvent(e);
			e.recycle();
		}
	}

	@Test
	public void rollBarSlidesTheSelectorToTheTappedItem() throws Exception {
		RollNavigationBar roll = (RollNavigationBar) screen.findViewById(R.id.rollNavigationBar);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(roll.getChildAt(3).isSelected());
		View first = roll.getChildAt(0);
		tap(roll, first);
		// Polls the moving flag every 20 ms for up to 2 s of real time, then drains the main
		// looper of whatever the slide posted.
		for (int i = 0; i < 100 && roll.moving; i++) {
			Thread.sleep(20);
		}
		shadowOf(Looper.getMainLooper()).idle();
		// The selector's left edge must end exactly on the tapped child.
		assertEquals(first.getLeft(), roll.selecterRect.left);
		assertTrue(first.isSelected());
		assertFalse(roll.getChildAt(3).isSelected());
		assertEquals("position=0", ShadowLog.getLogsForTag("NavigationBarTest").get(0).msg);
	}

	@Test
	public void pressBarShowsTheSelectedImageOfThePressedItem() {
		PressNavigationBar press = (PressNavigationBar) screen.findViewById(R.id.pressNavigationBar);
		shadowOf(Looper.getMainLooper()).idle();
		tap(press, press.getChildAt(1));
		ImageButton second = (ImageButton) ((ViewGroup) press.getChildAt(1)).getChildAt(0);
		ImageButton first = (ImageButton) ((ViewGroup) press.getChildAt(0)).getChildAt(0);
		// Drawables are identified by the resource each was created from: after a tap on item 1,
		// item 1 shows addbg and item 0 shows add_panel_pressed.
		assertEquals(R.drawable.addbg, shadowOf(second.getDrawable()).getCreatedFromResId());
		assertEquals(R.drawable.add_panel_pressed, shadowOf(first.getDrawable()).getCreatedFromResId());
	}
}
