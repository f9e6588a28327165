/*
 * JUnit rule that gives each test its own backend. before clears static state and the database
 * singletons, copies stubs/server/data into a fresh temporary directory and starts BackendServer
 * on it; after stops the server. Tests change the served content with add, which appends lines and
 * restarts the server. until and untilEnded let background threads and the Robolectric main looper
 * run until a condition holds.
 */
package com.sky.maker;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.BackendServer;

import com.sky.manhua.database.DatabaseHelper;
import com.sky.manhua.maker.db.FaceDatabaseHelper;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.time.Duration;
import java.util.concurrent.Callable;

import org.junit.rules.ExternalResource;

/** Runs the backend stand-in on a temporary copy of stubs/server/data for one test. */
public class Backend extends ExternalResource {
	/**
	 * The temporary copy the server reads; add writes into it.
	 */
	File data;

	@Override
	protected void before() throws Throwable {
		// One JVM runs every test class: statics and the database singletons would carry over.
		for (Class<?> helper : new Class<?>[] { DatabaseHelper.class, FaceDatabaseHelper.class }) {
			Field instance = helper.getDeclaredField("instance");
			instance.setAccessible(true);
			// Setting the static instance to null drops the helper an earlier test left behind.
			instance.set(null, null);
		}
		// Fixed starting values for every test, since these statics keep whatever an earlier test
		// left in them.
		NewestActivity.onlineMode = 1;
		NewestActivity.lastVisibleId = 0;
		NewestActivity.lastVisibleIdOffline = 0;
		MainActivity.exitPending = false;
		OfflineService.stopRequested = false;
		data = Files.createTempDirectory("backend").toFile();
		// The relative path resolves against the working directory, which must be the module root.
		copy(new File("stubs/server/data").toPath(), data.toPath());
		BackendServer.start(data);
	}

	@Override
	protected void after() {
		BackendServer.stop();
	}

	/** Appends lines to a data file and restarts the stand-in, as a server that got new content. */
	public void add(String file, String... lines) throws IOException {
		// Each line is written in UTF-8 with a trailing newline. With no lines the call only
		// restarts the server, which also brings back a server a test stopped.
		for (String line : lines) {
			Files.write(new File(data, file).toPath(), (line + "\n").getBytes("UTF-8"), StandardOpenOption.APPEND);
		}
		BackendServer.start(data);
	}

	private static void copy(Path from, Path to) throws IOException {
		for (File f : from.toFile().listFiles()) {
			Path target = to.resolve(f.getName());
			if (f.isDirectory()) {
				Files.createDirectories(target);
				copy(f.toPath(), target);
			} else {
				// The target directory is new, so no file exists there yet.
				Files.copy(f.toPath(), target);
			}
		}
	}

	/** Waits until no thread of that kind runs any more. */
	public static void untilEnded(Class<? extends Thread> kind) throws Exception {
		// Scans every live thread; until keeps polling while any of them is an instance of kind.
		until(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(kind::isInstance));
	}

	/** Lets background work and the main looper run until the condition holds (10 s at most). */
	public static void until(Callable<Boolean> condition) throws Exception {
		// 200 rounds, each advancing the looper 50 ms and, while the condition fails, sleeping 50
		// ms of real time, about 10 s in all.
		for (int i = 0; i < 200; i++) {
			// The looper runs first, so results a background thread posted to the main thread are
			// applied before the check.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			if (condition.call()) {
				return;
			}
			Thread.sleep(50);
		}
		throw new AssertionError("condition not reached");
	}
}
