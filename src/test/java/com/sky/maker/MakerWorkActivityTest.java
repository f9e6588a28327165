/*
 * Covers the works grid, the work upload and the face material under Robolectric with the Backend
 * rule and a mounted SD card. saveWork writes a PNG where the editor keeps works and records it in
 * FaceDao, so each grid test starts from known works. The grid always leads with a new-work tile,
 * and the other tiles show the title, the version text and the server state. Other tests run
 * UploadService, the category loader and the wifi face download against the server's files, then
 * check what reaches the database and the disk.
 */
package com.sky.maker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.sky.manhua.entity.Post;
import com.sky.manhua.entity.ServerConfig;
import com.sky.manhua.entity.Submission;
import com.sky.manhua.imageload.HttpUtil;
import com.sky.manhua.imageload.PostParser;
import com.sky.manhua.maker.MakerActivity;
import com.sky.manhua.maker.db.FaceDao;
import com.sky.manhua.maker.loader.CategoryLoader;
import com.sky.manhua.maker.loader.CategoryListener;
import com.sky.manhua.maker.model.FaceCategory;
import com.sky.manhua.maker.model.FaceImage;
import com.sky.manhua.maker.util.FacePathUtil;
import com.sky.manhua.maker.util.FileUtil;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class MakerWorkActivityTest {
	@Rule
	public Backend backend = new Backend();
	Application app = RuntimeEnvironment.getApplication();

	@Before
	public void sdCard() {
		// External storage is reported mounted before every test, so paths for works and faces on
		// the card can be written.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
	}

	static void network(int type, NetworkInfo.State state) {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Application.CONNECTIVITY_SERVICE);
		// CONNECTED maps to a connected detailed state and any other state to disconnected; the
		// network is reported available either way.
		shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(state == NetworkInfo.State.CONNECTED
				? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, state));
	}

	/** A saved work as the editor leaves it: its PNG in the work dir and its record. */
	static String saveWork(long id, String title) throws Exception {
		// The fixed numeric prefix and the title form the file name, and the title is what a tile
		// shows.
		String png = "1335000000000-" + title + ".png";
		File file = new File(FacePathUtil.getWorkPath(png));
		FileUtil.prepareFile(file);
		Files.copy(new File("stubs/server/data/pic/p101.png").toPath(), file.toPath());
		// The id and "5.02" go into the record, and tiles show "5.02" as the subtitle; a negative
		// id marks a work the server has not yet received, as the upload test shows.
		new FaceDao().insertWork(new Submission(id, png, file.getPath(), "5.02"));
		return file.getPath();
	}

	/** The app's start signs the phone in: MainActivity stores the account the stand-in gives. */
	public static void signIn() throws Exception {
		Robolectric.buildActivity(MainActivity.class).create();
		final SharedPreferences user = RuntimeEnvironment.getApplication().getSharedPreferences("user", 0);
		// Only create is run, and the wait ends once a user name has been stored.
		Backend.until(() -> user.getString("username", "").length() > 0);
	}

	static String text(GridView grid, int position, int id) {
		// Positions are child indexes, so they match adapter positions only while every tile is on
		// screen.
		return ((TextView) grid.getChildAt(position).findViewById(id)).getText().toString();
	}

	static boolean hasCover(GridView grid, int position) {
		ImageView cover = (ImageView) grid.getChildAt(position).findViewById(R.id.float_big);
		// A cover counts only once a bitmap drawable with a non-zero width is set.
		return cover.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) cover.getDrawable()).getBitmap().getWidth() > 0;
	}

	@Test
	public void gridShowsNewTileThenWorksWithStateFromServerInMergeOrder() throws Exception {
		saveWork(-1734000000000L, "草稿");
		saveWork(202, "晒图");
		saveWork(101, "起床");
		MakerWorkActivity activity = Robolectric.buildActivity(MakerWorkActivity.class).setup().get();
		final GridView grid = (GridView) activity.findViewById(R.id.grid_view);
		Backend.until(() -> grid.getChildCount() == 4 && hasCover(grid, 1) && hasCover(grid, 2) && hasCover(grid, 3));
		assertEquals(View.VISIBLE, grid.getChildAt(0).findViewById(R.id.empty_view).getVisibility());
		assertEquals(View.GONE, grid.getChildAt(0).findViewById(R.id.maker_content).getVisibility());
		// Tiles run 101, 202, then the negative id: 101 shows its like count, 202 its baoshai
		// count, and the unsent work the pending state.
		String[][] shown = { { "起床", "12人顶" }, { "晒图", "暴晒区(14顶)" }, { "草稿", "审核中" } };
		for (int i = 0; i < 3; i++) {
			assertEquals(shown[i][0], text(grid, i + 1, R.id.maker_title));
			assertEquals("5.02", text(grid, i + 1, R.id.maker_subtitle));
			assertEquals(shown[i][1], text(grid, i + 1, R.id.maker_marker));
		}
		assertEquals(View.GONE, activity.findViewById(R.id.loading_layout).getVisibility());
	}

	@Test
	public void newTileOpensTheEditorAndLeavingItReloadsTheGrid() throws Exception {
		MakerWorkActivity activity = Robolectric.buildActivity(MakerWorkActivity.class).setup().get();
		final GridView grid = (GridView) activity.findViewById(R.id.grid_view);
		Backend.until(() -> grid.getChildCount() == 1);
		// The new tile at position 0 opens the editor for a result with request code 1.
		grid.performItemClick(grid.getChildAt(0), 0, 0);
		ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(1, started.requestCode);
		assertEquals(MakerActivity.class.getName(), started.intent.getComponent().getClassName());
		final MakerActivity maker = Robolectric.buildActivity(MakerActivity.class, started.intent).setup().get();
		// The work is saved while the editor is open, as the editor would leave it, and confirming
		// the back dialog then finishes the editor.
		saveWork(-1734000000000L, "新作");
		maker.findViewById(R.id.back).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Backend.until(() -> maker.isFinishing());
		// The editor's result code is delivered to the grid by hand, and the grid reloads to show
		// the new work at tile 1.
		shadowOf(activity).receiveResult(started.intent, shadowOf(maker).getResultCode(), null);
		Backend.until(() -> grid.getChildCount() == 2);
		assertEquals("新作", text(grid, 1, R.id.maker_title));
	}

	@Test
	public void workTileOpensItsPictureInTheBigPicture() throws Exception {
		String path = saveWork(101, "起床");
		MakerWorkActivity activity = Robolectric.buildActivity(MakerWorkActivity.class).setup().get();
		final GridView grid = (GridView) activity.findViewById(R.id.grid_view);
		Backend.until(() -> grid.getChildCount() == 2);
		grid.performItemClick(grid.getChildAt(1), 1, 0);
		Intent big = shadowOf(activity).getNextStartedActivity();
		assertEquals(BigPicActivity.class.getName(), big.getComponent().getClassName());
		assertEquals(path, big.getStringExtra("filePath"));
	}

	@Test
	public void filterSwitchesDeleteModeWhereDeleteRemovesFileAndRecord() throws Exception {
		String kept = saveWork(101, "起床");
		String gone = saveWork(202, "晒图");
		MakerWorkActivity activity = Robolectric.buildActivity(MakerWorkActivity.class).setup().get();
		final GridView grid = (GridView) activity.findViewById(R.id.grid_view);
		Backend.until(() -> grid.getChildCount() == 3);
		assertEquals(View.GONE, grid.getChildAt(2).findViewById(R.id.maker_delete).getVisibility());
		// The filter switches work tiles into delete mode, and the new tile at 0 never shows a
		// delete button.
		activity.findViewById(R.id.filter_layout).performClick();
		Backend.until(() -> grid.getChildAt(2).findViewById(R.id.maker_delete).getVisibility() == View.VISIBLE);
		assertEquals(View.GONE, grid.getChildAt(0).findViewById(R.id.maker_delete).getVisibility());
		// Tile 2 is work 202; deleting it removes both its file and its record and leaves 101 at
		// tile 1.
		grid.getChildAt(2).findViewById(R.id.maker_delete).performClick();
		Backend.until(() -> grid.getChildCount() == 2);
		assertFalse(new File(gone).exists());
		assertTrue(new File(kept).exists());
		assertEquals(1, new FaceDao().loadWorks().size());
		assertEquals("起床", text(grid, 1, R.id.maker_title));
		// A second filter tap leaves delete mode.
		activity.findViewById(R.id.filter_layout).performClick();
		Backend.until(() -> grid.getChildAt(1).findViewById(R.id.maker_delete).getVisibility() == View.GONE);
	}

	@Test
	public void uploadServiceUploadsWorksWithLocalIdsAndStoresTheServerIds() throws Exception {
		signIn();
		saveWork(-1734000000000L, "补传");
		saveWork(101, "起床");
		// Creating LoadActivity starts UploadService; the test then runs the service's command
		// itself and waits for its UploadThread to end.
		Robolectric.buildActivity(LoadActivity.class).create();
		Intent start = shadowOf(app).getNextStartedService();
		assertEquals(UploadService.class.getName(), start.getComponent().getClassName());
		Robolectric.buildService(UploadService.class, start).create().startCommand(0, 1);
		Backend.untilEnded(UploadThread.class);
		Map works = new FaceDao().loadWorks();
		// Afterwards the negative id is gone: 101 stays, and the unsent work is stored under the
		// id of the newest baoshai post, whose content is its title.
		assertEquals(2, works.size());
		assertTrue(works.containsKey(101L));
		ArrayList baoshai = PostParser.parsePosts(HttpUtil.fetch(ServerConfig.getInstance().getListUrl() + "&page=1&pagesize=10&id=0&type=new"));
		Post uploaded = (Post) baoshai.get(0);
		assertEquals("补传", uploaded.getContent());
		assertTrue(works.containsKey((long) uploaded.getId()));
	}

	static ArrayList loadCategories() throws Exception {
		// A one-element array lets the anonymous listener hand the list out; only its arrival is
		// awaited, and the categories are then read back from FaceDao.
		final ArrayList[] loaded = new ArrayList[1];
		new CategoryLoader(new CategoryListener() {
			public void onCategoriesLoaded(ArrayList list) {
				loaded[0] = list;
			}
		}).execute("http://api.comicmaker.example/baoman360/xml/images.txt");
		Backend.until(() -> loaded[0] != null);
		return new FaceDao().queryCategories();
	}

	static String names(ArrayList categories) {
		StringBuilder sb = new StringBuilder();
		for (Object c : categories) {
			FaceCategory category = (FaceCategory) c;
			// Each category gives its name and image count, space separated, so "脸3 手势3" means two
			// categories of three images each.
			sb.append(category.getName()).append(category.getImages().size()).append(' ');
		}
		return sb.toString().trim();
	}

	@Test
	public void categoryLoaderStoresTheListWhenTheVersionRose() throws Exception {
		assertEquals("脸3 手势3", names(loadCategories()));
		FaceImage face = (FaceImage) ((FaceCategory) new FaceDao().queryCategories().get(1)).getImages().get(0);
		assertEquals("http://api.facemaker.example/baoman360/icon/2/3.png", face.getUrl());
		SharedPreferences prefs = app.getSharedPreferences("face", 0);
		assertEquals(3, prefs.getInt("category_version", 0));
		// The server now offers version 4 with a third category, yet an immediate reload keeps the
		// old list.
		Files.write(new File(backend.data, "faceversion.txt").toPath(), "4\n".getBytes());
		backend.add("faces.txt", "新\t1.png\t1/1.png");
		assertEquals("脸3 手势3", names(loadCategories()));
		// Backdating lastTime by 25 hours makes the next load fetch the list again, which adds the
		// new category and stores version 4.
		prefs.edit().putLong("lastTime", System.currentTimeMillis() - 25 * 3600 * 1000L).commit();
		assertEquals("脸3 手势3 新1", names(loadCategories()));
		assertEquals(4, prefs.getInt("category_version", 0));
	}

	@Test
	public void categoryLoaderOfflineReadsTheBundledList() throws Exception {
		network(ConnectivityManager.TYPE_MOBILE, NetworkInfo.State.DISCONNECTED);
		assertEquals("脸3 手势3", names(loadCategories()));
		// Without a network the bundled list gives the same two categories and records version 1.
		assertEquals(1, app.getSharedPreferences("face", 0).getInt("category_version", 0));
	}

	@Test
	public void onWifiTheFacesNotYetOnDiskAreDownloaded() throws Exception {
		File kept = new File(FacePathUtil.getFacePath("脸", "1.png"));
		// A file already on disk for the first face must survive the download unchanged.
		FileUtil.writeBytes(kept, "mine".getBytes());
		network(ConnectivityManager.TYPE_WIFI, NetworkInfo.State.CONNECTED);
		Robolectric.buildActivity(MainActivity.class).create();
		Backend.until(() -> shadowOf(app).peekNextStartedService() != null);
		Intent start = shadowOf(app).getNextStartedService();
		assertEquals(WifiDownFaceService.class.getName(), start.getComponent().getClassName());
		Robolectric.buildService(WifiDownFaceService.class, start).create().startCommand(0, 1);
		final SharedPreferences data = app.getSharedPreferences("data", 0);
		// download_over in the data prefs marks the end of the service's download.
		Backend.until(() -> data.getBoolean("download_over", false));
		String[][] faces = { { "脸", "1" }, { "手势", "2" } };
		for (String[] f : faces) {
			for (int i = 1; i <= 3; i++) {
				byte[] got = Files.readAllBytes(new File(FacePathUtil.getFacePath(f[0], i + ".png")).toPath());
				byte[] served = Files.readAllBytes(new File(backend.data, "icon/" + f[1] + "/" + i + ".png").toPath());
				// The first category is served from icon dir 1 and the second from dir 2; every
				// face equals the served file except the one written beforehand, which keeps its
				// own bytes.
				assertArrayEquals(f[1].equals("1") && i == 1 ? "mine".getBytes() : served, got);
			}
		}
	}
}
