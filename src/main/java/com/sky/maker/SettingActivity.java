/*
 * Settings screen backed by the "data" preferences, the same file NewestActivity and
 * OfflineService open. onCreate binds each row to a listener built with this activity, shows the
 * share row only when "CountAppData" is above 0, and sets the offline switch from the stored
 * "offline" flag. Turning offline on starts OfflineService when a network is available; turning it
 * off raises OfflineService.stopRequested so a running pass ends before its next post. The
 * day/night row dims or restores screen brightness.
 */
package com.sky.maker;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.sky.manhua.imageload.AppUtils;
import com.sky.manhua.view.SlipButton;

public class SettingActivity extends Activity {

	private RelativeLayout clearCacheLayout;
	private RelativeLayout settingLayout;
	private RelativeLayout shareLayout;
	private TextView modeText;

	private SharedPreferences prefs;
	private SlipButton offlineSwitch;
	private RelativeLayout feedbackLayout;
	private int appDataCount = 0;

	/**
	 * The flag is committed first, so it is stored even when there is no connection; in that case
	 * enabling only saves the setting and shows the toast.
	 */
	void setOfflineMode(boolean checked) {
		Editor editor = prefs.edit();
		editor.putBoolean("offline", checked);
		editor.commit();
		if (checked) {
			trackClick("开启离线");
			AppUtils.showToast(SettingActivity.this, "离线模式已开启",Toast.LENGTH_SHORT);
			if (AppUtils.isNetworkConnected(ApplicationContext.appContext)) {
				Intent intent = new Intent(this, OfflineService.class);
				startService(intent);
			}
		} else {
			trackClick("关闭离线");
			// This only signals a running pass; the service itself is not stopped here.
			OfflineService.stopRequested = true;
			AppUtils.showToast(SettingActivity.this, "离线模式已关闭",Toast.LENGTH_SHORT);
		}
	}

	private void trackClick(String label) {
		GoogleAnalyticsTracker.getInstance().trackEvent(label, "Button", "clicked", 1);
	}

	/**
	 * Night sets brightness 0.1 and labels the row for day mode; day sets 1.0 and restores the
	 * night-mode label from resources.
	 */
	final void toggleDayNight() {
		if (!nightMode) {
			nightMode = true;
			setBrightness(0.1f);
			modeText.setText("白天模式");
		} else {
			nightMode = false;
			setBrightness(1.0f);
			Resources res = this.getResources();
			modeText.setText(res.getString(R.string.night_mode));
		}
	}

	/**
	 * Attributes are read from this window but written to the parent activity's window, so this
	 * screen must be hosted inside a parent activity; screenBrightness runs from 0 to 1.
	 */
	private void setBrightness(float b) {
		WindowManager.LayoutParams lp = this.getWindow().getAttributes();
		lp.screenBrightness = b;
		this.getParent().getWindow().setAttributes(lp);
	}

	/**
	 * Starts false for each new instance, so day mode is assumed whenever the screen is created.
	 */
	private boolean nightMode = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.more);
		com.umeng.analytics.MobclickAgent.onError(this);
		prefs = getSharedPreferences("data", 0);
		appDataCount = prefs.getInt("CountAppData", 0);
		modeText = ((TextView) findViewById(R.id.more_night_mode_text));

		clearCacheLayout = (RelativeLayout) this
				.findViewById(R.id.clear_cache_layout);
		settingLayout = (RelativeLayout) findViewById(R.id.more_setting_layout);
		shareLayout = (RelativeLayout) findViewById(R.id.setting_share_layout);
		// Hidden first and shown only for a positive stored count; a missing key gives 0 and keeps
		// it hidden.
		shareLayout.setVisibility(View.GONE);

		if (appDataCount > 0) {
			shareLayout.setVisibility(View.VISIBLE);
		}

		shareLayout.setOnClickListener(new SettingShareClickListener(this));
		clearCacheLayout.setOnClickListener(new SettingClearCacheListener(this));
		feedbackLayout = (RelativeLayout) findViewById(R.id.more_feedback_layout);
		feedbackLayout.setOnClickListener(new SettingFeedbackListener(this));
		settingLayout.setOnClickListener(new SettingDayNightListener(this));

		offlineSwitch = (SlipButton) findViewById(R.id.offline_switch);
	
		if (prefs.getBoolean("offline", false)) {
			offlineSwitch.setChecked(true);
		} else {
			offlineSwitch.setChecked(false);
		}
		// The listener is attached only after setChecked has shown the stored state.
		offlineSwitch.setOnToggleListener(new SettingSwitchListener(this));
	}
}
