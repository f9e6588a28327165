/*
 * Loads the face groups and downloads them on a background thread. Any exception is logged with
 * its message, which String.valueOf prints as null when absent.
 */
package com.sky.maker;

import android.util.Log;

class WifiDownFaceThread extends Thread {
	final WifiDownFaceService service;

	WifiDownFaceThread(WifiDownFaceService service) {
		super();
		this.service = service;
	}

	public void run() {
		try {
			service.downloadGroups(service.loadFaceGroups());
		} catch (Exception e) {
			Log.e("error", String.valueOf(e.getMessage()));
		}
	}
}
