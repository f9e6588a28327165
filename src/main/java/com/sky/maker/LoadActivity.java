/*
 * Splash screen that plays a frame animation, starts a CountSaveTask and, when a network is
 * connected, the UploadService. On each resume it checks connectivity. Without a network it shows
 * a dialog whose OK button goes to WirelessSettingsListener, with a second choice for offline
 * reading; with a network it starts a LoadThread. initApp loads the server base URL and then opens
 * MainActivity.
 */
package com.sky.maker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;

import com.sky.manhua.entity.ServerConfig;
import com.sky.manhua.imageload.AppUtils;

public class LoadActivity extends Activity {

	AnimationDrawable frameAnimation;
	SharedPreferences prefs;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		com.umeng.analytics.MobclickAgent.onError(this);
		// requestWindowFeature must come before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);  
		setContentView(R.layout.loading);
		prefs = getSharedPreferences("data", 0);
		
		startSplashAnimation();
		new CountSaveTask(this).execute("");
		
		startUploadService();
	}
	
	private void startUploadService(){
		if (AppUtils.isNetworkConnected(ApplicationContext.appContext)) {
			startService(new Intent(ApplicationContext.appContext, UploadService.class));
		}
	}
	
	final void initApp() {
		ServerConfig.getInstance().loadBaseUrl(LoadActivity.this);
		openMainActivity();
	}

	/**
	 * The drawable is read back from the view's background after it is set. frameAnimation is kept
	 * in a field that the pre-draw listener, which is built with this activity, can reach.
	 */
	private void startSplashAnimation() {
		LoadPreDrawListener listener = new LoadPreDrawListener(this);
		ImageView iv = (ImageView) findViewById(R.id.ivLoad);
		iv.setBackgroundResource(R.anim.splash);
		frameAnimation = (AnimationDrawable) iv.getBackground();
		iv.getViewTreeObserver().addOnPreDrawListener(listener);
	}

	/**
	 * finish takes the splash off the back stack, so Back from the main screen does not return
	 * here.
	 */
	final void openMainActivity() {
		Intent intent = new Intent(this, MainActivity.class);
		startActivity(intent);
		finish();
	}

	public void checkNetwork(Context context) {
		if (!AppUtils.isNetworkConnected(context)) {
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setTitle(R.string.conn_setting);
			builder.setMessage(R.string.wireless_setting_message);
			builder.setPositiveButton("OK", new WirelessSettingsListener(this,
					context));
			builder.setNegativeButton("离线阅读", new LoadOfflineListener(this));
			builder.show();
		} else {
			Thread t = new LoadThread(this);
			t.start();
		}
	}

	@Override
	protected void onPause() {
 		super.onPause();
		com.umeng.analytics.MobclickAgent.onPause(this);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		com.umeng.analytics.MobclickAgent.onResume(this);
		// Runs on every resume, so the network check and its dialog repeat whenever this activity
		// comes back to the front.
		checkNetwork(LoadActivity.this);
	}
}
