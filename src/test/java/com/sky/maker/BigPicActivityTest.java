/*
 * Robolectric tests of BigPicActivity, which shows the picture file named by the filePath extra in
 * an ImageViewTouch. Each test writes a real 200x100 PNG, opens the activity on it, and drives it
 * with synthetic touch events whose times count from the now field, so the gestures in one test
 * stay in order and far enough apart. The tests cover the fitted placement, the zoom buttons and
 * their limits, pinch and drag, double tap, sharing, and the toasts for a missing file and for a
 * decode that runs out of memory.
 */
package com.sky.maker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ZoomButtonsController;

import com.sky.manhua.picview.ImageViewTouch;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BigPicActivityTest {
	/**
	 * Base time for all events of one test; JUnit makes a new instance for each test.
	 */
	long now = SystemClock.uptimeMillis();

	/** A 200x100 picture saved under a folder whose name has a space, as a work's path may. */
	private static String picture() throws Exception {
		File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "my works/1.png");
		file.getParentFile().mkdirs();
		// Pixel content is never checked, only the 200x100 size.
		ImageIO.write(new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB), "png", file);
		return file.getPath();
	}

	private static BigPicActivity open(String path) {
		BigPicActivity activity = Robolectric.buildActivity(BigPicActivity.class,
				new Intent().putExtra("filePath", path)).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	/** Sends one event with a finger at each (x, y) pair; time is in ms after the test's start. */
	private void touch(BigPicActivity activity, int time, int action, float... xy) {
		// Coordinates come as x, y pairs, one pair per finger, and pointer ids run from 0 to n - 1
		// in that order.
		int n = xy.length / 2;
		MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
		for (int i = 0; i < n; i++) {
			props[i] = new MotionEvent.PointerProperties();
			props[i].id = i;
			props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
			coords[i].pressure = 1;
			coords[i].size = 1;
		}
		// downTime stays at now for every event and eventTime is now plus time, so the events of a
		// gesture need rising times.
		activity.dispatchTouchEvent(MotionEvent.obtain(now, now + time, action, n, props, coords, 0, 0, 1, 1, 0, 0,
				InputDevice.SOURCE_TOUCHSCREEN, 0));
	}

	private void tap(BigPicActivity activity, int time) {
		// Both at (160, 200) and 20 ms apart, short enough to count as a tap.
		touch(activity, time, MotionEvent.ACTION_DOWN, 160, 200);
		touch(activity, time + 20, MotionEvent.ACTION_UP, 160, 200);
	}

	private static RectF shown(ImageViewTouch view) {
		// Mapping the bitmap's bounds through the current image matrix gives the picture's place
		// on screen.
		RectF rect = new RectF(0, 0, 200, 100);
		view.getImageMatrix().mapRect(rect);
		return rect;
	}

	@Test
	public void pictureFitsTheScreenAndTheZoomButtonsZoomWithinTheLimits() throws Exception {
		BigPicActivity activity = open(picture());
		ImageViewTouch view = (ImageViewTouch) activity.findViewById(R.id.image_view);
		// content_layout, which shows for a missing file, stays gone when the picture loads.
		assertEquals(View.GONE, activity.findViewById(R.id.content_layout).getVisibility());
		RectF rect = shown(view);
		// Fitted by width: the picture spans the whole width and is centered vertically, as fit
		// computes for a wide picture.
		assertEquals(0, rect.left, 0.5);
		assertEquals(view.getWidth(), rect.right, 0.5);
		assertEquals(view.getHeight() / 2f, rect.centerY(), 0.5);

		ZoomButtonsController zoom = activity.zoomController;
		tap(activity, 0);
		// 400 ms is past the double-tap timeout, so the tap is confirmed as a single tap and shows
		// the zoom buttons.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
		assertTrue(zoom.isVisible());
		View in = zoom.getZoomControls().findViewById(Resources.getSystem().getIdentifier("zoomIn", "id", "android"));
		View out = zoom.getZoomControls().findViewById(Resources.getSystem().getIdentifier("zoomOut", "id", "android"));
		assertTrue(in.isEnabled());
		assertFalse(out.isEnabled());
		// At most 20 clicks; zoomIn reaches 4 after seven steps of 1.25, and then the in button is
		// disabled.
		for (int i = 0; i < 20 && in.isEnabled(); i++) {
			in.performClick();
		}
		assertEquals(view.maxZoom, view.getScale(), 0.001);
		assertTrue(out.isEnabled());
		for (int i = 0; i < 20 && out.isEnabled(); i++) {
			out.performClick();
		}
		assertEquals(1, view.getScale(), 0.001);
		assertTrue(in.isEnabled());

		// A second single tap hides the buttons again.
		tap(activity, 1000);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
		assertFalse(zoom.isVisible());
	}

	@Test
	public void pinchZoomsAndSnapsBackToTheLimitsAndADragPans() throws Exception {
		BigPicActivity activity = open(picture());
		ImageViewTouch view = (ImageViewTouch) activity.findViewById(R.id.image_view);
		// Pointer index 1 is shifted into the action, so the second finger goes down and, later,
		// up.
		int down = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
		int up = MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
		touch(activity, 0, MotionEvent.ACTION_DOWN, 60, 235);
		// Two fingers 200 px apart on y 235, spread to 300 px apart by t = 30.
		touch(activity, 10, down, 60, 235, 260, 235);
		touch(activity, 20, MotionEvent.ACTION_MOVE, 40, 235, 280, 235);
		touch(activity, 30, MotionEvent.ACTION_MOVE, 10, 235, 310, 235);
		touch(activity, 40, up, 10, 235, 310, 235);
		touch(activity, 50, MotionEvent.ACTION_UP, 10, 235);
		assertEquals(1.25, view.getScale(), 0.001);

		touch(activity, 1000, MotionEvent.ACTION_DOWN, 10, 235);
		// The second pinch starts 300 px apart and closes to 180 px. The scale drops below
		// minScale while the fingers are down and returns to 1 on release.
		touch(activity, 1010, down, 10, 235, 310, 235);
		touch(activity, 1020, MotionEvent.ACTION_MOVE, 30, 235, 290, 235);
		touch(activity, 1030, MotionEvent.ACTION_MOVE, 60, 235, 260, 235);
		touch(activity, 1040, MotionEvent.ACTION_MOVE, 70, 235, 250, 235);
		assertTrue(view.getScale() < 1);
		touch(activity, 1050, up, 70, 235, 250, 235);
		touch(activity, 1060, MotionEvent.ACTION_UP, 70, 235);
		assertEquals(1, view.getScale(), 0.001);

		float top = shown(view).top;
		// One finger dragged 100 px down over 150 ms must move the picture down the same 100 px.
		touch(activity, 2000, MotionEvent.ACTION_DOWN, 160, 200);
		touch(activity, 2050, MotionEvent.ACTION_MOVE, 160, 260);
		touch(activity, 2100, MotionEvent.ACTION_MOVE, 160, 300);
		touch(activity, 2150, MotionEvent.ACTION_UP, 160, 300);
		assertEquals(top + 100, shown(view).top, 0.5);
	}

	@Test
	public void doubleTapZoomsBackToOneAndStaysOpen() throws Exception {
		BigPicActivity activity = open(picture());
		// Starts zoomed in so the double tap has something to undo.
		activity.imageView.zoomTo(3.0F);
		tap(activity, 0);
		// The second tap comes 120 ms after the first, within the double-tap timeout.
		tap(activity, 120);
		assertEquals(1, activity.imageView.getScale(), 0.001);
		assertFalse(activity.isFinishing());
	}

	/** Decoding runs out of memory, as a very large picture does on a device. */
	@Implements(BitmapFactory.class)
	public static class OutOfMemoryDecode extends ShadowBitmapFactory {
		/**
		 * Replaces decodeFile(String) in the tests that name this shadow, throwing the Error a
		 * device would give.
		 */
		@Implementation
		protected static Bitmap decodeFile(String path) {
			throw new OutOfMemoryError();
		}
	}

	@Test
	@Config(shadows = OutOfMemoryDecode.class)
	public void runningOutOfMemoryShowsItsToastAndCloses() throws Exception {
		BigPicActivity activity = open(picture());
		assertEquals("内存不足，无法查看大图!", ShadowToast.getTextOfLatestToast());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void shareSendsTheFileThroughTheChooserAndCloseFinishes() throws Exception {
		String path = picture();
		BigPicActivity activity = open(path);
		activity.findViewById(R.id.button_share).performClick();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(activity.getString(R.string.share_tip), chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/png", send.getType());
		// The stream URI's path equals the file path, including the space in the folder name.
		assertEquals(path, ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
		activity.findViewById(R.id.button_close).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void missingFileShowsItsToastAndStays() {
		// By default Robolectric's decoder returns a bitmap even for a missing file; turning that
		// off makes decodeFile return null here.
		ShadowBitmapFactory.setAllowInvalidImageData(false);
		BigPicActivity activity = open("/sdcard/baoman/none.png");
		assertEquals("图片不存在，请您刷新重试!", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.content_layout).getVisibility());
	}
}
