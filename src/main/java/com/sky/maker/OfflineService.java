/*
 * Saves the newest posts for offline reading on a background thread. onStart clears stopRequested
 * and starts an OfflineServiceThread unless one is already marked started. downloadAll fetches one
 * page of up to 100 posts, caches each cover and records the post offline, then trims the offline
 * table and cached files and clears started so a later start can run again.
 */
package com.sky.maker;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.util.Log;

import com.sky.manhua.database.CartoonDao;
import com.sky.manhua.entity.Post;
import com.sky.manhua.entity.ServerConfig;
import com.sky.manhua.imageload.DrawableCache;
import com.sky.manhua.imageload.FileUtil;
import com.sky.manhua.imageload.HttpUtil;
import com.sky.manhua.imageload.PostParser;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public class OfflineService extends Service {

	private SharedPreferences prefs;
	/**
	 * Volatile so a change made on another thread is seen by the download loop, which checks it
	 * before each post.
	 */
	public static volatile boolean stopRequested = false;
	private Thread thread;
	private boolean started = false;

	/**
	 * Always requests page 1; for example 100 gives "<web info url>&page=1&pagesize=100".
	 */
	private String buildPageUrl(int pagesize) {
		ServerConfig ser = ServerConfig.getInstance();
		String requestUrl = ser.getWebInfoUrl()
		+ "&page=1" + "&pagesize=" 
		+ pagesize;

		return requestUrl;
	}

	private ArrayList parseComicList(String comicUrl) {
		String json = HttpUtil.fetch(comicUrl);
		ArrayList cartoons = PostParser.parsePosts(json);
		return cartoons;
	}

	final void downloadAll() {
		ArrayList cartoons = parseComicList(buildPageUrl(100));
		// A failed fetch gives no list: nothing is saved, and the run still ends below.
		for (int i = 0; cartoons != null && i < cartoons.size(); i++) {
			if (stopRequested) {
				break;
			}
			Post cartoon = (Post) cartoons.get(i);
			boolean downloaded = downloadCover(cartoon);
			if (downloaded) {
				// Only posts whose cover is on disk are saved, and the flag is true only at the
				// final index, such as i = 99 of 100.
				saveBookmark(cartoon, i == cartoons.size() - 1);
			}
		}
		cleanOldFiles();
		started = false;
	}

	private void saveBookmark(Post cartoon, boolean last) {
		if (cartoon != null) {
				CartoonDao.saveOffline(cartoon, last);
		}
	}

	/**
	 * An existing "<id>.bm" file counts as done with no request; a download IOException is printed
	 * and gives false.
	 */
	private boolean downloadCover(Post cartoon) {
		boolean result = false;
		String fileName = cartoon.getId() + ".bm";
		if (!FileUtil.fileExists(fileName, DrawableCache.defaultCacheDir())) {
			try {
				result = FileUtil.saveUrl(cartoon.getPicUrl(),DrawableCache.defaultCacheDir(), cartoon.getId() + "");
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else {
			result = true;
		}
		return result;
	}

	/**
	 * The id list is read before trimOffline runs, then the cached .bm file for each of those ids
	 * is deleted; a failing delete is printed and the loop goes on.
	 */
	private void cleanOldFiles() {
		ArrayList cartoonIds = CartoonDao.getOfflineIds();
		CartoonDao.trimOffline();
		for (Iterator i = cartoonIds.iterator(); i.hasNext();) {
			int id = ((Integer) i.next()).intValue();
			try {
				FileUtil.deleteFile(DrawableCache.defaultCacheDir()+ File.separator + id + ".bm");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		prefs = getSharedPreferences("data", 0);
	}

	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
		Log.i("msg","offline service start--");
		// Cleared on every start so an earlier stop request does not end the new pass.
		stopRequested = false;
		try {
			// started blocks a second thread while a pass runs; downloadAll resets it at the end.
			if (!started) {
				thread = new OfflineServiceThread(this);
				thread.start();
				started = true;
			}
		} catch (Exception e) {
		}
	}
}
