/*
 * Clears the activity's exitPending flag when the timer fires, on the Timer's own thread.
 */
package com.sky.maker;

import java.util.TimerTask;

class MainTimerTask extends TimerTask {
	final MainActivity activity;

	MainTimerTask(MainActivity activity) {
		this.activity = activity;
	}

	public void run() {
		activity.exitPending = false;
	}

}
