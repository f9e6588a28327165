/*
 * Shows the user's locally saved works in a grid and, when online, refreshes their state and like
 * counts from the server. loadItems clears the lists, shows the loading row and runs a
 * WorkLoadTask. syncItems reads the works from FaceDao, keyed by Long id, and parseResponse moves
 * works into the pending, baoshai and completed lists while removing them from the map. mergeItems
 * then builds allItems from those lists plus whatever stays in the map, and updateList shows it
 * and clears the loading flag.
 */
package com.sky.maker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.sky.manhua.adapter.ThumbAdapter;
import com.sky.manhua.entity.ServerConfig;
import com.sky.manhua.entity.Submission;
import com.sky.manhua.imageload.AppUtils;
import com.sky.manhua.imageload.HttpUtil;
import com.sky.manhua.maker.db.FaceDao;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MakerWorkActivity extends Activity implements View.OnClickListener {

	private GridView gridView;
	private Button filterButton;
	ProgressBar progressBar;
	ArrayList allItems;
	private ArrayList pendingItems;
	private ArrayList baoshaiItems;
	private ArrayList completedItems;
	private LinearLayout filterLayout;
	private ThumbAdapter adapter;
	/**
	 * Holds 1 or 0; the filter control flips it and each load resets it to 1.
	 */
	public static int listMode;// 列表显示方式
	private LinearLayout refreshLayout;
	com.google.android.apps.analytics.GoogleAnalyticsTracker analytics;
	private boolean loading = false;
	LinearLayout loadingLayout;
	Button refreshButton;

	private String buildGoodCountUrl(Long[] localIds) {
		String idParams = joinIds(localIds);
		String url = ServerConfig.getInstance().getGoodCountUrl() + idParams;
		return url;
	}

	private void initData() {
		listMode = 1;
		allItems = new ArrayList();
		pendingItems = new ArrayList();
		baoshaiItems = new ArrayList();
		completedItems = new ArrayList();
		loadItems();
	}

	// 切换模式
	private void switchMode(int mode) {
		// Passing the current mode flips it, 1 giving 0 and 0 giving 1, so the switchMode(0) call
		// in loadItems always lands on 1.
		if (mode == 0) {
			listMode = 1;
			filterButton.setBackgroundResource(R.drawable.btn_list_select);
		} else {
			listMode = 0;
			filterButton.setBackgroundResource(R.drawable.btn_list_normal);
		}

	}

	/**
	 * Fills the three bucket fields, which must start empty; loadItems clears them. Flag 0 with
	 * isBaoshai 1 goes to baoshai, and flag 5 or 6 goes to completed. Flag 0 with any other
	 * isBaoshai value, or any other flag, keeps the work in the map with its counts updated. An id
	 * not found in the map ends the whole parse, so later entries are never read.
	 */
	private void parseResponse(String response, Map itemMap) {
		if (response != null && !"".equals(response)) {
			try {
				JSONObject obj = new JSONObject(response);
				String msg = obj.getString("msg");
				if ("ok".equals(msg.toLowerCase())) {
					JSONArray dataArray = obj.getJSONArray("array");
					if (dataArray != null) {
						for (int i = 0; i < dataArray.length(); i++) {
							JSONObject dataObject = dataArray.getJSONObject(i);
							long id = dataObject.getLong("id");
							Submission item = (Submission) itemMap.get(id);
							if (item == null) {
								return;
							}
							item.setState(dataObject.getInt("flag"));
							item.setDingCount(dataObject.getInt("good"));
							item.setKind(dataObject.getInt("isBaoshai"));
							if (item.getState() == 0) {
								if (item.getKind() == 0) {
									pendingItems.add(item);
									itemMap.remove(id);
								} else if (item.getKind() == 1) {
									baoshaiItems.add(item);
									itemMap.remove(id);
								}
							} else if ((item.getState() == 5) || (item.getState() == 6)) {
								completedItems.add(item);
								itemMap.remove(id);
							}
						}
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	// 将数据整合显示，0在最上显示
	void mergeItems(Map itemMap) {
		// The order is pending, then baoshai, then the works left in the map in its iteration
		// order, then completed. It appends, so allItems must have been cleared first, and the
		// buckets are emptied afterwards.
		allItems.addAll(pendingItems);
		allItems.addAll(baoshaiItems);
		Set entrySet = itemMap.entrySet();
		for (Iterator iter = entrySet.iterator(); iter.hasNext();) {
			Map.Entry entry = (Map.Entry) iter.next();
			allItems.add((Submission) entry.getValue());
		}
		allItems.addAll(completedItems);
		// 将不需要的数据释放
		try {
			pendingItems.clear();
			baoshaiItems.clear();
			completedItems.clear();
		} catch (Exception e) {
		}
	}

	/**
	 * Ids 4 and 10 give "4-10", and an empty array gives "".
	 */
	private String joinIds(Long[] postIds) {
		StringBuffer targs = new StringBuffer();
		for (Long id : postIds) {
			targs.append(id).append("-");
		}
		if (!"".equals(targs.toString())) {
			targs.delete(targs.length() - 1, targs.length());
		}
		return targs.toString();
	}

	private void initViews() {
		gridView = ((GridView) findViewById(R.id.grid_view));
		filterLayout = (LinearLayout) findViewById(R.id.filter_layout);
		filterButton = ((Button) findViewById(R.id.filter_button));
		filterLayout.setOnClickListener(this);
		loadingLayout = ((LinearLayout) findViewById(R.id.loading_layout));
		refreshButton = ((Button) findViewById(R.id.refresh_button));
		refreshLayout = ((LinearLayout) findViewById(R.id.load_more_layout));
		refreshLayout.setOnClickListener(this);
		progressBar = ((ProgressBar) findViewById(R.id.progress_bar));
		gridView.setOnItemClickListener(new WorkItemClickListener(this));
	}

	/**
	 * Skips the load while loading is true; loadItems sets the flag and updateList clears it.
	 */
	private void refreshIfNeeded() {
		if (!loading) {
			loadItems();
		}
	}

	private void loadItems() {
		switchMode(0);
		progressBar.setVisibility(View.VISIBLE);
		refreshButton.setVisibility(View.GONE);
		loadingLayout.setVisibility(View.VISIBLE);
		allItems.clear();
		pendingItems.clear();
		baoshaiItems.clear();
		completedItems.clear();
		loading = true;
		new WorkLoadTask(this).execute();
	}

	/**
	 * The adapter is created once around allItems itself, so later reloads that refill that same
	 * list only need notifyDataSetChanged.
	 */
	final void updateList() {
		if (adapter == null) {
			adapter = new ThumbAdapter(allItems, gridView);
			gridView.setAdapter(adapter);
		} else {
			adapter.notifyDataSetChanged();
		}
		loading = false;
	}

	/**
	 * With no saved works nothing is fetched. Offline, no work moves to a bucket, so mergeItems
	 * lists them all in map order. The id array is sized to the map, so toArray fills it in place.
	 */
	final Map syncItems() {
		Map localItems = readLocalItems();
		if (localItems != null && localItems.size() > 0) {
			if (AppUtils.isNetworkConnected(this)) {// 联网
				Long[] localIds = new Long[localItems.size()];
				String url = buildGoodCountUrl((Long[]) localItems.keySet()
						.toArray(localIds));
				String content = HttpUtil.fetch(url);
				parseResponse(content, localItems);
			}
		}
		return localItems;
	}

	// 获取本地数据
	private synchronized Map readLocalItems() {
		// synchronized on this activity, so two reads never overlap.
		return new FaceDao().loadWorks();
	}

	private void trackPage() {
		analytics = com.google.android.apps.analytics.GoogleAnalyticsTracker.getInstance();
		analytics.start("UA-XXXXXXXX-X", this);
		analytics.setCustomVar(1, "MainActivityCollect", "custom3");
		analytics.trackPageView("MainActivity/Collect");
		analytics.dispatch();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request 1 answered with result 2 starts the tracker and reloads the works.
		if (requestCode == 1 && resultCode == 2) {
			trackPage();
			refreshIfNeeded();
		}
	}

	public void onClick(View v) {
		if (v.getId() == R.id.load_more_layout) {
			refreshIfNeeded();
		} else if (v.getId() == R.id.filter_layout) {
			// Redraws the grid in the new mode; until the first load finishes there is no adapter.
			switchMode(listMode);
			if (adapter != null) {
				adapter.notifyDataSetChanged();
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.maker_work);
		initViews();
		initData();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// the tracker is only started after a work result came back
		if (analytics != null) {
			analytics.stop();
		}
	}
}
