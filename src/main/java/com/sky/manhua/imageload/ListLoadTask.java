/*
 * AsyncTask that runs ListLoader.loadList in the background with the first execute argument and
 * the stored type. It then hands the result and the key to the callback on the main thread.
 */
package com.sky.manhua.imageload;

import android.content.Context;
import android.os.AsyncTask;

import java.util.ArrayList;

class ListLoadTask extends AsyncTask<String, Void, ArrayList> {
	int type = 1;
	ListCallback callback;
	String key;
	final ListLoader owner;//内部类要用到外部类的实例

	public ListLoadTask(ListLoader owner,Context context, ListCallback callback, String key,
			int type) {
		super();
		this.owner = owner;
		this.callback = callback;
		this.key = key;
		this.type = type;
	}

	protected ArrayList loadInBackground(String... strings) {
		// Only the first argument is used; type 1 loads from the network and 0 from offline
		// storage.
		return owner.loadList(strings[0],type);
	}

	protected void deliverList(ArrayList alResult) {
		callback.onListLoaded(key,alResult);
	}

	@Override
	protected ArrayList doInBackground(String... arg0) {
		return loadInBackground(arg0);
	}

	@Override
	protected void onPostExecute(ArrayList result) {
		deliverList(result);
	}

}
