/*
 * Sends a 踩, 顶 or statistics request for a post off the UI thread through
 * BookAdapter.requestAction. For 顶 and 踩, it then passes the reply to setCountText with the
 * matching count view.
 */
package com.sky.manhua.adapter;

import android.os.AsyncTask;
import android.widget.TextView;

/** 顶踩 */
class StatusTask extends AsyncTask {
	/** 1 顶 2统计 3踩 */
	int type = 0;
	int itemId = 0;
	final BookAdapter owner;
	com.sky.manhua.entity.Post item;

	public StatusTask(BookAdapter owner) {
		super();
		this.owner = owner;
	}

	public StatusTask(BookAdapter owner, com.sky.manhua.entity.Post item) {
		super();
		this.owner = owner;
		this.item = item;
	}

	@Override
	protected String doInBackground(Object... params) {
		Integer[] param = (Integer[]) params;
		return fetchStatus(param);
	}

	protected String fetchStatus(Integer... param) {
		// These fields are written here on the worker thread and read in onPostExecute; AsyncTask
		// makes the writes visible there.
		type = param[0];
		itemId = param[1];
		return owner.requestAction(param[0], param[1]);
	}

	@Override
	protected void onPostExecute(Object result) {
		showStatus((String) result);
	}

	protected void showStatus(String result) {
		if (type == 1 && null != result && !"".equals(result)) {
			TextView topTextView = (TextView) owner.listView
					.findViewWithTag(itemId + "1");
			owner.setCountText(topTextView, result, item, type);
		} else if (type == 3 && null != result && !"".equals(result)) {
			TextView countView = (TextView) owner.listView
					.findViewWithTag(itemId + "3");
			owner.setCountText(countView, result, item, type);
		}
	}
}
