/*
 * Shows the activity's progress bar when a task starts and hides it when the task is done.
 */
package com.sky.maker;

import android.view.View;

import com.sky.manhua.adapter.TaskCallback;

class NewestLoadingCallback implements TaskCallback {
	final NewestActivity activity;

	NewestLoadingCallback(NewestActivity a) {
		activity = a;
	}

	@Override
	public void onTaskDone() {
		activity.progressBar.setVisibility(View.GONE);
	}

	@Override
	public void onTaskStart() {
		activity.progressBar.setVisibility(View.VISIBLE);
	}
}
