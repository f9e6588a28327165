/*
 * Syncs and merges works off the UI thread, then on the UI thread hides the progress bar, shows
 * the refresh button, updates the list and hides the loading layout.
 */
package com.sky.maker;

import android.os.AsyncTask;
import android.view.View;

import java.util.Map;

class WorkLoadTask extends AsyncTask<Void, Void, Void> {
	final MakerWorkActivity activity;

	WorkLoadTask(MakerWorkActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Void doInBackground(Void... params) {
		Map items = activity.syncItems();
		activity.mergeItems(items);
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		activity.progressBar.setVisibility(View.GONE);
		activity.refreshButton.setVisibility(View.VISIBLE);
		activity.updateList();
		activity.loadingLayout.setVisibility(View.GONE);
	}
}
