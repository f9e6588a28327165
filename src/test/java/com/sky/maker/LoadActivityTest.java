/*
 * Checks the two ways out of LoadActivity. With a network it stores the encoded server address and
 * a launch counter, then finishes into MainActivity. With no network it shows a connection dialog
 * whose buttons either open the wireless settings or go on offline into MainActivity.
 */
package com.sky.maker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;

import com.sky.manhua.imageload.AppUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class LoadActivityTest {
	@Rule
	public Backend backend = new Backend();

	@Test
	public void launcherStartLoadsTheServerAddressAndOpensMain() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.sky.maker");
		// The package's launcher intent must resolve to this activity.
		assertEquals(LoadActivity.class.getName(), launch.getComponent().getClassName());
		final LoadActivity activity = Robolectric.buildActivity(LoadActivity.class, launch).setup().get();
		assertEquals(2, activity.frameAnimation.getNumberOfFrames());
		// Both conditions are awaited, so the prefs are read only after they have been written.
		Backend.until(() -> activity.isFinishing() && activity.prefs.contains("CountAppData"));
		assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		String reply = activity.prefs.getString("baseurl", "");
		// The stored reply ends in its 32-character key, and the part before the key decodes with
		// that key to the server address.
		String key = reply.substring(reply.length() - 32);
		assertEquals("http://api.comics.example", AppUtils.decodeText(reply.substring(0, reply.length() - 32), key));
		assertEquals(2, activity.prefs.getInt("CountAppData", 0));
	}

	@Test
	public void withoutNetworkTheDialogOpensWirelessSettingsOrReadsOffline() {
		Application app = RuntimeEnvironment.getApplication();
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		for (int type : new int[] { ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI }) {
			// Mobile and wifi are both reported disconnected, so no connection is available at
			// start.
			shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, type, 0,
					false, NetworkInfo.State.DISCONNECTED));
		}
		ActivityController<LoadActivity> controller = Robolectric.buildActivity(LoadActivity.class).setup();
		LoadActivity activity = controller.get();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(app.getString(R.string.conn_setting), shadowOf(dialog).getTitle().toString());
		assertEquals("OK", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// AlertDialog buttons deliver their clicks through a handler message, so the main looper
		// is idled before the started activity is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
		assertFalse(activity.isFinishing());
		// The settings button leaves the activity open; pausing and resuming it shows the dialog
		// again, which is fetched anew as the latest dialog.
		controller.pause().resume();
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("离线阅读", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}
}
