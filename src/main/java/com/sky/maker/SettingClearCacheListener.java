/*
 * Deletes the default drawable cache directory when its path is non-empty. It prints any exception
 * from the delete and then shows the clean-success toast in every case.
 */
package com.sky.maker;

import android.view.View;
import android.widget.Toast;

import com.sky.manhua.imageload.AppUtils;
import com.sky.manhua.imageload.DrawableCache;

class SettingClearCacheListener implements android.view.View.OnClickListener {
	final SettingActivity activity;

	SettingClearCacheListener(SettingActivity a) {
		activity = a;
	}

	public void onClick(View v) {
		String cacheDir = DrawableCache.defaultCacheDir();
		if (!cacheDir.equals(""))
			try {
				AppUtils.deleteDirectory(cacheDir);
			} catch (Exception e) {
				e.printStackTrace();
			}
		AppUtils.showToast(activity, activity.getResources().getString(
				R.string.clean_success), Toast.LENGTH_SHORT);
	}
}
