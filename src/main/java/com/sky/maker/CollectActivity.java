/*
 * Shows the user's collected posts in a pull-to-refresh list and refreshes each post's like count
 * from the server. loadCollections shows the loading row, sets the loading flag and runs a
 * CollectLoadTask. loadGoodCounts joins the post ids with dashes onto the server's good-count URL,
 * fetches it and copies the returned counts into the matching posts. Loads start in onCreate, on
 * every onResume, on pull-to-refresh and from the refresh and load-more controls; the last two run
 * only while no load is in flight.
 */
package com.sky.maker;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sky.manhua.adapter.TopListAdapter;
import com.sky.manhua.entity.Post;
import com.sky.manhua.entity.ServerConfig;
import com.sky.manhua.imageload.AppUtils;
import com.sky.manhua.imageload.HttpUtil;
import com.sky.manhua.view.OnRefreshListener;
import com.sky.manhua.view.PullToRefresh;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CollectActivity extends Activity implements View.OnClickListener, OnRefreshListener {

	ListView listView;
	TextView emptyView;
	ArrayList items;
	TopListAdapter adapter;
	private LinearLayout loadMoreLayout;
	LinearLayout loadingLayout;
	ProgressBar progressBar;
	Button refreshButton;
	Button topButton;
	private TextView titleView;
	private PullToRefresh pullToRefresh;
	boolean loading = false;

	/**
	 * Matches each entry of a response whose msg is "ok", in any case, to a post by its int id and
	 * sets that post's like count; ids with no post are skipped. On a null or empty body, another
	 * msg or a JSON error the counts stay as they were, though entries read before the error keep
	 * their update. The full list is still returned in every case, in the map's iteration order.
	 */
	private ArrayList parseResponse(String response, Map itemMap) {
		if (response != null && !"".equals(response)) {
			try {
				JSONObject obj = new JSONObject(response);
				String msg = obj.getString("msg");
				if ("ok".equals(msg.toLowerCase())) {
					JSONArray dataArray = obj.getJSONArray("array");
					if (dataArray != null) {
						for (int i = 0; i < dataArray.length(); i++) {
							JSONObject dataObject = dataArray.getJSONObject(i);
							int id = dataObject.getInt("id");
							Post post = (Post) itemMap.get(id);
							if (post != null) {
								System.out.println(dataObject.getInt("good"));
								post.setLikeCount(dataObject.getInt("good"));
							}
						}
					}
				}
			} catch (JSONException e) {
				com.umeng.common.a_2.d("error", e.getMessage());
				e.printStackTrace();
			}
		}
		ArrayList allItems = new ArrayList();
		Set entrySet = itemMap.entrySet();
		for (Iterator iter = entrySet.iterator(); iter.hasNext();) {
			Map.Entry entry = (Map.Entry) iter.next();
			allItems.add((Post) entry.getValue());
		}
		return allItems;
	}

	/**
	 * Builds an id-to-post map in list order plus a parallel id list for the URL. With duplicate
	 * ids, the map keeps one entry at the first post's position but holds the later post, while
	 * the id still appears twice in the URL: ids 5, 9, 5 give "5-9-5" yet only two posts come
	 * back. HttpUtil.fetch returns the body directly, so this call waits on the network.
	 */
	ArrayList loadGoodCounts(ArrayList localItems) {
		Map itemMap = new LinkedHashMap();
		ArrayList ids = new ArrayList();
		for (int i = 0; i < localItems.size(); i++) {
			Post post = (Post) localItems.get(i);
			ids.add(post.getId());
			itemMap.put(post.getId(), post);
		}
		String url = buildGoodCountUrl(ids);
		String content = HttpUtil.fetch(url);
		return parseResponse(content, itemMap);
	}

	/**
	 * Every reload is a refresh load, and only onCreate starts a non-refresh one; keepPosition is
	 * passed straight to the task.
	 */
	private void reload(boolean keepPosition) {
		loadCollections(true, keepPosition);
	}

	private void loadCollections(boolean refresh, boolean keepPosition) {
		progressBar.setVisibility(View.VISIBLE);
		refreshButton.setVisibility(View.GONE);
		loadingLayout.setVisibility(View.VISIBLE);
		emptyView.setVisibility(View.GONE);
		// Set on the UI thread before the task starts; showItems clears it once the list is shown.
		loading = true;
		new CollectLoadTask(this, refresh, keepPosition).execute();
	}

	private String buildGoodCountUrl(ArrayList ids) {
		String idParams = joinIds(ids);
		String url = ServerConfig.getInstance().getGoodCountUrl() + idParams;
		return url;
	}

	private void initViews() {
		loadMoreLayout = ((LinearLayout) findViewById(R.id.load_more_layout));
		progressBar = ((ProgressBar) findViewById(R.id.progress_bar));
		titleView = ((TextView) findViewById(R.id.title));
		topButton = ((Button) findViewById(R.id.top_button));
		emptyView = ((TextView) findViewById(R.id.empty_view));
		titleView.setText(getResources().getString(R.string.collect_title));
		listView = ((ListView) findViewById(R.id.list_view));
		listView.setOnScrollListener(new CollectScrollListener(this));
		refreshButton = ((Button) findViewById(R.id.refresh_button));
		refreshButton.setOnClickListener(this);
		titleView.setOnClickListener(this);
		topButton.setOnClickListener(this);
		loadMoreLayout.setOnClickListener(this);
		loadingLayout = ((LinearLayout) findViewById(R.id.loading_layout));
		pullToRefresh = ((PullToRefresh) findViewById(R.id.pull_refresh_list));
		// Registers this activity so that pulling the list calls onRefresh.
		pullToRefresh.setUpdateHandle(this);
		String currentTime = "第一次的时间";
		pullToRefresh.setUpdateDate(currentTime);
	}

	/**
	 * Ids 3, 7, 12 build "3-7-12-", and the trailing dash is then cut to give "3-7-12". An empty
	 * list yields "", which leaves the URL as the bare base. Elements must be Integers or the cast
	 * throws.
	 */
	private String joinIds(ArrayList localIds) {
		StringBuffer targs = new StringBuffer();
		for (Iterator iterator = localIds.iterator(); iterator.hasNext();) {
			Integer id = (Integer) iterator.next();
			targs.append(id).append("-");
		}
		if (!"".equals(targs.toString())) {
			targs.delete(targs.length() - 1, targs.length());
		}
		return targs.toString();
	}

	/**
	 * Replaces the fixed text that initViews gave the pull header with the current time, and
	 * resets the header.
	 */
	final void updateDate() {
		String currentTime = AppUtils.currentTimeText();
		pullToRefresh.updateDateAndReset(currentTime);
	}

	@Override
	public void onRefresh() {
		progressBar.setVisibility(View.VISIBLE);
		refreshButton.setVisibility(View.GONE);
		reload(false);
	}

	public void onClick(View v) {
		if (v.getId() == R.id.top_button) {
			if (listView != null) {
				topButton.setVisibility(View.GONE);
				listView.setSelection(0);
			}
		} else if (v.getId() == R.id.load_more_layout || v.getId() == R.id.refresh_button) {
			// Ignored while a load is in flight, so repeated taps start only one task.
			if (!loading) {
				reload(false);
			}
		} else if (v.getId() == R.id.title) {
			listView.setSelection(1);//隐藏头部
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.collect_main);
		items = new ArrayList();
		initViews();
		loadCollections(false, false);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs right after onCreate as well as each time the tab returns, and reloads while asking
		// the task to keep the list position.
		reload(true);
	}
}
