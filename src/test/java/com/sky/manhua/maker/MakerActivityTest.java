/*
 * Runs the comic maker end to end: signs in, opens the first work cell in MakerWorkActivity, and
 * in the MakerActivity it starts draws, places a sticker, saves under a title and leaves. The
 * canvas is checked by handing a Recorder to onDraw. The save is checked by the PNG on disk and by
 * the first post of the newest list fetched from the server, whose picture must be the same bytes.
 * The maker's result then goes back to the works activity, whose grid has to gain the work.
 */
package com.sky.manhua.maker;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.sky.maker.Backend;
import com.sky.maker.MakerWorkActivity;
import com.sky.maker.MakerWorkActivityTest;
import com.sky.maker.R;
import com.sky.manhua.entity.Post;
import com.sky.manhua.entity.ServerConfig;
import com.sky.manhua.entity.Submission;
import com.sky.manhua.imageload.HttpUtil;
import com.sky.manhua.imageload.PostParser;
import com.sky.manhua.maker.db.FaceDao;
import com.sky.manhua.maker.util.FacePathUtil;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MakerActivityTest {
	@Rule
	public Backend backend = new Backend();

	/** What the canvas draws: paths by colour, width and bounds, and bitmaps by size (the same in either graphics mode). */
	static class Recorder extends Canvas {
		/**
		 * One line per draw call, in call order, so the list compares as the drawing's layers from
		 * bottom to top.
		 */
		List<String> drawn = new ArrayList<String>();

		@Override
		public void drawPath(Path path, Paint paint) {
			RectF bounds = new RectF();
			path.computeBounds(bounds, true);
			// Colour as eight hex ARGB digits, width rounded to whole pixels, and the exact path
			// bounds: a red width-40 stroke through (40,230), (100,180) and (160,230) records as
			// path FFFD3649 40 [40.0,180.0][160.0,230.0].
			drawn.add(String.format("path %08X %.0f %s", paint.getColor(), paint.getStrokeWidth(), bounds.toShortString()));
		}

		@Override
		public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
			drawn.add("bitmap " + bitmap.getWidth() + "x" + bitmap.getHeight());
		}
	}

	@Before
	public void sdCard() {
		// Before each test, external storage reads as mounted.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
	}

	static List<String> drawing(MakerActivity maker) {
		Recorder recorder = new Recorder();
		// onDraw is called directly, so only the draw calls the canvas view makes are recorded and
		// nothing is rendered.
		maker.canvasView.onDraw(recorder);
		return recorder.drawn;
	}

	static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** A finger down at the first point, moved through the others, up at the last. */
	static void stroke(View canvas, int... xy) {
		long t = SystemClock.uptimeMillis();
		for (int i = 0; i < xy.length; i += 2) {
			// Points come in pairs: the first pair is DOWN, the last UP and any between them MOVE,
			// at 10 ms per array index. stroke(canvas, 40, 230, 100, 180, 160, 230) gives DOWN at
			// t, MOVE at t + 20 and UP at t + 40, while a single pair sends only DOWN.
			int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xy.length - 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
			canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, action, xy[i], xy[i + 1], 0));
		}
	}

	static String asked() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	static void answer(int button) {
		// Clicks a button of the newest alert dialog, then idles so any work its listener posted
		// has run.
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void drawPlaceAStickerAndSaveUploadsTheComicAndListsTheWork() throws Exception {
		MakerWorkActivityTest.signIn();
		MakerWorkActivity works = Robolectric.buildActivity(MakerWorkActivity.class).setup().get();
		final GridView grid = (GridView) works.findViewById(R.id.grid_view);
		Backend.until(() -> grid.getChildCount() == 1);
		grid.performItemClick(grid.getChildAt(0), 0, 0);
		ShadowActivity.IntentForResult opened = shadowOf(works).getNextStartedActivityForResult();
		final MakerActivity maker = Robolectric.buildActivity(MakerActivity.class, opened.intent).setup().get();
		View canvas = maker.canvasView;

		click(maker, R.id.pencil_tool);
		stroke(canvas, 10, 10, 50, 50);
		click(maker, R.id.clear);
		assertEquals(maker.getString(R.string.clear_question), asked());
		// The pencil stroke is one recorded draw, and asking to clear leaves it in place until the
		// positive answer.
		assertEquals(1, drawing(maker).size());
		answer(DialogInterface.BUTTON_POSITIVE);
		assertEquals(0, drawing(maker).size());

		click(maker, R.id.red_color);
		click(maker, R.id.color_toggle_btn);
		click(maker, R.id.stroke1);
		click(maker, R.id.color_layout_close);
		// Closing the palette hides the colour layout; the stroke after it uses the colour and
		// width picked while the palette was open.
		assertEquals(View.GONE, maker.findViewById(R.id.color_layout).getVisibility());
		stroke(canvas, 40, 230, 100, 180, 160, 230);
		click(maker, R.id.mode_imageview);
		// Item 1 of the mode dialog switches to the line tool and shows the colour layout again.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		assertEquals(R.id.line_tool, maker.toolGroup.getCheckedRadioButtonId());
		assertEquals(View.VISIBLE, maker.findViewById(R.id.color_layout).getVisibility());
		click(maker, R.id.stroke3);
		click(maker, R.id.color_toggle_btn);
		click(maker, R.id.blue_color);
		// Only the line's ends count, so the blue path's bounds lie flat at y 300 from x 40 to
		// 200, though the finger passed through (100,340).
		stroke(canvas, 40, 300, 100, 340, 200, 300);

		click(maker, R.id.sticker_tool);
		final LinearLayout categories = (LinearLayout) maker.findViewById(R.id.category);
		Backend.until(() -> categories.getChildCount() == 2);
		assertEquals("手势", ((TextView) categories.getChildAt(1)).getText().toString());
		categories.getChildAt(1).performClick();
		final ListView stickers = (ListView) maker.findViewById(R.id.imageList);
		// Waits for the three sticker rows and for the first sticker's file to be stored under its
		// category.
		Backend.until(() -> stickers.getChildCount() == 3 && new File(FacePathUtil.getFacePath("手势", "1.png")).exists());
		stickers.performItemClick(stickers.getChildAt(0), 0, 0);
		shadowOf(Looper.getMainLooper()).idle();
		// Picking a sticker switches to the hand tool, hides the category panel and adds its 60x60
		// bitmap as the last draw.
		assertEquals(R.id.hand_tool, maker.toolGroup.getCheckedRadioButtonId());
		assertEquals(View.GONE, maker.findViewById(R.id.face_category).getVisibility());
		assertEquals(asList("path FFFD3649 40 [40.0,180.0][160.0,230.0]", "path FF38AFFF 20 [40.0,300.0][200.0,300.0]",
				"bitmap 60x60"), drawing(maker));

		click(maker, R.id.save);
		((EditText) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).setText("周末");
		answer(DialogInterface.BUTTON_POSITIVE);
		Backend.until(() -> "保存成功！".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(0, drawing(maker).size());
		Submission work = (Submission) new FaceDao().loadWorks().values().iterator().next();
		File png = new File(work.getFilePath());
		assertEquals(new File(FacePathUtil.getWorkPath(png.getName())), png);
		assertTrue(png.getName().endsWith("-周末.png"));
		BitmapFactory.Options size = new BitmapFactory.Options();
		size.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(png.getPath(), size);
		// Decoding only the bounds shows that the saved picture has the canvas view's size.
		assertEquals(canvas.getWidth() + "x" + canvas.getHeight(), size.outWidth + "x" + size.outHeight);

		// The newest page's first post is the upload: it carries the work's id, the title as its
		// content, and a picture URL that serves the saved bytes.
		ArrayList baoshai = PostParser.parsePosts(HttpUtil.fetch(ServerConfig.getInstance().getListUrl() + "&page=1&pagesize=10&id=0&type=new"));
		Post uploaded = (Post) baoshai.get(0);
		assertEquals(uploaded.getId(), work.getId());
		assertEquals("周末", uploaded.getContent());
		InputStream served = new URL(uploaded.getPicUrl()).openStream();
		assertArrayEquals(Files.readAllBytes(png.toPath()), served.readAllBytes());

		click(maker, R.id.back);
		assertEquals(maker.getString(R.string.confirm_exit), asked());
		assertFalse(maker.isFinishing());
		answer(DialogInterface.BUTTON_POSITIVE);
		assertTrue(maker.isFinishing());
		// The maker's result code is handed to the works activity by hand, after which its grid
		// lists the new work second.
		shadowOf(works).receiveResult(opened.intent, shadowOf(maker).getResultCode(), null);
		Backend.until(() -> grid.getChildCount() == 2);
		assertEquals("周末", ((TextView) grid.getChildAt(1).findViewById(R.id.maker_title)).getText().toString());
		assertEquals("暴晒区(0顶)", ((TextView) grid.getChildAt(1).findViewById(R.id.maker_marker)).getText().toString());
	}
}
