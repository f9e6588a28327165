package com.umeng.api.sns;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.PopupWindow;

import com.sky.maker.Backend;
import com.sky.maker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SnsShareManagerTest {

	@Test
	public void aTappedPlatformStaysUnboundAndTheSignInRefusalIsShown() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		SnsShareManager.sharePicture(activity, new byte[] { 1, 2, 3 }, "一张漫画", null);
		final PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(popup.isShowing());
		popup.getContentView().findViewById(R.id.btnToSina).performClick();
		Backend.until(() -> ShadowToast.getTextOfLatestToast() != null);
		assertFalse(popup.isShowing());
		assertEquals("分享登录在此不可用，未能绑定", ShadowToast.getTextOfLatestToast());
		assertEquals("尚未绑定", activity.getSharedPreferences("SNS", 0).getString("sina_nick", null));
		assertNull(SnsShareManager.getStoredUid(activity, Platform.SINA));
	}
}
