/*
 * Sleeps 2000 ms, then sends empty message 0 to the activity's handler; an interrupt skips the
 * send.
 */
package com.sky.maker;

class NewestSplashThread extends Thread {
	final NewestActivity activity;

	NewestSplashThread(NewestActivity a) {
		super();
		activity = a;
	}

	public void run() {
		try {
			sleep(2000L);
			activity.handler.sendEmptyMessage(0);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
}
