package com.sky.maker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.sky.manhua.imageload.AppUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoadActivityTest {
	@Rule
	public Backend backend = new Backend();

	@Test
	public void launcherStartLoadsTheServerAddressAndOpensMain() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.sky.maker");
		assertEquals(LoadActivity.class.getName(), launch.getComponent().getClassName());
		final LoadActivity activity = Robolectric.buildActivity(LoadActivity.class, launch).setup().get();
		Backend.until(() -> activity.isFinishing());
		assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		String reply = activity.prefs.getString("baseurl", "");
		String key = reply.substring(reply.length() - 32);
		assertEquals("http://api.comics.example", AppUtils.decodeText(reply.substring(0, reply.length() - 32), key));
	}
}
