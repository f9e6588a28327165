/*
 * Starts BackendServer on the data directory, launches LoadActivity with the package's launch
 * intent, waits for it to finish, and builds MainActivity from the intent it started. Prints each
 * tab label in a fixed order, then builds NewestActivity from the first tab's content intent and
 * prints the visible texts of its list once posts arrive. The server is stopped in finally, even
 * when a step throws.
 */
package com.sky.maker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import backend.BackendServer;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start, as the README gives it: the backend stand-in on stubs/server/data, then the
 * launcher activity, on to MainActivity; prints what the screen shows. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		BackendServer.start(new File("stubs/server/data"));
		try {
			Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
					.getLaunchIntentForPackage("com.sky.maker");
			final Activity load = Robolectric.buildActivity(LoadActivity.class, launch).setup().get();
			Backend.until(() -> load.isFinishing());
			Intent next = shadowOf(load).getNextStartedActivity();
			MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
			System.out.println("== " + main.getClass().getSimpleName());
			TabHost tabs = main.getTabHost();
			for (String tag : new String[] { "tab_2", "tab_1", "tab_5", "tab_3", "tab_4" }) {
				TabHost.TabSpec spec = shadowOf(tabs).getSpecByTag(tag);
				System.out.println("tab: " + ((TextView) shadowOf(spec).getIndicatorAsView().findViewById(R.id.tab_item)).getText());
			}
			// NewestActivity is built on its own from the tab's content intent rather than reached
			// through the tab host.
			Intent first = shadowOf(shadowOf(tabs).getSpecByTag("tab_1")).getContentAsIntent();
			final NewestActivity newest = Robolectric.buildActivity(NewestActivity.class, first).setup().get();
			Backend.until(() -> newest.items.size() > 0);
			System.out.println("== tab 最新 (" + newest.items.size() + " posts)");
			print(newest.listView);
		} finally {
			BackendServer.stop();
		}
	}

	private static void print(View view) {
		// An invisible or gone view is skipped together with its whole subtree, so hidden rows
		// print nothing.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// Empty TextViews print nothing, which keeps the output to visible text.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("  " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
