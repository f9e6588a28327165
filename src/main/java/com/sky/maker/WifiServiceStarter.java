/*
 * Starts WifiDownFaceService once categories have loaded, but only when the list is non-null and
 * has at least one entry; otherwise nothing is started.
 */
package com.sky.maker;

import android.content.Intent;

import com.sky.manhua.maker.loader.CategoryListener;

import java.util.ArrayList;

class WifiServiceStarter implements CategoryListener {
	final MainActivity activity;

	WifiServiceStarter(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCategoriesLoaded(ArrayList categories) {
		if (categories != null && categories.size() > 0) {
			activity.startService(new Intent(activity, WifiDownFaceService.class));
		}
	}

}
