/*
 * Builds lists either from a URL whose response PostParser parses or from CartoonDao's offline
 * cartoons, as type selects. The async methods start a ListLoadTask and return immediately.
 */
package com.sky.manhua.imageload;

import android.content.Context;

import com.sky.manhua.database.CartoonDao;

import java.util.ArrayList;
import java.util.List;

public class ListLoader {

	private Context context;

	public ListLoader(Context context) {
		this.context = context;
	}

	public ArrayList loadList(String url, int type) {
		ArrayList rtListResult = null;
		if (type == 1) {
			String postJson = null;
			try {
				postJson = HttpUtil.fetch(url);
			} catch (Exception e) {
				System.out.println("出错了=="+e.getMessage());
			}
			// Parsing runs even after a failed fetch, when postJson is still null.
			rtListResult = PostParser.parsePosts(postJson);
		} else if (type == 0) {
			rtListResult = CartoonDao.getOfflineCartoons();
		}
		// Any type other than 0 or 1 yields null.
		return rtListResult;
	}

	public List loadListAsync(String url, ListCallback listener) {
		List list = new ArrayList();
		ListLoadTask listTask = new ListLoadTask(this, context, listener, url,
				1);
		listTask.execute(url);
		// The returned list is new, empty and never filled here, so the loaded list reaches only
		// the listener; like any AsyncTask, execute must be called from the main thread.
		return list;
	}

	public List loadListAsync(String url, ListCallback listener, int type) {
		List list = new ArrayList();
		ListLoadTask listTask = new ListLoadTask(this, context, listener, url,
				type);
		listTask.execute(url);
		return list;
	}

}
