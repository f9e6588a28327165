/*
 * Loads the shareable app list off the main thread and binds it to the grid afterwards.
 * doInBackground copies its parameters into a String array and calls loadAppList. That method
 * reads JSON from the network or from the cached preference and fills activity.shareList.
 * onPostExecute then calls bindGrid, which builds the adapter from that list and hides the loading
 * layout.
 */
package com.sky.maker;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.view.View;
import android.widget.GridView;

import com.sky.manhua.adapter.ImageGridAdapter;
import com.sky.manhua.entity.Detail;
import com.sky.manhua.imageload.HttpUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ShareAppLoadTask extends AsyncTask {
	final ShareAppActivity activity;

	public ShareAppLoadTask(ShareAppActivity sa) {
		super();
		activity = sa;
	}

	protected String loadAppList(String params[]) {
		org.json.JSONArray jsonArray;
		SharedPreferences.Editor editor = activity.prefs.edit();
		// A missing lastTime reads as 0, which forces a download.
		long lasttime = activity.prefs.getLong("lastTime", 0L);
		String json = null;
		// The cached list is reused for two hours after the last download
		if (lasttime == 0L
				|| System.currentTimeMillis() > lasttime + 7200000L) {
			json = HttpUtil.fetch(activity.getShareUrl());
			// The fetched text is stored under jsondata even when it is null, and the share time
			// is saved either way.
			editor.putString("jsondata", json);
			editor.commit();
			activity.saveShareTime();
		} else {
			json = activity.prefs.getString("jsondata", null);
		}
		try {
			// shareList is replaced first. If parsing fails partway, the grid shows the entries
			// parsed before the failure.
			activity.shareList = new ArrayList();
			jsonArray = new JSONArray(json);
			for (int i = 0; i < jsonArray.length(); i++) {
				activity.detail = new Detail();
				JSONObject jsonObj = jsonArray.getJSONObject(i);
				activity.detail.setName(jsonObj.getString("softName"));
				activity.detail.setId(jsonObj.getInt("id"));
				activity.detail.setInfo(jsonObj.getString("info"));
				activity.detail.setContent(jsonObj.getString("context"));
				activity.detail.setPicUrl(jsonObj.getString("picUrl"));
				activity.detail.setAuthor(jsonObj.getString("author"));
				activity.detail.setApkName(jsonObj.getString("apkname"));
				activity.shareList.add(activity.detail);
			}
			editor.clear();
		} catch (Exception e) {
		}
		// The result is always an empty string; bindGrid reads shareList from the activity, not
		// this value.
		return "";
	}

	protected void bindGrid(String s) {
		super.onPostExecute(s);
		activity.gridView = (GridView) activity.findViewById(R.id.listView_Main);
		activity.gridView.setAdapter(new ImageGridAdapter(
				activity.context, activity.shareList, activity.gridView));
		activity.gridView
				.setOnItemClickListener(new ShareAppGridItemClickListener(this));
		activity.loadingLayout.setVisibility(View.GONE);
	}

	@Override
	protected Object doInBackground(Object params[]) {
		return loadAppList(java.util.Arrays.copyOf(params, params.length, String[].class));
	}

	@Override
	protected void onPostExecute(Object result) {
		bindGrid((String) result);
	}
}
