package com.sky.maker;

/** Runs the app initialization in the background. */
class LoadThread extends Thread {
	final LoadActivity activity;

	/**
	 * The constructor.
	 * 
	 * @param activity
	 */
	LoadThread(LoadActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// initApp runs on this worker thread, not on the UI thread.
		activity.initApp();
	}

}
