/*
 * Sends a 顶 or statistics request for a favorite post off the UI thread through
 * TopListAdapter.requestTopText. For 顶 only, it then hands the reply to applyTopCount together
 * with the row's count TextView.
 */
package com.sky.manhua.adapter;

import android.os.AsyncTask;
import android.widget.TextView;

/** 收藏 */
class FavoriteTask extends AsyncTask {
	/** 1 顶 2统计 */
	int type = 0;
	int itemId = 0;
	com.sky.manhua.entity.Post item;
	final TopListAdapter adapter;

	public FavoriteTask(TopListAdapter adapter) {
		super();
		this.adapter = adapter;
	}

	public FavoriteTask(TopListAdapter adapter, com.sky.manhua.entity.Post item) {
		super();
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	protected String doInBackground(Object... params) {
		// params is the Integer[] {type, itemId} that the caller passed to execute.
		Integer[] param = (Integer[]) params;
		return fetchTopCount(param);
	}

	protected String fetchTopCount(Integer... param) {
		type = param[0];
		itemId = param[1];
		return adapter.requestTopText(param[0], param[1]);
	}

	@Override
	protected void onPostExecute(Object result) {
		showTopCount((String) result);
	}

	protected void showTopCount(String result) {
		// Type 2 replies are dropped. The view is found by the Integer post id that TopListAdapter
		// set as the count view's tag.
		if (type == 1 && null != result && !"".equals(result)) {
			TextView topTextView = (TextView) adapter.listView
					.findViewWithTag(itemId);
			adapter.applyTopCount(topTextView, result, item);
		}
	}
}
