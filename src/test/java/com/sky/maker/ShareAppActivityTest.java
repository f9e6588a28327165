/*
 * Loads ShareAppActivity's grid from the served apps list plus one added row, then works its
 * dialog. A tap shows the app's title, description, third field and picture; confirm opens the
 * app's link; cancel dismisses the dialog; and the back button finishes the activity.
 */
package com.sky.maker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.sky.manhua.imageload.DrawableCache;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ShareAppActivityTest {
	@Rule
	public Backend backend = new Backend();

	private static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	private static int width(ImageView view) {
		// Gives 0 until the view holds a bitmap drawable, so waiting for width 200 waits for the
		// served picture rather than any earlier drawable.
		return view.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth() : 0;
	}

	@Test
	public void gridShowsTheAppsAndATapOffersTheLink() throws Exception {
		// The added row's first field, 7, is the id its icon is cached under as 7.bm.
		backend.add("apps.txt", "7\t涂鸦板\t小李\tcom.example.draw\tp101.png\thttp://apps.example/draw\t随手涂鸦，一键分享");
		final ShareAppActivity activity = Robolectric.buildActivity(ShareAppActivity.class).setup().get();
		final GridView grid = (GridView) activity.findViewById(R.id.listView_Main);
		// Three cells: the served apps, then the added one last at position 2.
		Backend.until(() -> grid.getChildCount() == 3 && width((ImageView) grid.getChildAt(2).findViewById(R.id.icon)) == 200);
		assertEquals(View.GONE, activity.findViewById(R.id.loading_layout).getVisibility());
		View cell = grid.getChildAt(2);
		assertEquals("涂鸦板", text(cell, R.id.title));
		assertEquals("斗图表情", text(grid.getChildAt(0), R.id.title));
		assertArrayEquals(Files.readAllBytes(new File(backend.data, "pic/p101.png").toPath()),
				Files.readAllBytes(new File(DrawableCache.defaultCacheDir(), "7.bm").toPath()));

		grid.performItemClick(cell, 2, 2);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		View window = dialog.getWindow().getDecorView();
		assertEquals("涂鸦板", text(window, R.id.title));
		assertEquals("随手涂鸦，一键分享", text(window, R.id.description));
		// The num view shows the row's third field.
		assertEquals("小李", text(window, R.id.num));
		assertEquals(200, width((ImageView) window.findViewById(R.id.image)));
		window.findViewById(R.id.btn_confirm).performClick();
		Intent open = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, open.getAction());
		assertEquals("http://apps.example/draw", open.getDataString());

		grid.performItemClick(grid.getChildAt(0), 0, 0);
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getWindow().getDecorView().findViewById(R.id.btn_cancel).performClick();
		// Idles the main looper before the check, so anything the cancel click posted has run.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		activity.findViewById(R.id.btnBack).performClick();
		assertTrue(activity.isFinishing());
	}
}
