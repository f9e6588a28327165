/*
 * Each start queries the temporary works from FaceDao and hands that list to a new UploadThread
 * for upload. No running flag is kept, so every start begins another thread, and any exception
 * while querying or starting is dropped.
 */
package com.sky.maker;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.sky.manhua.maker.db.FaceDao;

import java.util.ArrayList;

public class UploadService extends Service {
	
	FaceDao store;

	private ArrayList pendingUploads() {
		return store.queryTempWorks();
	}

	

	private void startUpload(ArrayList tempWorks) {
		new UploadThread(this, tempWorks).start();
	}
	

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
		store = new FaceDao();
	}
	
	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
		try {
			ArrayList upList = pendingUploads();
			startUpload(upList);
		} catch (Exception e) {
		}
	}
}
