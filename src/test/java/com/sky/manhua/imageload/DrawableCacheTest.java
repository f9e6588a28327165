/*
 * Runs two DrawableLoadTasks for covers already in the cache, one after another on the test
 * thread, and only then idles the main looper. It checks by bitmap height, 200 against 120, that
 * each callback got its own picture.
 */
package com.sky.manhua.imageload;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DrawableCacheTest {

	@Test
	public void twoLoadsDoneBeforeTheUiThreadRunsEachHandTheirOwnPicture() throws Exception {
		DrawableCache cache = new DrawableCache(RuntimeEnvironment.getApplication());
		// The cache directory has to exist before the two covers are copied in.
		new File(DrawableCache.cachePath).mkdirs();
		// the covers of posts 111 (200x200) and 112 (200x120), already in the cache
		Files.copy(new File("stubs/server/data/pic/p111.png").toPath(), new File(DrawableCache.cachePath, "111.bm").toPath());
		Files.copy(new File("stubs/server/data/pic/p112.png").toPath(), new File(DrawableCache.cachePath, "112.bm").toPath());
		final Map<String, Drawable> got = new HashMap<String, Drawable>();
		DrawableCallback callback = new DrawableCallback() {
			public void onDrawableLoaded(Drawable drawable, String url) {
				// Keyed by URL, so a picture handed to the wrong callback shows up as a swapped
				// height.
				got.put(url, drawable);
			}
		};
		// run() is called directly, so both loads complete on the test thread before the main
		// looper is idled below.
		new DrawableLoadTask(cache, "http://api.comics.example/pic/p111.png", 111, callback).run();
		new DrawableLoadTask(cache, "http://api.comics.example/pic/p112.png", 112, callback).run();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(200, ((BitmapDrawable) got.get("http://api.comics.example/pic/p111.png")).getBitmap().getHeight());
		assertEquals(120, ((BitmapDrawable) got.get("http://api.comics.example/pic/p112.png")).getBitmap().getHeight());
	}
}
