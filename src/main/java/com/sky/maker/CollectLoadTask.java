/*
 * Loads the saved favorites off the UI thread and puts them into the collect screen's list. When
 * the network is up, doInBackground passes the favorites through the activity's loadGoodCounts;
 * otherwise it returns them as stored. onPostExecute then hands the result to showItems on the UI
 * thread. showItems fills the activity's shared items list, reuses or creates the TopListAdapter,
 * and resets the loading widgets and the activity's loading flag.
 */
package com.sky.maker;

import android.os.AsyncTask;
import android.view.View;

import com.sky.manhua.adapter.TopListAdapter;
import com.sky.manhua.database.CartoonDao;
import com.sky.manhua.imageload.AppUtils;

import java.util.ArrayList;

/**
 * Loads the items for the ListView.
 * 
 */
class CollectLoadTask extends AsyncTask {
	final CollectActivity activity;

	/** Whether refresh the page. */
	boolean refresh = false;

	/** Whether keep position in the current page. */
	boolean keepPosition = false;

	/**
	 * The constructor.
	 * 
	 * @param activity
	 *            The collect activity.
	 */
	public CollectLoadTask(CollectActivity activity, boolean refresh, boolean keepPosition) {
		this.activity = activity;
		this.refresh =  refresh;
		this.keepPosition = keepPosition;
	}

	/**
	 * Both branches read the favorites from CartoonDao; the network check only decides whether
	 * they also go through activity.loadGoodCounts.
	 */
	protected ArrayList loadItems(Void... params) {
		return AppUtils.isNetworkConnected(ApplicationContext.appContext) ?
				activity.loadGoodCounts(CartoonDao.getFavorites())
				: CartoonDao.getFavorites();
	}

	protected void showItems(ArrayList list) {

		// A null or empty result shows the empty view and leaves activity.items as it was.
		if (list == null || list.size() == 0) {

			activity.emptyView.setVisibility(View.VISIBLE);
		} else {
			activity.emptyView.setVisibility(View.GONE);
			activity.items.clear();
			activity.items.addAll(list);

			// An existing adapter is only notified on a refresh, because it already wraps
			// activity.items. A first load or a missing adapter gets a new TopListAdapter over the
			// same list.
			if (refresh && activity.adapter != null) {
				activity.adapter.notifyDataSetChanged();

			} else {
				activity.adapter = new TopListAdapter(activity, activity.listView, activity.items, activity.emptyView);
				activity.listView.setAdapter(activity.adapter);
			}
		}

		// A refresh without keepPosition scrolls to the top and updates the date, even when the
		// result was empty.
		if (activity.listView != null && refresh && !keepPosition) {
			activity.listView.setSelection(0);
			activity.updateDate();

		}
		// These steps run on every path, so the spinner is hidden and loading is cleared even when
		// nothing was found.
		activity.loadingLayout.setVisibility(View.GONE);
		activity.progressBar.setVisibility(View.GONE);
		activity.refreshButton.setVisibility(View.VISIBLE);
		activity.loading = false;
	}

	@Override
	protected Object doInBackground(Object... params) {
		// Copies the raw Object[] into a Void[] so it matches loadItems' parameter type.
		return loadItems(java.util.Arrays.copyOf(params, params.length, Void[].class));
	}

	@Override
	protected void onPostExecute(Object result) {
		showItems((ArrayList) result);
	}

}
