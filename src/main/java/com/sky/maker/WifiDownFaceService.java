/*
 * Downloads every face image listed in the database into per-group folders on a background thread.
 * onStart starts a WifiDownFaceThread only while the stored "download_over" flag is false and this
 * instance has not started one yet. downloadGroups walks each category's images through
 * downloadFace and then sets the flag, after which later starts do nothing. loadFaceGroups reads
 * the categories from a new FaceDao on each call.
 */
package com.sky.maker;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.IBinder;
import android.util.Log;

import com.sky.manhua.maker.util.FileUtil;
import com.sky.manhua.maker.db.FaceDao;
import com.sky.manhua.maker.loader.Downloader;
import com.sky.manhua.maker.model.FaceCategory;
import com.sky.manhua.maker.model.FaceImage;
import com.sky.manhua.maker.util.FacePathUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class WifiDownFaceService extends Service {
	private SharedPreferences prefs;
	private Thread thread;
	private boolean started = false;

	private boolean isDownloadOver() {
		return prefs.getBoolean("download_over", false);
	}
	

	final void downloadGroups(ArrayList groups) {
		// A null or empty category list leaves the flag unset, so a later start tries again.
		if (groups != null && groups.size() > 0) {
			for (int i = 0; i < groups.size(); i++) {
				FaceCategory group = (FaceCategory) groups.get(i);
				ArrayList images = group.getImages();

				// The per-image result is not read; the flag is set once every group has been
				// walked.
				for (int j = 0; j < images.size(); j++) {
					FaceImage image = (FaceImage) images.get(j);
					downloadFace(image.getUrl(), group.getName(),
							image.getName());
				}
			}
			markDownloadOver();
		}
	}
	
	final ArrayList loadFaceGroups() {
		FaceDao store = new FaceDao();
		ArrayList faceGroups = store.queryCategories();
		return faceGroups;
	}
	

	private void markDownloadOver() {
		Log.i("msg", "face image download over");
		Editor editor = prefs.edit();
		editor.putBoolean("download_over", true);
		editor.commit();
	}
	

	/**
	 * Returns true when the file already exists or the download succeeds. The group folder is
	 * created first; on IOException the file under that name is deleted and false is returned.
	 */
	protected boolean downloadFace(String address, String groupName,
			String fileName) {
		boolean result = true;
		String path = FacePathUtil.getFacePath(groupName);
		if (!FileUtil.fileExists(fileName, path)) {
			FileUtil.createDirectory(path);
			try {
				Downloader.downloadFile(address, path, fileName);
			} catch (IOException e) {
				result = false;
				try {
					FileUtil.deleteFile(path + File.separator + fileName);
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}
		}
		return result;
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

		try {
			if (!isDownloadOver()) {
				// started is set only here and never cleared, so each service instance runs the
				// thread at most once.
				if (!started) {
					thread = new WifiDownFaceThread(this);
					thread.start();
					started = true;
				}
			}
		} catch (Exception e) {
		}
	}
}
