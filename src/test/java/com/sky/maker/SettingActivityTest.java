/*
 * Checks SettingActivity's rows while it runs inside a parent activity: the offline switch, the
 * night-mode row, cache clearing, feedback and the share row. Results are read from the 'data'
 * preferences, the latest toast, the services and activities Robolectric records as started, and
 * the host window's attributes.
 */
package com.sky.maker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.sky.manhua.imageload.DrawableCache;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
	Application app = RuntimeEnvironment.getApplication();

	/** The settings screen inside a parent activity, as the tab host holds it. */
	private static SettingActivity open(Activity parent) {
		ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class);
		// The parent is set before setup, so the activity already sees the host while it is
		// created; night mode writes to the host's window, not its own.
		shadowOf(controller.get()).setParent(parent);
		return controller.setup().get();
	}

	private static void slide(View view, float from, float to) {
		long t = SystemClock.uptimeMillis();
		// A horizontal slide at y 10: down at from, one move to to after 50 ms, then up there
		// after 100 ms. Sliding from 5 to 75 turns the switch on, and from 75 to 5 turns it off.
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, 10, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, to, 10, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, to, 10, 0));
	}

	@Test
	public void offlineSwitchStoresTheModeAndStartsOrStopsTheService() {
		SettingActivity activity = open(Robolectric.setupActivity(Activity.class));
		View offline = activity.findViewById(R.id.offline_switch);
		slide(offline, 5, 75);
		assertTrue(app.getSharedPreferences("data", 0).getBoolean("offline", false));
		assertEquals("离线模式已开启", ShadowToast.getTextOfLatestToast());
		// getNextStartedService takes the recorded start off the queue, so the null checks below
		// see only starts made after this line.
		assertEquals(OfflineService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
		slide(offline, 75, 5);
		assertFalse(app.getSharedPreferences("data", 0).getBoolean("offline", true));
		assertEquals("离线模式已关闭", ShadowToast.getTextOfLatestToast());
		// Switching off raises OfflineService.stopRequested and starts nothing.
		assertTrue(OfflineService.stopRequested);
		assertNull(shadowOf(app).getNextStartedService());
		// With mobile and Wi-Fi both disconnected, switching on still shows the on toast but
		// starts no service.
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		for (int type : new int[] { ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI }) {
			shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, type, 0,
					false, NetworkInfo.State.DISCONNECTED));
		}
		slide(offline, 5, 75);
		assertEquals("离线模式已开启", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(app).getNextStartedService());
	}

	@Test
	public void nightModeRowDimsTheHostWindowAndBack() {
		Activity host = Robolectric.setupActivity(Activity.class);
		SettingActivity activity = open(host);
		TextView label = (TextView) activity.findViewById(R.id.more_night_mode_text);
		activity.findViewById(R.id.more_setting_layout).performClick();
		// Night mode sets the host window's brightness to exactly 0.1, and a second click restores
		// 1.0; the row's label changes along with it.
		assertEquals(0.1f, host.getWindow().getAttributes().screenBrightness, 0);
		assertEquals("白天模式", label.getText().toString());
		activity.findViewById(R.id.more_setting_layout).performClick();
		assertEquals(1.0f, host.getWindow().getAttributes().screenBrightness, 0);
		assertEquals(activity.getString(R.string.night_mode), label.getText().toString());
	}

	@Test
	public void clearCacheEmptiesThePictureCache() throws Exception {
		File dir = new File(DrawableCache.defaultCacheDir());
		// A subdirectory holding a file, plus a loose cover file: clearing has to remove both and
		// leave the directory empty.
		new File(dir, "old").mkdirs();
		new File(dir, "old/1.bm").createNewFile();
		new File(dir, "101.bm").createNewFile();
		SettingActivity activity = open(Robolectric.setupActivity(Activity.class));
		activity.findViewById(R.id.clear_cache_layout).performClick();
		assertEquals(0, dir.list().length);
		assertEquals(activity.getString(R.string.clean_success), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void feedbackRowOpensTheFeedbackStandIn() {
		SettingActivity activity = open(Robolectric.setupActivity(Activity.class));
		activity.findViewById(R.id.more_feedback_layout).performClick();
		assertEquals("反馈功能在此不可用", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareRowShowsOnlyWithRecommendedAppsAndOpensThem() {
		Activity host = Robolectric.setupActivity(Activity.class);
		assertEquals(View.GONE, open(host).findViewById(R.id.setting_share_layout).getVisibility());
		// The row is hidden while CountAppData is unset and shown once it is 2; the same host
		// holds both openings.
		app.getSharedPreferences("data", 0).edit().putInt("CountAppData", 2).commit();
		SettingActivity activity = open(host);
		View share = activity.findViewById(R.id.setting_share_layout);
		assertEquals(View.VISIBLE, share.getVisibility());
		share.performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(ShareAppActivity.class.getName(), started.getComponent().getClassName());
	}
}
