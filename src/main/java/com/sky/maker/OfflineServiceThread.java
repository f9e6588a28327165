/*
 * Runs the service's downloadAll off the main thread and logs a fixed error line if it throws any
 * exception.
 */
package com.sky.maker;

import android.util.Log;

class OfflineServiceThread extends Thread {
	final OfflineService service;

	OfflineServiceThread(OfflineService service) {
		super();
		this.service = service;
	}

	public void run() {
		try {
			service.downloadAll();
		} catch (Exception e) {
			Log.e("error", "offlineService 52 error");
		}
	}
}
