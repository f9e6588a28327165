/*
 * Robolectric tests of BaoshaiActivity, the post list, run against the server the Backend rule
 * starts for each test. Each test shapes the served content with backend.add, opens the activity,
 * and waits with Backend.until for the background loading to show in items, list rows, toasts or
 * view visibility. Before anything is added the server holds four posts, ids 201 to 204, and posts
 * are listed newest id first. Helpers build a served post line, find a row by adapter position,
 * and send touch gestures to the list.
 */
package com.sky.maker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import backend.BackendServer;

import com.sky.manhua.entity.Post;
import com.sky.manhua.imageload.DrawableCache;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BaoshaiActivityTest {
	/**
	 * A new Backend per test, so data added in one test never reaches the next.
	 */
	@Rule
	public Backend backend = new Backend();

	private static BaoshaiActivity start(final int posts) throws Exception {
		final BaoshaiActivity a = Robolectric.buildActivity(BaoshaiActivity.class).setup().get();
		// Waits for both the data and at least one laid-out row, so a test can read row 0 right
		// away.
		Backend.until(() -> a.items.size() == posts && a.listView.getChildCount() > 0);
		return a;
	}

	private static String post(int id, String content) {
		// Fields are separated by tabs; the fifth shows as the row's title and the last as its
		// summary, as the first-page test asserts.
		return id + "\t0\t0\t2012-05-04 08:00:00\t我\tb203.png\t" + content;
	}

	private static View row(BaoshaiActivity a, int position) {
		// getChildAt counts only visible rows, so the adapter position is offset by the first
		// visible one.
		return a.listView.getChildAt(position - a.listView.getFirstVisiblePosition());
	}

	private static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	/** Taps the row control that holds the given view, as a finger on its label would. */
	private static void tapAround(View row, int id) {
		((View) row.findViewById(id).getParent()).performClick();
	}

	/** A finger dragging the list down by 400 px and letting go. */
	static void pull(View v) {
		long t = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
		// Twenty moves from y 30 to 410, each with event time t + y, so the finger moves 1 px per
		// ms.
		for (int y = 30; y <= 410; y += 20) {
			v.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
		}
		// The release comes 10 ms after the last move, at the same point, 400 px below where the
		// finger went down.
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 420, MotionEvent.ACTION_UP, 100, 410, 0));
	}

	static void finishBackgroundTasks() throws Exception {
		final boolean[] done = { false };
		// SERIAL_EXECUTOR runs one task at a time in order, so this marker runs only after every
		// task queued before it has finished.
		AsyncTask.SERIAL_EXECUTOR.execute(() -> done[0] = true);
		Backend.until(() -> done[0]);
	}

	@Test
	public void firstPageShowsThePostsWithTheirCovers() throws Exception {
		// With 205 added the list has five posts, newest first, ending at 201.
		backend.add("baoshai.txt", post(205, "刚晒的"));
		final BaoshaiActivity a = start(5);
		assertEquals(205, a.items.get(0).getId());
		assertEquals(201, a.items.get(4).getId());
		View first = row(a, 0);
		assertEquals("刚晒的", text(first, R.id.book_summary));
		assertEquals("我", text(first, R.id.book_title));
		assertEquals("顶0", text(first, R.id.posts_item_favorite));
		final ImageView cover = (ImageView) first.findViewById(R.id.book_cover);
		// Covers load in the background; the test waits for the decoded bitmap before reading its
		// 200x120 size.
		Backend.until(() -> cover.getDrawable() instanceof BitmapDrawable);
		assertEquals(200, cover.getDrawable().getIntrinsicWidth());
		assertEquals(120, cover.getDrawable().getIntrinsicHeight());
		assertEquals(View.GONE, a.contentLayout.getVisibility());
	}

	@Test
	public void scrollingToTheFooterOfTenRowsLoadsTheNextPage() throws Exception {
		// Eight more posts make twelve, so the first page holds ten and the next page the
		// remaining two, 202 and 201.
		for (int id = 205; id <= 212; id++) {
			backend.add("baoshai.txt", post(id, "第" + id + "张"));
		}
		final BaoshaiActivity a = start(10);
		// Each arriving cover redraws the list where it was, so the footer is selected until it shows.
		Backend.until(() -> {
			a.listView.setSelection(a.adapter.getCount());
			return a.listView.getLastVisiblePosition() == a.adapter.getCount();
		});
		View list = a.findViewById(R.id.content_view);
		long t = SystemClock.uptimeMillis();
		// An upward swipe of 200 px over the content view, from y 250 to 50 in 20 px steps every
		// 20 ms, which makes the list fetch the next page.
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 250, 0));
		for (int i = 1; i <= 10; i++) {
			list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, 100, 250 - i * 20, 0));
		}
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, 100, 50, 0));
		Backend.until(() -> a.items.size() == 12);
		assertEquals(202, a.items.get(10).getId());
		assertEquals(201, a.items.get(11).getId());
	}

	@Test
	public void pullTheHeaderAndTheRefreshButtonReload() throws Exception {
		// With the server down, the first load fails.
		BackendServer.stop();
		final BaoshaiActivity a = Robolectric.buildActivity(BaoshaiActivity.class).setup().get();
		Backend.until(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("加载失败，请稍后重试", ShadowToast.getTextOfLatestToast());
		assertEquals(View.VISIBLE, a.headerTitle.getVisibility());
		// No lines, so this only restarts the server on the unchanged four posts.
		backend.add("baoshai.txt");
		// Clicking the header title retries the load, and the title hides once the posts arrive.
		a.headerTitle.performClick();
		Backend.until(() -> a.items.size() == 4 && a.headerTitle.getVisibility() == View.GONE);
		backend.add("baoshai.txt", post(205, "下拉后出现"));
		Backend.until(() -> a.listView.getChildCount() > 0);
		// The pull-down reload brings in the post added just before it.
		pull(a.findViewById(R.id.content_view));
		Backend.until(() -> a.items.size() == 5);
		assertEquals(205, a.items.get(0).getId());
		backend.add("baoshai.txt", post(206, "点刷新后出现"));
		// A click on search_layout also reloads, and the newest post becomes row 0.
		a.findViewById(R.id.search_layout).performClick();
		Backend.until(() -> a.items.size() == 6);
		assertEquals("点刷新后出现", text(row(a, 0), R.id.book_summary));
	}

	@Test
	public void theSearchButtonTogglesTheBarAndAKeywordLoadsItsResults() throws Exception {
		backend.add("baoshai.txt", post(205, "猫咪表情"));
		final BaoshaiActivity a = start(5);
		View toggle = a.findViewById(R.id.search_image_button);
		View bar = a.findViewById(R.id.bar_search);
		// Each click on the toggle flips the search bar between shown and gone.
		toggle.performClick();
		assertEquals(View.VISIBLE, bar.getVisibility());
		toggle.performClick();
		assertEquals(View.GONE, bar.getVisibility());
		toggle.performClick();
		// Searching with an empty keyword keeps the bar open and starts no load.
		a.findViewById(R.id.buttonSearch).performClick();
		assertEquals(View.VISIBLE, bar.getVisibility());
		assertEquals(View.GONE, a.loadingBar.getVisibility());
		((EditText) a.findViewById(R.id.editTextSearch)).setText("猫咪");
		// A keyword hides the bar and replaces the list with its results, here only post 205.
		a.findViewById(R.id.buttonSearch).performClick();
		assertEquals(View.GONE, bar.getVisibility());
		Backend.until(() -> a.items.size() == 1);
		assertEquals(205, a.items.get(0).getId());
		assertEquals("猫咪表情", text(row(a, 0), R.id.book_summary));
	}

	@Test
	public void aSecondLoadWithMorePostsShowsTheNewCountWhichHidesItself() throws Exception {
		final BaoshaiActivity a = start(4);
		assertEquals(View.GONE, a.newCountLayout.getVisibility());
		backend.add("baoshai.txt", post(205, "新的"), post(206, "又一张"));
		// Reloads with two new posts on the server. The count layout shows the difference and
		// later hides without any input, within the 10 s that until allows.
		a.findViewById(R.id.search_layout).performClick();
		Backend.until(() -> a.newCountLayout.getVisibility() == View.VISIBLE);
		assertEquals("尼玛，又晒出了 2 张！", ((TextView) a.findViewById(R.id.tv_new_count)).getText().toString());
		Backend.until(() -> a.newCountLayout.getVisibility() == View.GONE);
	}

	@Test
	public void theServerNoticeShowsItsLinesOnceAndItsCloseHidesIt() throws Exception {
		// The served notice already holds three lines, and the added fourth shows joined to them
		// with CRLF.
		backend.add("notice.txt", "今天的第四行");
		final BaoshaiActivity a = start(4);
		final View notice = a.findViewById(R.id.notice_wrapper);
		Backend.until(() -> notice.getVisibility() == View.VISIBLE);
		assertEquals("暴晒区开张啦！\r\n在制作器里画好漫画，点上传就能晒出来。\r\n审核通过的作品会出现在这里。\r\n今天的第四行",
				text(notice, R.id.notice_text));
		a.findViewById(R.id.notice_close).performClick();
		assertEquals(View.GONE, notice.getVisibility());
		// Closing the notice stores baoshai_guide = false in the activity's prefs.
		assertFalse(a.prefs.getBoolean("baoshai_guide", true));
		BaoshaiActivity again = start(4);
		// Waits until every background task the second activity queued has run, so the notice had
		// its chance to appear before the check.
		finishBackgroundTasks();
		assertEquals(View.GONE, again.findViewById(R.id.notice_wrapper).getVisibility());
	}

	@Test
	public void upAndDownCountOnceThenSayTheLimit() throws Exception {
		final BaoshaiActivity a = start(4);
		final View row = row(a, 0);
		// Taps the label's parent, the control that handles the click.
		tapAround(row, R.id.posts_item_favorite);
		Backend.until(() -> "顶12".equals(text(row, R.id.posts_item_favorite)));
		// Counts come from the server's reply; a second tap on the same row only shows the limit
		// toast.
		tapAround(row, R.id.posts_item_favorite);
		Backend.until(() -> "亲，不能顶了".equals(ShadowToast.getTextOfLatestToast()));
		tapAround(row, R.id.posts_item_rate);
		Backend.until(() -> "踩1".equals(text(row, R.id.posts_item_rate)));
		tapAround(row, R.id.posts_item_rate);
		Backend.until(() -> "亲，不能踩了".equals(ShadowToast.getTextOfLatestToast()));
		// Neither the refused up nor the down changes the stored like count.
		assertEquals("顶12", text(row, R.id.posts_item_favorite));
		assertEquals(12, a.items.get(0).getLikeCount());
	}

	@Test
	public void shareShowsTheWaitingOverlayWhoseCloseCancelsThenTheSharePopup() throws Exception {
		final BaoshaiActivity a = start(4);
		// Waits until post 204's cover is cached as 204.bm in DrawableCache's directory before
		// sharing.
		Backend.until(() -> new File(DrawableCache.defaultCacheDir(), "204.bm").exists());
		View share = row(a, 0).findViewById(R.id.share_layout);
		// menuLayout is the waiting overlay shown while the share is prepared.
		share.performClick();
		assertEquals(View.VISIBLE, a.menuLayout.getVisibility());
		a.findViewById(R.id.button_menu_close).performClick();
		assertEquals(View.GONE, a.menuLayout.getVisibility());
		// After the cancelled share's background work has run, no popup may have appeared.
		finishBackgroundTasks();
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
		share.performClick();
		assertEquals(View.VISIBLE, a.menuLayout.getVisibility());
		// Without a close, the share popup opens and the overlay goes away.
		Backend.until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(popup.isShowing());
		assertNotNull(popup.getContentView().findViewById(R.id.btnToSina));
		assertEquals(View.GONE, a.menuLayout.getVisibility());
	}

	@Test
	public void theCoverOpensTheBigPicture() throws Exception {
		final BaoshaiActivity a = start(4);
		final File file = new File(DrawableCache.defaultCacheDir(), "204.bm");
		Backend.until(() -> file.exists());
		// Tapping the cover starts BigPicActivity with the cached file's path as filePath.
		row(a, 0).findViewById(R.id.book_cover).performClick();
		Intent big = shadowOf(a).getNextStartedActivity();
		assertEquals(BigPicActivity.class.getName(), big.getComponent().getClassName());
		assertEquals(file.getPath(), big.getStringExtra("filePath"));
	}
}
