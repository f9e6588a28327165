/*
 * Fetches a count from the server's visible URL on a background thread and stores it in the load
 * activity's preferences under "CountAppData". Nothing is returned to the UI thread, and no
 * onPostExecute is defined.
 */
package com.sky.maker;

import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.sky.manhua.entity.ServerConfig;
import com.sky.manhua.imageload.HttpUtil;

/**
 * Gets the app count from the server and saves it.
 * 
 */
public class CountSaveTask extends AsyncTask {

	final LoadActivity activity;

	/**
	 * The constructor.
	 * 
	 */
	public CountSaveTask(LoadActivity activity) {
		this.activity = activity;
	}

	protected Void queryCount(String... params) {
		String jstr = HttpUtil.fetch(ServerConfig.getInstance().getVisibleUrl());
		// A null or empty reply writes nothing, so the last stored count stays.
		if (jstr != null && !"".equals(jstr)) {
			int c = 0;
			try {
				// A reply that isn't a plain integer leaves c at 0, and 0 is then stored.
				c = Integer.parseInt(jstr);
			} catch (Exception e) {
			}

			SharedPreferences.Editor edit = activity.prefs.edit();
			edit.putInt("CountAppData", c);
			// commit writes synchronously, which is fine here because this runs off the UI thread.
			edit.commit();
		}

		return null;
	}

	@Override
	protected Object doInBackground(Object... params) {
		return queryCount(java.util.Arrays.copyOf(params, params.length, String[].class));
	}

}
