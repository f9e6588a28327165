/*
 * Drives the favourites screen end to end under Robolectric with the Backend rule. save copies
 * posts from the newest list into CartoonDao with a zeroed like count, and start opens
 * CollectActivity and waits for its load to settle. Each test then taps parts of a row and checks
 * the rows, toasts, started intents and stored favourites. Rows are found by their on-screen
 * position, so tests that need every row laid out ask for a tall screen.
 */
package com.sky.maker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sky.manhua.database.CartoonDao;
import com.sky.manhua.entity.Post;
import com.sky.manhua.entity.ServerConfig;
import com.sky.manhua.imageload.DrawableCache;
import com.sky.manhua.imageload.HttpUtil;
import com.sky.manhua.imageload.PostParser;
import com.umeng.api.sns.Platform;
import com.umeng.api.sns.SnsShareManager;

import java.io.File;
import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CollectActivityTest {
	@Rule
	public Backend backend = new Backend();

	/** Favourites as the newest list saves them, with a stale like count of 0. */
	private static void save(int... ids) {
		ArrayList posts = PostParser.parsePosts(HttpUtil.fetch(ServerConfig.getInstance().getWebInfoUrl()
				+ "&page=1&pagesize=20&id=0&type=new"));
		// Ids are saved in the order given, and an id that is not on the first page of twenty is
		// skipped without error.
		for (int id : ids) {
			for (Object o : posts) {
				Post post = (Post) o;
				if (post.getId() == id) {
					// Storing 0 means a nonzero count that is shown or stored later can only have
					// come from the server.
					post.setLikeCount(0);
					CartoonDao.saveFavorite(post);
				}
			}
		}
	}

	private static CollectActivity start(final int rows) throws Exception {
		final CollectActivity a = Robolectric.buildActivity(CollectActivity.class).setup().get();
		BaoshaiActivityTest.finishBackgroundTasks();
		// With rows of 0 the condition needs an empty list, so start(0) also waits out a load that
		// finds nothing before it asserts the item count.
		Backend.until(() -> !a.loading && (a.listView.getChildCount() > 0) == (rows > 0));
		assertEquals(rows, a.items.size());
		return a;
	}

	private static View row(CollectActivity a, int position) {
		// ListView children cover only the visible rows, so the adapter position is shifted by the
		// first visible position; a row scrolled out of view gives null.
		return a.listView.getChildAt(position - a.listView.getFirstVisiblePosition());
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	private static int storedLikes(int id) {
		for (Object o : CartoonDao.getFavorites()) {
			if (((Post) o).getId() == id) {
				return ((Post) o).getLikeCount();
			}
		}
		// -1 means the post is not among the favourites, and the delete test relies on it.
		return -1;
	}

	/**
	 * The tall screen lets all three rows be laid out as children at once.
	 */
	@Test
	@Config(qualifiers = "h1600dp")
	public void savedFavouritesShowNewestFirstWithTheServersLikeCounts() throws Exception {
		// Saved as 101, 112, 104 but shown as 112, 104, 101, so the order comes from the posts and
		// not from the save order; the counts shown are the server's, despite the stored 0.
		save(101, 112, 104);
		final CollectActivity a = start(3);
		Backend.until(() -> a.listView.getChildCount() == 3);
		assertEquals("看球赛时停电了", text(row(a, 0), R.id.item_date));
		assertEquals("顶6", text(row(a, 0), R.id.topCount));
		assertEquals("食堂阿姨的手又抖了", text(row(a, 1), R.id.item_date));
		assertEquals("顶45", text(row(a, 1), R.id.topCount));
		assertEquals("早上起床发现闹钟没响", text(row(a, 2), R.id.item_date));
		assertEquals("老王", text(row(a, 2), R.id.item_title));
		assertEquals("删除", text(row(a, 2), R.id.label));
		assertEquals(View.GONE, a.emptyView.getVisibility());
	}

	@Test
	public void noFavouritesShowTheEmptyView() throws Exception {
		final CollectActivity a = start(0);
		assertEquals(View.VISIBLE, a.emptyView.getVisibility());
		assertEquals(View.GONE, a.loadingLayout.getVisibility());
	}

	@Test
	public void pullToRefreshAndTheRefreshButtonReload() throws Exception {
		save(101);
		final CollectActivity a = start(1);
		// Saved after the screen loaded, so this row can only appear through the reload that the
		// pull triggers.
		save(104);
		BaoshaiActivityTest.pull(a.findViewById(R.id.pull_refresh_list));
		Backend.until(() -> a.items.size() == 2 && !a.loading);
		assertEquals("食堂阿姨的手又抖了", text(row(a, 0), R.id.item_date));
		save(109);
		a.refreshButton.performClick();
		Backend.until(() -> a.items.size() == 3 && !a.loading);
		assertEquals("减肥第一天的午饭", text(row(a, 0), R.id.item_date));
	}

	@Test
	public void upCountsOnceUpdatesTheStoredCountThenSaysTheLimit() throws Exception {
		save(104);
		final CollectActivity a = start(1);
		assertEquals(0, storedLikes(104));
		row(a, 0).findViewById(R.id.contentLayout).performClick();
		// The server's 45 for post 104 becomes 46 after one up; it is shown on the row and written
		// back over the stored 0.
		Backend.until(() -> "顶46".equals(text(row(a, 0), R.id.topCount)));
		assertEquals(46, storedLikes(104));
		// A second up on the same post only shows the limit toast and leaves both counts at 46.
		row(a, 0).findViewById(R.id.contentLayout).performClick();
		Backend.until(() -> "你已经顶过了！".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("顶46", text(row(a, 0), R.id.topCount));
		assertEquals(46, storedLikes(104));
	}

	@Test
	public void deleteRemovesTheRowFromTheListAndTheDatabase() throws Exception {
		save(101, 104);
		final CollectActivity a = start(2);
		// Row 0 is post 104, the newer of the two, so the row left is post 101's.
		row(a, 0).findViewById(R.id.topRow).performClick();
		assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
		Backend.until(() -> a.listView.getChildCount() > 0);
		assertEquals(1, a.adapter.getCount());
		assertEquals("早上起床发现闹钟没响", text(row(a, 0), R.id.item_date));
		assertEquals(1, CartoonDao.getFavorites().size());
		assertEquals(-1, storedLikes(104));
	}

	@Test
	public void shareOpensTheSharePopup() throws Exception {
		save(104);
		final CollectActivity a = start(1);
		// The share tap is made only after post 104's cover is in the drawable cache.
		Backend.until(() -> new File(DrawableCache.defaultCacheDir(), "104.bm").exists());
		row(a, 0).findViewById(R.id.bottomRow).performClick();
		Backend.until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
		final PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(popup.isShowing());
		// Sign-in is refused here: the tapped platform stays unbound.
		popup.getContentView().findViewById(R.id.btnToSina).performClick();
		// The popup closes, the stored nickname is set to the not-bound text, and no uid is stored
		// for the platform.
		Backend.until(() -> !popup.isShowing() && "尚未绑定".equals(a.getSharedPreferences("SNS", 0).getString("sina_nick", null)));
		assertNull(SnsShareManager.getStoredUid(a, Platform.SINA));
	}

	@Test
	public void theCoverOpensTheBigPicture() throws Exception {
		save(104);
		final CollectActivity a = start(1);
		row(a, 0).findViewById(R.id.item_icon).performClick();
		Intent big = shadowOf(a).getNextStartedActivity();
		assertEquals(BigPicActivity.class.getName(), big.getComponent().getClassName());
		// The extra is the cover's cache path, and this test does not wait for that file to exist.
		assertEquals(new File(DrawableCache.defaultCacheDir(), "104.bm").getPath(), big.getStringExtra("filePath"));
	}

	/** The comments screen as a tap on a row starts it, its intent sent across a parcel as between processes. */
	private static ListView comments(CollectActivity a, int position) {
		row(a, position).performClick();
		Intent intent = shadowOf(a).getNextStartedActivity();
		assertEquals(CommentActivity.class.getName(), intent.getComponent().getClassName());
		Parcel parcel = Parcel.obtain();
		// Writing the intent to a Parcel and reading it back fails the test if any extra cannot be
		// marshalled, as it would between processes.
		intent.writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		CommentActivity c = Robolectric.buildActivity(CommentActivity.class, Intent.CREATOR.createFromParcel(parcel)).setup().get();
		// Idling the main looper runs the work the comments screen posted during setup before its
		// list is read.
		shadowOf(Looper.getMainLooper()).idle();
		c.findViewById(R.id.close_button).performClick();
		assertTrue(c.isFinishing());
		// The list is returned after close, because its views stay readable while the activity is
		// finishing.
		return (ListView) c.findViewById(R.id.comment_list);
	}

	@Test
	@Config(qualifiers = "h1600dp")
	public void tappingARowOpensThePostsStoredComments() throws Exception {
		// Newest first puts post 101 at row 1; its two stored comments fill the list and the last
		// comment hides its divider, while post 102 at row 0 has none.
		save(101, 102);
		final CollectActivity a = start(2);
		Backend.until(() -> a.listView.getChildCount() == 2);
		ListView list = comments(a, 1);
		assertEquals(2, list.getChildCount());
		assertEquals("小明说：", text(list.getChildAt(0), R.id.comment_name));
		assertEquals("哈哈，我也是", text(list.getChildAt(0), R.id.item_date));
		assertEquals("阿花说：", text(list.getChildAt(1), R.id.comment_name));
		assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.divider).getVisibility());
		assertEquals(0, comments(a, 0).getAdapter().getCount());
	}

	@Test
	public void theTopButtonGoesBackToTheFirstRow() throws Exception {
		// a finger scrolls the list: touch mode, where the list keeps no selected row
		ShadowInstrumentation.getInstrumentation().setInTouchMode(true);
		save(101, 102, 103, 104);
		final CollectActivity a = start(4);
		// Scrolling toward the last of four rows makes the top button appear, and both conditions
		// are awaited so the taps below start from a scrolled list.
		a.listView.smoothScrollToPosition(3);
		Backend.until(() -> a.topButton.getVisibility() == View.VISIBLE && a.listView.getFirstVisiblePosition() > 0);
		// A cover that arrives meanwhile redraws the list where it was, so the button is tapped until the first row shows.
		Backend.until(() -> {
			if (a.listView.getFirstVisiblePosition() > 0) {
				a.topButton.performClick();
			}
			return a.listView.getFirstVisiblePosition() == 0;
		});
		// Once the first row shows, the button hides again and row 0 is post 104, the newest of
		// the four.
		assertEquals(View.GONE, a.topButton.getVisibility());
		assertEquals("食堂阿姨的手又抖了", text(row(a, 0), R.id.item_date));
	}
}
