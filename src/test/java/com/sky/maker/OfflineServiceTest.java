/*
 * Runs OfflineService's download against the served posts and checks CartoonDao's offline table
 * and the cached covers once its OfflineServiceThread has ended. Tests start the service through
 * onStart. The static stopRequested flag is read both by a direct downloadAll call and by the next
 * start, which clears it.
 */
package com.sky.maker;

import static org.junit.Assert.*;

import android.content.Intent;

import backend.BackendServer;

import com.sky.manhua.database.CartoonDao;
import com.sky.manhua.entity.Post;
import com.sky.manhua.imageload.DrawableCache;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OfflineServiceTest {
	@Rule
	public Backend backend = new Backend();

	private static File cover(int id) {
		// Covers are cached under the post id with the .bm suffix.
		return new File(DrawableCache.defaultCacheDir(), id + ".bm");
	}

	private static ArrayList<Integer> offlineIds() {
		ArrayList<Integer> ids = new ArrayList<Integer>();
		for (Object post : CartoonDao.getOfflineCartoons()) {
			ids.add(((Post) post).getId());
		}
		return ids;
	}

	@Test
	public void savesTheNewestHundredPostsAndTrimsTheOldOnes() throws Exception {
		// The cache directory has to exist before the one-byte covers are written into it.
		new File(DrawableCache.defaultCacheDir()).mkdirs();
		// A hundred old posts fill the table. After the 12 new ones arrive, ids 1 to 12 are
		// dropped together with their covers and 13 is kept, which leaves 100.
		for (int id = 1; id <= 100; id++) {
			Post old = new Post();
			old.setId(id);
			old.setContent("旧帖" + id);
			CartoonDao.saveOffline(old, false);
			Files.write(cover(id).toPath(), new byte[] { 1 });
		}
		OfflineService service = Robolectric.buildService(OfflineService.class).create().get();
		service.onStart(new Intent(), 1);
		// The DAO closes the shared database after each call, so it is read only once the run has ended.
		Backend.untilEnded(OfflineServiceThread.class);
		ArrayList<Integer> ids = offlineIds();
		// All 12 served posts (more than a default page of 10) came in one request.
		for (int id = 101; id <= 112; id++) {
			assertTrue(ids.contains(id));
			// Each new cover is byte for byte the served picture p<id>.png.
			assertArrayEquals(Files.readAllBytes(new File(backend.data, "pic/p" + id + ".png").toPath()),
					Files.readAllBytes(cover(id).toPath()));
		}
		for (int id = 1; id <= 12; id++) {
			assertFalse(ids.contains(id));
			assertFalse(cover(id).exists());
		}
		assertTrue(ids.contains(13) && cover(13).exists());
	}

	@Test
	public void stopRequestedEndsTheRunAndTheNextStartClearsIt() throws Exception {
		OfflineService service = Robolectric.buildService(OfflineService.class).create().get();
		// With the flag set, a direct downloadAll saves nothing; onStart then clears it, and that
		// run saves all 12 posts.
		OfflineService.stopRequested = true;
		service.downloadAll();
		assertTrue(offlineIds().isEmpty());
		assertFalse(cover(101).exists());
		service.onStart(new Intent(), 1);
		Backend.untilEnded(OfflineServiceThread.class);
		assertEquals(12, offlineIds().size());
		assertTrue(cover(112).exists());
	}

	@Test
	public void aFailedFetchLetsTheNextStartDownload() throws Exception {
		OfflineService service = Robolectric.buildService(OfflineService.class).create().get();
		// A run with the server down saves nothing, and it must not stop the next start, here with
		// start id 2, from downloading.
		BackendServer.stop();
		service.onStart(new Intent(), 1);
		Backend.untilEnded(OfflineServiceThread.class);
		BackendServer.start(backend.data);
		service.onStart(new Intent(), 2);
		Backend.untilEnded(OfflineServiceThread.class);
		assertEquals(12, offlineIds().size());
	}
}
