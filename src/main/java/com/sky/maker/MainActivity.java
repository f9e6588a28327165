/*
 * Hosts the app's five tabs and runs the start-up work: analytics, a repeating broadcast alarm
 * with its receiver, a rate-limited update check, loading the user when none is saved, a
 * background ParseTask, the offline service, and a face-image list download on Wi-Fi. The shared
 * "data" preferences hold the first-run flag, the update time, the notify version and the
 * last-viewed ids, while the "user" preferences hold the account. Back must be pressed twice to
 * exit, and the last viewed post is saved only once, either on that exit or in onDestroy.
 */
package com.sky.maker;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.TabActivity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import cn.w.song.widget.scroll.SlidePageView;

import com.sky.manhua.database.CartoonDao;
import com.sky.manhua.entity.Account;
import com.sky.manhua.entity.Bookmark;
import com.sky.manhua.imageload.AppUtils;
import com.sky.manhua.maker.loader.CategoryLoader;
import com.sky.manhua.user.UserLoadTask;

import java.util.Timer;

public class MainActivity extends TabActivity {

	com.google.android.apps.analytics.GoogleAnalyticsTracker analytics;
	private SlidePageView slidePageView;
	private RefreshReceiver receiver;
	LinearLayout contentLayout;
	ImageView bannerView;
	SharedPreferences prefs;
	private boolean saved = false;
	/**
	 * Static, so the pending-exit state is shared by every instance; the first Back press sets it.
	 */
	static Boolean exitPending = false;
	/**
	 * When true, the first Back press arms the exit without scheduling the timer task.
	 */
	static Boolean exitTimerOff = false;
	Handler handler = new MainHandler(this);
	int counter = 0;
	int previousItem = 0;
	boolean active = true;
	private TabHost tabHost;// tab主节点

	/**
	 * Starts the shared tracker that trackEvent later reuses through getInstance, and sends the
	 * main page view at once.
	 */
	private void initAnalytics() {
		analytics = com.google.android.apps.analytics.GoogleAnalyticsTracker.getInstance();
		analytics.start("UA-XXXXXXXX-X", this);
		analytics.setCustomVar(1, "mainCustomVar", "custom1");
		analytics.trackPageView("/MainActivity");
		analytics.dispatch();
	}

	/**
	 * Writes the id, name and password into the "user" preferences that isLoggedIn reads; a null
	 * account writes nothing.
	 */
	void saveUser(Account account) {
		if (account != null) {
			SharedPreferences userPrefs = getSharedPreferences("user", 0);
			SharedPreferences.Editor editor = userPrefs.edit();
			editor.putInt("id", account.getUserId());
			editor.putString("username", account.getUserName());
			editor.putString("password", account.getPassword());
			editor.commit();
		}
	}

	private void trackEvent(String x) {
		com.google.android.apps.analytics.GoogleAnalyticsTracker analytics = com.google.android.apps.analytics.GoogleAnalyticsTracker.getInstance();
		analytics.trackEvent(x, "Button", "clicked", 1);
	}

	private void initSlideView() {
		contentLayout = (LinearLayout) findViewById(R.id.content_layout);
		slidePageView = (SlidePageView) findViewById(R.id.slide_pages);
		contentLayout.setVisibility(View.VISIBLE);
		slidePageView.setOnPageViewChangedListener(new MainPageListener(this));
	}

	/**
	 * Stores a version only when it is higher than the saved one (default -1), and then sets the
	 * guide flag. With 3 saved, 3 changes nothing, while 4 stores 4 and sets the flag.
	 */
	final void saveNotifyVersion(int version) {
		if (version > prefs.getInt("baoshai_notifa_version", -1)) {
			SharedPreferences.Editor editor = prefs.edit();
			editor.putBoolean("baoshai_guide", true);
			editor.putInt("baoshai_notifa_version", version);
			editor.commit();
		}
	}

	/**
	 * Starts OfflineService only when a network is connected and the "offline" preference is on.
	 */
	private void startOfflineIfEnabled() {
		if (AppUtils.isNetworkConnected(ApplicationContext.appContext)) {
			if (prefs.getBoolean("offline", false)) {
				Log.i("msg", "开启离线..");
				Intent service = new Intent(this, OfflineService.class);
				this.startService(service);
			}
		}
	}

	/**
	 * Runs only on Wi-Fi, and the loader hands its result to a WifiServiceStarter built with this
	 * activity.
	 */
	private void checkFaceUpdate() {
		if (AppUtils.isWifiConnected()) {
			CategoryLoader loader = new CategoryLoader(new WifiServiceStarter(
					this));
			String url = "http://api.comicmaker.example/baoman360/xml/images.txt";
			loader.execute(url);
		}
	}

	/**
	 * One receiver handles both the alarm action and the refresh action; onDestroy unregisters it.
	 */
	private void registerBroadcast() {
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.baoman.broadcast");
		filter.addAction("com.baoman.refresh");
		receiver = new RefreshReceiver(this);
		registerReceiver(receiver, filter);
	}

	/**
	 * Tabs appear in the order MakerWork, Newest, Baoshai, Collect, Setting. Their tags tab_2,
	 * tab_1, tab_5, tab_3, tab_4 do not follow those positions. The first tab added becomes the
	 * current one.
	 */
	private void setupTabs() {
		tabHost = this.getTabHost();// 获取当前产品tabhost。

		// 制造页签标题
		View tab2v = View.inflate(this, R.layout.tab_item, null);
		ImageView tab2i = (ImageView) tab2v.findViewById(R.id.tab_img);
		tab2i.setImageResource(R.drawable.tab_make_v);
		TextView tab2t = (TextView) tab2v.findViewById(R.id.tab_item);
		tab2t.setText(getResources().getString(R.string.maker_work));
		// 新建一个页签 设置标题，与标题内容。
		TabHost.TabSpec spec2 = tabHost.newTabSpec("tab_2")
				.setIndicator(tab2v)
				.setContent(new Intent(this, MakerWorkActivity.class));
		tabHost.addTab(spec2);// 添加到主节点

		// 新品按钮
		View tab1v = View.inflate(this, R.layout.tab_item_newest, null);
		ImageView tab1i = (ImageView) tab1v.findViewById(R.id.tab_img);
		tab1i.setImageResource(R.drawable.tab_newest_v);
		TextView tab1t = (TextView) tab1v.findViewById(R.id.tab_item);
		tab1t.setText(getResources().getString(R.string.menu_newest));
		TabHost.TabSpec spec1 = tabHost.newTabSpec("tab_1")
				.setIndicator(tab1v)
				.setContent(new Intent(this, NewestActivity.class));
		tabHost.addTab(spec1);

		// 系统按钮
		View tab5v = View.inflate(this, R.layout.tab_item, null);
		ImageView tab5i = (ImageView) tab5v.findViewById(R.id.tab_img);
		tab5i.setImageResource(R.drawable.tab_system_v);
		TextView tab5t = (TextView) tab5v.findViewById(R.id.tab_item);
		tab5t.setText(getResources().getString(R.string.menu_system));
		TabHost.TabSpec spec5 = tabHost.newTabSpec("tab_5")
				.setIndicator(tab5v)
				.setContent(new Intent(this, BaoshaiActivity.class));
		tabHost.addTab(spec5);

		// 制造页签标题
		View tab3v = View.inflate(this, R.layout.tab_item, null);
		ImageView tab3i = (ImageView) tab3v.findViewById(R.id.tab_img);
		tab3i.setImageResource(R.drawable.tab_collection_v);
		TextView tab3t = (TextView) tab3v.findViewById(R.id.tab_item);
		tab3t.setText(getResources().getString(R.string.collect));
		// 新建一个页签 设置标题，与标题内容。
		TabHost.TabSpec spec3 = tabHost.newTabSpec("tab_3")
				.setIndicator(tab3v)
				.setContent(new Intent(this, CollectActivity.class));
		tabHost.addTab(spec3);// 添加到主节点

		// 制造页签标题
		View tab4v = View.inflate(this, R.layout.tab_item, null);
		ImageView tab4i = (ImageView) tab4v.findViewById(R.id.tab_img);
		tab4i.setImageResource(R.drawable.tab_setting_v);
		TextView tab4t = (TextView) tab4v.findViewById(R.id.tab_item);
		tab4t.setText(getResources().getString(R.string.setting));
		// 新建一个页签 设置标题，与标题内容。
		TabHost.TabSpec spec4 = tabHost.newTabSpec("tab_4")
				.setIndicator(tab4v)
				.setContent(new Intent(this, SettingActivity.class));
		tabHost.addTab(spec4);// 添加到主节点
	}

	/**
	 * Checks at most every two hours: with a saved time T, the check runs again once now reaches T
	 * + 7,200,000 ms, and 0 means it has never run. The time is saved right after asking, whatever
	 * the update result.
	 */
	private void checkAppUpdate() {
		long lastTime = prefs.getLong("lastTime", 0);
		if (lastTime == 0
				|| (lastTime + 1000 * 60 * 60 * 2) <= System
						.currentTimeMillis()) {
			com.umeng.update.UmengUpdateAgent.setUpdateOnlyWifi(false);
			com.umeng.update.UmengUpdateAgent.update(this);
			saveLastTime();
		}
	}

	private void saveLastTime() {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putLong("lastTime", System.currentTimeMillis());
		editor.commit();
	}

	final void startBackgroundTask() {
		Thread task = new ParseTask(this);
		task.start();
	}

	private void loadUser() {
		new UserLoadTask(new MainUserCallback(this)).execute();
	}

	/**
	 * A user counts as logged in when a non-empty username is saved.
	 */
	private boolean isLoggedIn() {
		SharedPreferences userPrefs = getSharedPreferences("user", 0);
		String username = userPrefs.getString("username", "");
		return !"".equals(username);
	}

	/**
	 * The saved flag makes the Back exit and onDestroy together write at most once. In online mode
	 * (onlineMode 1) it stores last_view_id and inserts or updates the bookmark named "last". Any
	 * other mode stores the offline id and resets both static ids to 0.
	 */
	private void saveLastViewed() {
		if (!saved) {
			if (NewestActivity.onlineMode == 1) {
				SharedPreferences.Editor editor = prefs.edit();
				editor.putInt("last_view_id", NewestActivity.lastVisibleId);
				editor.commit();

				Bookmark bookmark = new Bookmark();
				bookmark.setId(NewestActivity.lastVisibleId);
				bookmark.setMarkName("last");
				bookmark.setMarkTime(System.currentTimeMillis());
				boolean found = CartoonDao.hasBookmarkName(bookmark.getMarkName());
				if (!found) {
					CartoonDao.addBookmark(bookmark);
				} else {
					CartoonDao.updateBookmark(bookmark);
				}
			} else {
				SharedPreferences.Editor editor = prefs.edit();
				editor.putInt("last_view_id_offline",
						NewestActivity.lastVisibleIdOffline);
				editor.commit();

				NewestActivity.lastVisibleId = 0;
				NewestActivity.lastVisibleIdOffline = 0;
			}
			saved = true;
		}
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
				// The first press shows the toast and arms the exit. A second press while
				// exitPending is still true stops the tracker, saves the last view and ends the
				// process. Back is consumed in both cases.
				if (!exitPending) {
					exitPending = true;
					Timer timer = new Timer();
					MainTimerTask counterTask = new MainTimerTask(this);
					Toast.makeText(this, ("再按一次退出程序"), Toast.LENGTH_SHORT)
							.show();
					if (!exitTimerOff) {
						timer.schedule(counterTask, 2000);
					}
				} else {
					analytics.stop();
					saveLastViewed();
					System.exit(0);
				}
				return true;
			}
		}
		return super.dispatchKeyEvent(event);
	}

	/**
	 * Fires "com.baoman.broadcast" every tick ms starting now; onCreate passes 120,000, which is
	 * two minutes.
	 */
	public void scheduleAlarm(int tick) {
		AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);
		Intent intent = new Intent("com.baoman.broadcast");
		PendingIntent pi = PendingIntent.getBroadcast(this, 0, intent, 0);
		am.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(),
				tick, pi);
		registerBroadcast();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The theme has to be set before super.onCreate and setContentView for it to apply to the
		// window.
		this.setTheme(android.R.style.Theme_Translucent_NoTitleBar);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tab);
		setupTabs();
		com.umeng.analytics.MobclickAgent.onError(this);
		initAnalytics();
		// prefs must be loaded before checkAppUpdate and startOfflineIfEnabled, which both read
		// it.
		prefs = getSharedPreferences("data", 0);
		// The slide pages appear only on the first launch, and the flag is cleared at once.
		if (prefs.getBoolean("isFirst", true)) {
			initSlideView();
			SharedPreferences.Editor editor = prefs.edit();
			editor.putBoolean("isFirst", false);
			editor.commit();
		}
		bannerView = (ImageView) findViewById(R.id.ivTitle);
		scheduleAlarm(1000 * 60 * 2);
		checkAppUpdate();
		if (!isLoggedIn()) {
			loadUser();
		}
		startBackgroundTask();
		startOfflineIfEnabled();
		checkFaceUpdate();
		trackEvent("启动次数");
	}

	@Override
	protected void onDestroy() {
		try {
			saveLastViewed();
			super.onDestroy();
			unregisterReceiver(receiver);
		} catch (Exception e) {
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
	}

}
