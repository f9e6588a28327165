/*
 * Tests MainActivity's start-up and exit under Robolectric with the Backend rule. It covers the
 * five tabs and their targets, the first-run guide pager, the new-comics badge driven by a
 * repeating alarm and refresh broadcasts, the account stored on a fresh install, the offline and
 * face download services, and the exit flow that saves the last viewed post. The shared prefs
 * named "data" carry state between the app and the assertions.
 */
package com.sky.maker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.sky.manhua.database.CartoonDao;
import com.sky.manhua.entity.Bookmark;
import com.sky.manhua.maker.db.FaceDao;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Rule
	public Backend backend = new Backend();
	Application app = RuntimeEnvironment.getApplication();
	/**
	 * The tests preset these prefs with commit before starting an activity, so the activity reads
	 * the preset values.
	 */
	SharedPreferences data = app.getSharedPreferences("data", 0);

	private static void drag(View view, float from, float to) {
		// All three events share one down time, and the move and up follow 400 ms and 800 ms later
		// at the same x, which makes a horizontal swipe at y 100.
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, 100, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_MOVE, to, 100, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 800, MotionEvent.ACTION_UP, to, 100, 0));
		// A second of looper time lets the pager finish its scroll before the test reads its
		// position.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	@Test
	public void startShowsFiveLabelledTabs() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		// Each entry holds a tab tag, its label and the simple name of the activity its content
		// intent targets.
		String[][] tabs = { { "tab_2", "我的作品", "MakerWorkActivity" }, { "tab_1", "最新", "NewestActivity" },
				{ "tab_5", "暴晒", "BaoshaiActivity" }, { "tab_3", "收藏", "CollectActivity" },
				{ "tab_4", "设置", "SettingActivity" } };
		for (String[] tab : tabs) {
			TabHost.TabSpec spec = shadowOf(activity.getTabHost()).getSpecByTag(tab[0]);
			View indicator = shadowOf(spec).getIndicatorAsView();
			assertEquals(tab[1], ((TextView) indicator.findViewById(R.id.tab_item)).getText().toString());
			assertNotNull(((ImageView) indicator.findViewById(R.id.tab_img)).getDrawable());
			assertEquals("com.sky.maker." + tab[2], shadowOf(spec).getContentAsIntent().getComponent().getClassName());
		}
		assertEquals(View.GONE, activity.findViewById(R.id.ivTitle).getVisibility());
	}

	@Test
	public void firstRunGuideClosesAfterTheLastPageIsReachedAndShowsOnlyOnce() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		View guide = activity.findViewById(R.id.content_layout);
		View pages = activity.findViewById(R.id.slide_pages);
		assertEquals(View.VISIBLE, guide.getVisibility());
		int w = pages.getWidth();
		// Each right-to-left swipe across nearly the full width moves one page, so two swipes
		// leave the pager at 2 * w, the third page, with the guide still shown.
		drag(pages, w - 10, 10);
		drag(pages, w - 10, 10);
		assertEquals(2 * w, pages.getScrollX());
		assertEquals(View.VISIBLE, guide.getVisibility());
		// A swipe past the last page closes the guide, and a second MainActivity does not show it
		// again.
		drag(pages, w - 10, 10);
		assertEquals(View.GONE, guide.getVisibility());
		MainActivity again = Robolectric.setupActivity(MainActivity.class);
		assertEquals(View.GONE, again.findViewById(R.id.content_layout).getVisibility());
	}

	@Test
	public void badgePollShowsNewComicsAndTheRefreshedListHidesIt() throws Exception {
		// Preset to a known count of 12, badge version 1 and an unseen guide; after start the
		// version becomes 2, the guide flag is set and the badge stays hidden.
		data.edit().putInt("old_count", 12).putInt("baoshai_notifa_version", 1).putBoolean("baoshai_guide", false).commit();
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		View badge = activity.findViewById(R.id.ivTitle);
		Backend.until(() -> data.getInt("baoshai_notifa_version", 0) == 2);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(data.getBoolean("baoshai_guide", false));
		assertEquals(View.GONE, badge.getVisibility());
		// Post 113 is added on the server before the poll fires.
		backend.add("posts.txt", "113\t0\t0\t2012-05-09 08:00:00\t老王\tp101.png\t新来的一张");
		ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
		ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
		// The poll repeats every 120000 ms, which is two minutes, and firing it once makes the
		// badge appear.
		assertEquals(120000, alarm.getIntervalMs());
		alarms.fireAlarm(alarm);
		Backend.until(() -> badge.getVisibility() == View.VISIBLE);
		// The first refresh broadcast leaves the badge shown, and only the second one hides it.
		app.sendBroadcast(new Intent("com.baoman.refresh"));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, badge.getVisibility());
		app.sendBroadcast(new Intent("com.baoman.refresh"));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.GONE, badge.getVisibility());
	}

	@Test
	public void freshInstallStoresTheServersUserForThisDevice() throws Exception {
		Robolectric.setupActivity(MainActivity.class);
		SharedPreferences user = app.getSharedPreferences("user", 0);
		Backend.until(() -> user.contains("username"));
		// A fresh install stores the id, name and a non-empty password that the server returned.
		assertEquals(1001, user.getInt("id", 0));
		assertEquals("网友1001", user.getString("username", ""));
		assertFalse(user.getString("password", "").isEmpty());
	}

	@Test
	public void startRunsTheOfflineDownloadAndOnWifiTheFaceDownload() throws Exception {
		Robolectric.setupActivity(MainActivity.class);
		// A first start with default prefs starts no service but stamps lastTime.
		assertNull(shadowOf(app).getNextStartedService());
		assertTrue(data.getLong("lastTime", 0) > 0);
		data.edit().putBoolean("offline", true).commit();
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		Robolectric.setupActivity(MainActivity.class);
		// With offline on and wifi connected, the offline service starts during setup, the face
		// download service is started later, and the face categories end up stored.
		assertEquals(OfflineService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
		Backend.until(() -> shadowOf(app).peekNextStartedService() != null);
		assertEquals(WifiDownFaceService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
		assertFalse(new FaceDao().queryCategories().isEmpty());
	}

	@Test
	public void backShowsTheExitToastAndTheExitSavesTheLastViewedPost() throws Exception {
		ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
		TabHost.TabSpec newest = shadowOf(main.get().getTabHost()).getSpecByTag("tab_1");
		// The newest tab's content is built from the tab's own intent, and its static
		// lastVisibleId is awaited as the post that exit should save.
		Robolectric.buildActivity(NewestActivity.class, shadowOf(newest).getContentAsIntent()).setup();
		Backend.until(() -> NewestActivity.lastVisibleId != 0);
		int lastViewed = NewestActivity.lastVisibleId;
		// A BACK after the 2 s window has passed shows the toast again instead of exiting.
		for (int i = 1; i <= 2; i++) {
			main.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			assertEquals(i, ShadowToast.shownToastCount());
			assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
			assertTrue(MainActivity.exitPending);
			Backend.until(() -> !MainActivity.exitPending);
		}
		// Destroying the activity stores the last viewed id both in the prefs and as the first
		// bookmark, which is named "last".
		main.destroy();
		assertEquals(lastViewed, data.getInt("last_view_id", 0));
		Bookmark last = (Bookmark) CartoonDao.getBookmarks().get(0);
		assertEquals("last", last.getMarkName());
		assertEquals(lastViewed, last.getId());
	}
}
