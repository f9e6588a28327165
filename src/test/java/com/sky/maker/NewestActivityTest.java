/*
 * Drives NewestActivity under Robolectric against the posts the backend rule serves, working only
 * through its real views: touch drags on the pull-to-refresh head, clicks on row buttons and the
 * header, and item clicks in its popups. Every test enters through start, which seeds last_view_id
 * and waits for a drawn first row. row and firstId read position 0 only, so checks after a reload
 * always look at the top of the new list. Offline cases come from stopping BackendServer mid-test
 * or from marking both network types disconnected before start, with offline posts and bookmarks
 * put straight into CartoonDao.
 */
package com.sky.maker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import backend.BackendServer;

import com.sky.manhua.database.CartoonDao;
import com.sky.manhua.entity.Bookmark;
import com.sky.manhua.entity.Post;
import com.sky.manhua.imageload.DrawableCache;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NewestActivityTest {
	/**
	 * Each test gets its own rule, and tests that stop BackendServer restart it on this rule's
	 * data directory.
	 */
	@Rule
	public Backend backend = new Backend();
	Application app = RuntimeEnvironment.getApplication();

	private NewestActivity start(int lastViewId) throws Exception {
		// Written with commit rather than apply, so the value is on disk before the activity is
		// built and reads it. start(111) gives a first page counting down from 111, while with 0
		// the first page is the newest ten and page two holds only 102 and 101.
		app.getSharedPreferences("data", 0).edit().putInt("last_view_id", lastViewId).commit();
		final NewestActivity a = Robolectric.buildActivity(NewestActivity.class).setup().get();
		// Waits past the data arriving until the list has a first child holding the title view,
		// since row() calls getChildAt(0) and would throw on a list with no children.
		Backend.until(() -> a.items.size() > 0 && a.listView.getChildCount() > 0 && row(a, R.id.list_item_title) != null);
		return a;
	}

	private static int firstId(NewestActivity a) {
		// Reads the adapter's backing list rather than the visible rows, so it is the first post
		// even when the list is scrolled.
		return ((Post) a.items.get(0)).getId();
	}

	private static View row(NewestActivity a, int id) {
		// getChildAt(0) is the first child the list has on screen; tests call this right after
		// start or a reload, when that child is the first post's row.
		return a.listView.getChildAt(0).findViewById(id);
	}

	/** Down to the footer, then a finger drags the list up there and lets go. */
	private static void scrollToFooter(final NewestActivity a) throws Exception {
		// A cover that arrives meanwhile redraws the list where it was, so the footer is selected until it shows.
		Backend.until(() -> {
			// Position adapter.getCount() is past the adapter's last row, and the loop keeps
			// selecting it until lastVisibleItem reports that value.
			a.listView.setSelection(a.adapter.getCount());
			return a.lastVisibleItem == a.adapter.getCount();
		});
		// A 200-pixel upward drag with the list at its end; in the tests that follow, this is what
		// leads to the next-page load.
		drag(a, 300, 100);
	}

	private static void drag(NewestActivity a, int fromY, int toY) {
		View pull = a.findViewById(R.id.pull_to_refresh_head);
		long t = SystemClock.uptimeMillis();
		pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
		// Ten moves 20 ms apart step evenly in whole pixels: drag(a, 20, 80) passes through 26, 32
		// and so on up to 80, then lifts at t + 220, 20 ms after the last move, with x held at 100
		// throughout.
		for (int i = 1; i <= 10; i++) {
			pull.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, 100, fromY + (toY - fromY) * i / 10, 0));
		}
		pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, 100, toY, 0));
	}

	private static String toast() {
		// Only the newest toast can be read, so each check has to follow the click that showed it.
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void firstPageHoldsTenPostsFromTheLastViewedOne() throws Exception {
		NewestActivity a = start(111);
		// The first page is ten posts counting down from the last viewed id, 111 to 102, and row
		// 0's title and top-count views hold the served values.
		assertEquals(10, a.items.size());
		assertEquals(111, firstId(a));
		assertEquals(102, ((Post) a.items.get(9)).getId());
		assertEquals("路人甲", ((TextView) row(a, R.id.list_item_title)).getText().toString());
		assertEquals("顶21", ((TextView) row(a, R.id.textViewTop)).getText().toString());
		assertEquals(View.GONE, a.loadingIndicator.getVisibility());
	}

	@Test
	public void scrollingToTheFooterLoadsPageTwo() throws Exception {
		// From last_view_id 0 the first page ends at 103, so the second page adds just 102 and
		// 101, making 12 posts.
		final NewestActivity a = start(0);
		scrollToFooter(a);
		Backend.until(() -> a.items.size() == 12);
		assertEquals(102, ((Post) a.items.get(10)).getId());
		assertEquals(101, ((Post) a.items.get(11)).getId());
		// page reads 3 once the second page has been appended.
		assertEquals(3, a.page);
	}

	@Test
	public void aShortPullSpringsBackAPullDownAndTappingTheHeaderReload() throws Exception {
		final NewestActivity a = start(105);
		// A 60-pixel pull is too short to refresh: after 500 ms of main-looper time the hint text
		// reads the pull prompt again and no reload has happened.
		drag(a, 20, 80);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
		assertTrue(((TextView) a.findViewById(R.id.hint_text)).getText().toString().startsWith("下拉可以刷新"));
		// A 380-pixel pull reloads from the newest post, so the list that began at 105 now begins
		// at 112.
		drag(a, 20, 400);
		Backend.until(() -> firstId(a) == 112);
		// One more tab-separated posts.txt row, with id 113 first, so the header-tap reload has a
		// new first post to show.
		backend.add("posts.txt", "113\t0\t0\t2012-05-04 08:00:00\t小明\tp101.png\t新来的");
		a.findViewById(R.id.newest_header).performClick();
		Backend.until(() -> firstId(a) == 113);
	}

	@Test
	public void theTypePopupReloadsInThatTypeAndShowsItsLabel() throws Exception {
		final NewestActivity a = start(0);
		a.sortButton.performClick();
		PopupWindow popup = shadowOf(app).getLatestPopupWindow();
		ListView types = (ListView) popup.getContentView().findViewById(R.id.filter_type_listview);
		// Position 1 in the type list reloads into a list that begins at 109, puts that type's
		// label on the sort button and closes the popup.
		types.performItemClick(null, 1, 0);
		Backend.until(() -> firstId(a) == 109);
		assertEquals("最热", a.sortButton.getText().toString());
		assertFalse(popup.isShowing());
	}

	@Test
	public void aLoadWithMorePostsShowsTheNewCountBannerThatHidesItself() throws Exception {
		final NewestActivity a = start(0);
		assertEquals(View.GONE, a.newCountLayout.getVisibility());
		backend.add("posts.txt", "113\t0\t0\t2012-05-04 08:00:00\t小明\tp101.png\t新来的");
		a.findViewById(R.id.newest_header).performClick();
		Backend.until(() -> a.newCountLayout.getVisibility() == View.VISIBLE);
		assertEquals("获取到 1 张新的漫画", ((TextView) a.findViewById(R.id.new_count)).getText().toString());
		// old_count becomes 13, the 12 posts first served plus 113, and the banner reports one new
		// post.
		assertEquals(13, app.getSharedPreferences("data", 0).getInt("old_count", 0));
		// The banner hides itself with no input, so the test only waits for it.
		Backend.until(() -> a.newCountLayout.getVisibility() == View.GONE);
	}

	@Test
	public void theBookmarkButtonAddsAndRemovesABookmark() throws Exception {
		// The 'last' bookmark on 111 is there from the start, so after one add there are two
		// bookmarks, and after the removal the one left can be told apart by its name.
		lastViewed(111);
		NewestActivity a = start(112);
		View button = row(a, R.id.btnViewBookmark);
		// The button's state is read from the resource id that its background drawable was created
		// from.
		assertEquals(R.drawable.bookmark_unselected_icon, shadowOf(button.getBackground()).getCreatedFromResId());
		button.performClick();
		assertEquals(app.getString(R.string.bookmark_success), toast());
		assertEquals(2, CartoonDao.getBookmarks().size());
		assertEquals(R.drawable.bookmark_selected_icon, shadowOf(button.getBackground()).getCreatedFromResId());
		button.performClick();
		assertEquals("书签已删除", toast());
		assertEquals(R.drawable.bookmark_unselected_icon, shadowOf(button.getBackground()).getCreatedFromResId());
		assertEquals("last", ((Bookmark) CartoonDao.getBookmarks().get(0)).getMarkName());
		assertEquals(1, CartoonDao.getBookmarks().size());
	}

	/** The "last" bookmark as MainActivity leaves it on the last viewed post. */
	private static void lastViewed(int id) {
		// The id is the post the bookmark points at; the mark name "last" is what sets this one
		// apart from bookmarks made by the button.
		Bookmark last = new Bookmark();
		last.setId(id);
		last.setMarkName("last");
		last.setMarkTime(1000000000000L);
		CartoonDao.addBookmark(last);
	}

	@Test
	public void theBookmarkPopupListsThemATapLoadsFromOneItsButtonDeletesOne() throws Exception {
		lastViewed(105);
		final NewestActivity a = start(0);
		// Bookmarks the first row's post, so the popup lists two entries: index 0 is the new
		// bookmark and index 1 the 'last' one.
		row(a, R.id.btnViewBookmark).performClick();
		a.findViewById(R.id.newest_button_bookmark).performClick();
		ListView marks = (ListView) shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.filter_item_listView);
		// Rows are built straight from the adapter with no convertView, so the popup's list needs
		// no layout pass.
		View mark = marks.getAdapter().getView(0, null, marks);
		View lastMark = marks.getAdapter().getView(1, null, marks);
		assertTrue(((TextView) mark.findViewById(R.id.title)).getText().toString().endsWith("的浏览位置"));
		assertEquals("上次浏览位置", ((TextView) lastMark.findViewById(R.id.title)).getText().toString());
		assertEquals(View.GONE, lastMark.findViewById(R.id.btn).getVisibility());
		mark.findViewById(R.id.btn).performClick();
		assertEquals(1, CartoonDao.getBookmarks().size());
		// Deleting through the row's own button removes the bookmark from the database and from
		// the open adapter alike.
		assertEquals(1, marks.getAdapter().getCount());
		// The only entry left is the 'last' bookmark on 105, and tapping it reloads the list from
		// that post.
		marks.performItemClick(null, 0, 0);
		Backend.until(() -> firstId(a) == 105);
	}

	@Test
	public void favouriteSavesThePostWithItsCommentsOnce() throws Exception {
		NewestActivity a = start(109);
		// The favourite is stored together with the two comments served for post 109, and a second
		// click gives the already-collected toast instead.
		row(a, R.id.linearLayFavorite).performClick();
		assertEquals(app.getString(R.string.collected_success), toast());
		ArrayList favourites = CartoonDao.getFavorites();
		assertEquals(1, favourites.size());
		assertEquals(109, ((Post) favourites.get(0)).getId());
		assertEquals(2, ((Post) favourites.get(0)).getComments().size());
		row(a, R.id.linearLayFavorite).performClick();
		assertEquals(app.getString(R.string.collected), toast());
	}

	@Test
	public void likeCountsOnceOnTheServerThenSaysTheLimit() throws Exception {
		final NewestActivity a = start(109);
		// The like goes to the server and the row shows the count it ends at, 53; a second like is
		// refused with a toast and leaves the label as it was.
		row(a, R.id.linearLayTop).performClick();
		Backend.until(() -> "顶53".equals(((TextView) row(a, R.id.textViewTop)).getText().toString()));
		row(a, R.id.linearLayTop).performClick();
		Backend.until(() -> "你已经顶过了！".equals(toast()));
		assertEquals("顶53", ((TextView) row(a, R.id.textViewTop)).getText().toString());
	}

	@Test
	public void shareOpensTheSharePopup() throws Exception {
		final NewestActivity a = start(109);
		// Waits for post 109's cover to be cached as 109.bm, so sharing starts with the picture
		// already on disk.
		Backend.until(() -> new File(DrawableCache.defaultCacheDir(), "109.bm").exists());
		row(a, R.id.linearLayShare).performClick();
		// The progress bar shows right after the click and is gone once the share popup is up.
		assertEquals(View.VISIBLE, a.progressBar.getVisibility());
		Backend.until(() -> shadowOf(app).getLatestPopupWindow() != null && shadowOf(app).getLatestPopupWindow().isShowing());
		assertNotNull(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.btnToSina));
		assertEquals(View.GONE, a.progressBar.getVisibility());
	}

	@Test
	public void theCoverOpensTheBigPicture() throws Exception {
		NewestActivity a = start(109);
		final File cover = new File(DrawableCache.defaultCacheDir(), "109.bm");
		Backend.until(() -> cover.exists());
		row(a, R.id.list_item_icon).performClick();
		Intent big = shadowOf(a).getNextStartedActivity();
		assertEquals(BigPicActivity.class.getName(), big.getComponent().getClassName());
		// The big-picture activity gets the cached cover's file path, not its URL, in the filePath
		// extra.
		assertEquals(cover.getPath(), big.getStringExtra("filePath"));
	}

	private static void saveOffline(int... ids) {
		// Each id becomes a full offline post with a 200x150 picture, stored through saveOffline
		// with true.
		for (int id : ids) {
			Post p = new Post();
			p.setId(id);
			p.setContent("离线" + id);
			p.setAuthor("老王");
			p.setTime("2012-05-01 08:00:00");
			p.setPicUrl("http://api.comics.example/pic/p101.png");
			p.setImgWidth(200);
			p.setImgHeight(150);
			CartoonDao.saveOffline(p, true);
		}
	}

	@Test
	public void aFailedPageOffersOfflineReadingFromTheDatabase() throws Exception {
		final NewestActivity a = start(0);
		// The offline posts go in after start, so the online first page is untouched and only the
		// failed page falls back to them.
		saveOffline(90, 91);
		BackendServer.stop();
		scrollToFooter(a);
		Backend.until(() -> a.loadMoreFailed);
		// The footer is found by its tag and shows the nodata text while the dialog offers offline
		// reading.
		TextView footer = (TextView) a.listView.findViewWithTag("footview").findViewById(R.id.load_tip_info);
		assertEquals(a.getString(R.string.nodata), footer.getText().toString());
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.dialog_confirm).performClick();
		// Confirming replaces the list with the two saved posts, highest id first (91), and hides
		// the footer.
		Backend.until(() -> a.items.size() == 2);
		assertEquals(91, firstId(a));
		assertEquals("当前为离线阅读", toast());
		assertEquals(View.GONE, a.listView.findViewWithTag("footview").getVisibility());
	}

	@Test
	public void aTypePickedAfterAFailedPageLoadsThatTypeAfresh() throws Exception {
		final NewestActivity a = start(0);
		BackendServer.stop();
		scrollToFooter(a);
		Backend.until(() -> a.loadMoreFailed);
		// Cancelling keeps the failed list; once the server is back, a type pick has to load ten
		// fresh posts starting at 109 rather than add to the ten already shown.
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_cancel).performClick();
		BackendServer.start(backend.data);
		a.sortButton.performClick();
		((ListView) shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.filter_type_listview))
				.performItemClick(null, 1, 0);
		Backend.until(() -> firstId(a) == 109);
		assertEquals(10, a.items.size());
	}

	@Test
	public void startingWithoutANetworkShowsTheOfflineList() throws Exception {
		// Three saved posts, with mobile and Wi-Fi both reported disconnected before the activity
		// starts.
		saveOffline(90, 91, 92);
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		for (int type : new int[] { ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI }) {
			shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, type, 0,
					false, NetworkInfo.State.DISCONNECTED));
		}
		// start's wait still ends because the offline list fills items: the highest saved id, 92,
		// comes first, and the static onlineMode is 0.
		NewestActivity a = start(0);
		assertEquals(3, a.items.size());
		assertEquals(92, firstId(a));
		assertEquals("当前为离线阅读", toast());
		assertEquals(0, NewestActivity.onlineMode);
	}
}
