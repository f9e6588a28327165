/*
 * Loads the face categories on a background thread and delivers them to a listener on the main
 * thread. A remote version number, checked at most once a day, is compared with the version saved
 * in the "face" preferences. If it is newer, categories are parsed from the network, or from the
 * bundled category.txt asset when offline, and then written to the database; otherwise they are
 * read back from the database.
 */
package com.sky.manhua.maker.loader;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;

import com.sky.maker.ApplicationContext;
import com.sky.manhua.imageload.AppUtils;
import com.sky.manhua.maker.db.FaceDao;

import java.util.ArrayList;

public class CategoryLoader extends AsyncTask<String, Void, ArrayList> {

	private CategoryListener listener;
	
	private SharedPreferences prefs;
	
	public CategoryLoader(CategoryListener listener) {
		this.listener = listener;
		this.prefs = ApplicationContext.appContext.getSharedPreferences(
				"face", Context.MODE_PRIVATE);
	}
	
	/**
	 * 获取分类数据
	 */
	private ArrayList fetchCategories(String url) {
		FaceDao dao = new FaceDao();
		ArrayList categories = null;
		// Defaults to 1, so a first run (saved version 0) loads categories even without a version
		// check; when a check runs, a failed fetch yields 0 and falls back to the database.
		int newVersion = 1;
		// shouldCheckUpdate runs only when the network is up, so offline launches record no check
		// time.
		if (AppUtils.isNetworkConnected(ApplicationContext.appContext) && shouldCheckUpdate()) {
			String versionUrl = "http://api.facemaker.example/baoman360/xml/imgversion.txt";
			newVersion = Downloader.fetchVersion(versionUrl);
		}
		int oldVersion = prefs.getInt("category_version", 0);
		if (newVersion > oldVersion) {
			resetDownloadFlag();
			if (AppUtils.isNetworkConnected(ApplicationContext.appContext)) {
				Log.i("baomanmaker", " 从网络获取表情包");
				String catetoryText = Downloader.fetchText(url);
				categories = CategoryParser.parseCategories(catetoryText);
			} else {
				Log.i("baomanmaker", " 本地获取表情包");
				String text = AppUtils.readAssetText("category.txt");
				categories = CategoryParser.parseCategories(text);
			}
			// The version is saved only after a non-empty save, so a failed download is retried on
			// the next load.
			if (categories != null && categories.size() > 0) {
				dao.saveCategories(categories);
				saveCategoryVersion(newVersion);
			}
		} else {
			Log.i("baomanmaker", " 从数据库中获取表情包");
			categories = dao.queryCategories();
		}
		return categories;
	}
	
	private void saveCategoryVersion(int version) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("category_version", version);
		editor.commit();
	}
	
	private void saveLastTime(long currentTime) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putLong("lastTime", currentTime);
		editor.commit();
	}
	
	/**
	 * 在一天内不更新版本号检查
	 */
	private boolean shouldCheckUpdate() {
		// True on the very first call or once 86,400,000 ms have passed since the stored time,
		// which is then reset; e.g. a check stored at 09:00 makes an 08:59 call the next day
		// return false.
		boolean shouldUpdate = true;
		long lastTime = prefs.getLong("lastTime", -1);
		if (lastTime == -1) {
			saveLastTime(System.currentTimeMillis());
		} else if ((lastTime + 24 * 60 * 60 * 1000) > System.currentTimeMillis()) {	
			shouldUpdate = false;
		} else {
			Log.i("baomanmaker", "检查表情更新 ");
			saveLastTime(System.currentTimeMillis());
		}
		return shouldUpdate;
	}
	
	private void resetDownloadFlag() {
		SharedPreferences sp = ApplicationContext.appContext.getSharedPreferences("data",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putBoolean("download_over", false);
		editor.commit();
	}

	protected ArrayList loadInBackground(String... urls) {
		// At least one URL must be passed to execute; only the first is used.
		String url = urls[0];
		return fetchCategories(url);
	}
	
	protected void deliverResult(ArrayList categories) {
		super.onPostExecute(categories);
		listener.onCategoriesLoaded(categories);
	}

	@Override
	protected ArrayList doInBackground(String... params) {
		return loadInBackground(params);
	}

	@Override
	protected void onPostExecute(ArrayList result) {
		deliverResult(result);
	}
	
}
