/*
 * Shows a paged list of posts from the server, with pull-to-refresh, a sort popup that switches
 * the request type, a bookmark popup and a banner for newly arrived posts. onCreate opens the
 * "data" preferences, binds the views, builds the adapter, loader and handler, and fills the type
 * arrays before the first load. Every request URL comes from buildRequestUrl, which reads page,
 * lastId and currentType, so no load may start before currentType and typeValues are set. Each
 * helper listener, callback, handler and thread is built with this activity.
 */
package com.sky.maker;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.sky.manhua.adapter.BookmarkAdapter;
import com.sky.manhua.adapter.ItemListAdapter;
import com.sky.manhua.database.CartoonDao;
import com.sky.manhua.entity.Post;
import com.sky.manhua.entity.ServerConfig;
import com.sky.manhua.imageload.AppUtils;
import com.sky.manhua.imageload.ListLoader;
import com.sky.manhua.view.OnRefreshListener;
import com.sky.manhua.view.PullToRefresh;

import java.util.ArrayList;

public class NewestActivity extends Activity implements OnClickListener,
OnRefreshListener {
	
	LinearLayout filterLayout;
	ListView listView;
	ArrayList items;
	TextView refreshText;
	ProgressBar progressBar;
	/**
	 * Page number sent in the request; refreshList's normal branch and loadPage put it back to 1.
	 */
	int page = 1;
	Button retryButton;
	BookmarkAdapter adapter;
	/**
	 * Sent as the "id" query value; starts as the saved last-viewed id, is set by loadPage, and is
	 * zeroed by refreshList and by buildRequestUrl for the second and third types.
	 */
	int lastId = 0;
	private PullToRefresh pullToRefresh;
	/**
	 * Cleared to an empty string each time a first-page request is issued.
	 */
	String lastRequestUrl = "";
	private ListLoader listLoader;
	Button sortButton;
	/**
	 * A value of 1 reads "last_view_id" in getLastViewId and any other value reads
	 * "last_view_id_offline"; when it is 0, showOfflineDialog does nothing.
	 */
	public static int onlineMode = 1;
	public static int lastVisibleId = 0;
	public static int lastVisibleIdOffline = 0;
	Button backToTopButton;
	String[] typeValues;
	String[] typeLabels;
	String currentType;
	private LinearLayout headerLayout;
	private Button bookmarkButton;
	ArrayList bookmarks;
	PopupWindow popup;
	private Animation slideInAnimation;
	Animation slideOutAnimation;
	LinearLayout newCountLayout = null;
	private TextView newCountText = null;
	/**
	 * While true, refreshList repeats the current page through loadMoreCallback instead of
	 * starting over.
	 */
	boolean loadMoreFailed = false;
	NewestLoadMoreCallback loadMoreCallback;
	Handler handler;
	int viewCount;
	int lastVisibleItem;
	View loadingIndicator;
	private SharedPreferences prefs;

	/**
	 * The progress bar is shown and retry hidden before either branch runs. In the normal branch
	 * page 1 with id 0 goes to a refresh callback built with true, and updateTitle true also puts
	 * the sort back to the first type, so a pull or header tap returns to the default list.
	 */
	void refreshList(boolean updateTitle) {
		progressBar.setVisibility(View.VISIBLE);
		retryButton.setVisibility(View.GONE);

		// For example, if loading page 3 failed, page 3 is requested again and page is not reset.
		if (loadMoreFailed) {
			listLoader.loadListAsync(buildRequestUrl(page), loadMoreCallback);
		} else {
			if (updateTitle) {
				currentType = typeValues[0];
				sortButton.setText(typeLabels[0]);
			}

			page = 1;
			lastId = 0;
			listLoader.loadListAsync(buildRequestUrl(page),new NewestRefreshCallback(this, true));
			lastRequestUrl = "";
		}
	}
	

	/**
	 * With a network connection this fetches through NewestRefreshCallback with a trailing
	 * argument of 1; without one it falls back to loadOfflineList, which passes 0.
	 */
	private void loadFirstPage() {
		if (AppUtils.isNetworkConnected(ApplicationContext.appContext)) {
			listLoader.loadListAsync(buildRequestUrl(page),new NewestRefreshCallback(this, false), 1);
		} else {
			loadOfflineList();
		}
	}
	

	/**
	 * Same reset as refreshList's normal branch, but it keeps the current type and sends the given
	 * id; for the second and third types buildRequestUrl zeroes that id again.
	 */
	void loadPage(int id) {
		progressBar.setVisibility(View.VISIBLE);
		retryButton.setVisibility(View.GONE);
		page = 1;
		lastId = id;
		listLoader.loadListAsync(buildRequestUrl(page),new NewestRefreshCallback(this, true));
		lastRequestUrl = "";
	}
	
	
	/**
	 * Has a side effect: for the second or third type it overwrites the lastId field with 0.
	 * Example: page 2, lastId 57 and the first type give "<web info
	 * url>&page=2&pagesize=10&id=57&type=<first type value>"; the page size is fixed at 10.
	 */
	final String buildRequestUrl(int page) {
		if (currentType.equals(typeValues[1])
				|| currentType.equals(typeValues[2])) {
			lastId = 0;
		}
	
		return ServerConfig.getInstance().getWebInfoUrl() + "&page=" + page
				+ "&pagesize=10" + "&id=" + lastId
				+ "&type=" + currentType;
		

	}
	

	/**
	 * bindViews must come first because the adapter and the footer lookup use listView, and
	 * getLastViewId needs prefs, which onCreate sets before calling this.
	 */
	private void initViews() {
		bindViews();

		adapter = new BookmarkAdapter(NewestActivity.this, listView, items,new NewestLoadingCallback(this));

		listView.setAdapter(adapter);
		
		// The footer is found by its "footview" tag after the adapter is attached; tapping it goes
		// to the retry listener.
		View footview = listView.findViewWithTag("footview");
		footview.setOnClickListener(new NewestRetryClickListener(this));

		handler = new NewestHideHandler(this);
		lastId = getLastViewId();
		listLoader = new ListLoader(this);
	}
	
	/**
	 * Returns 0 when the chosen key has never been saved.
	 */
	final int getLastViewId() {
		int lastViewId = 0;
		if (onlineMode == 1) {
			lastViewId = prefs.getInt("last_view_id", 0);
		} else {
			lastViewId = prefs.getInt("last_view_id_offline", 0);
		}
		return lastViewId;
	}
	
	/**
	 * Written to "old_count", the value showNewComicsTip compares with the newest post's count.
	 */
	private void saveOldCount(int count) {
		Editor editor = prefs.edit();
		editor.putInt("old_count", count);
		editor.commit();
	}
	

	private void bindViews() {
		headerLayout = (LinearLayout) findViewById(R.id.newest_header);
		bookmarkButton = (Button) findViewById(R.id.newest_button_bookmark);
		sortButton = (Button) findViewById(R.id.sort);
		filterLayout = (LinearLayout) findViewById(R.id.newest_filter_bar);
		listView = (ListView) findViewById(R.id.main_listview);
		refreshText = (TextView) findViewById(R.id.main_button_refresh);
		refreshText.setOnClickListener(this);
		progressBar = (ProgressBar) findViewById(R.id.progress_bar);
		loadingIndicator = findViewById(R.id.content_layout);
		
		retryButton = (Button) findViewById(R.id.retry);

		backToTopButton = (Button) findViewById(R.id.back_to_top);
		
		tipLayout = (LinearLayout) findViewById(R.id.offline_tip);
		tipCloseButton = (Button) findViewById(R.id.close_tip);
		
		listView.setOnScrollListener(new NewestScrollListener(this));

		
		newCountLayout = (LinearLayout) findViewById(R.id.new_count_layout);
		newCountText = (TextView) findViewById(R.id.new_count);

		bookmarkButton.setOnClickListener(this);
		headerLayout.setOnClickListener(this);
		sortButton.setOnClickListener(this);
		backToTopButton.setOnClickListener(this);
		tipCloseButton.setOnClickListener(this);

		pullToRefresh = (PullToRefresh) findViewById(R.id.pull_to_refresh_head);
		pullToRefresh.setUpdateHandle(this);
		// The header starts with a fixed label until updateRefreshDate replaces it.
		pullToRefresh.setUpdateDate("第一次的时间");

		slideInAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_in);
		slideOutAnimation = AnimationUtils
				.loadAnimation(this, R.anim.slide_out);
	}
	

	/**
	 * Passes the current time text to updateDateAndReset on the pull-to-refresh header.
	 */
	final void updateRefreshDate() {
		String current = AppUtils.currentTimeText();
		pullToRefresh.updateDateAndReset(current);
	}
	

	/**
	 * Builds the same URL as an online load, but the result goes to the offline callback with a
	 * trailing 0.
	 */
	final void loadOfflineList() {
			listLoader.loadListAsync(buildRequestUrl(page),new NewestOfflineCallback(this), 0);
	}

	/**
	 * The loop does not stop at a match, so if several posts share the id the last one's position
	 * stays selected; with no match the list does not move.
	 */
	final void scrollToItem(int viewid) {
		for (int i = 0; i < items.size(); i++) {
			if (((Post) items.get(i)).getId() == viewid) {
				listView.setSelection(i);
			}
		}
	}
	

	/**
	 * The dialog is built once and kept; later calls only show it again, so its buttons get their
	 * listeners a single time.
	 */
	final void showOfflineDialog() {
		if(onlineMode != 0){
			if (offlineDialog != null) {
				offlineDialog.show();
			} else {
				offlineDialog = new Dialog(this, R.style.dialog_menu);
				offlineDialog.setContentView(R.layout.filter_category);
				offlineDialog.show();
				Button confirmButton = (Button) offlineDialog
						.findViewById(R.id.dialog_confirm);
				Button cancelButton = (Button) offlineDialog
						.findViewById(R.id.dialog_cancel);
				confirmButton.setOnClickListener(new NewestDialogConfirmListener(this));
				cancelButton.setOnClickListener(new NewestDialogDismissListener(this));
			}
		}
	}

	@Override
	public void onRefresh() {
		refreshList(true);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {

		// Header and refresh text share one action: a full refresh that also resets the sort type.
		case R.id.newest_header:
		case R.id.main_button_refresh:
			refreshList(true);
			break;

		case R.id.newest_button_bookmark:
			trackClick("BookMark");
			showBookmarkList();
			break;

		case R.id.back_to_top:
			if (listView != null) {
				backToTopButton.setVisibility(View.GONE);
				listView.setSelection(0);
			}
			break;

		case R.id.close_tip:
			// The adapter's loading is cancelled before the tip bar is hidden.
			adapter.cancelLoading();
			tipLayout.setVisibility(View.GONE);
			break;

		case R.id.sort:
			trackClick("选择最新等");
			showSortPopup();
			break;
		}
	}

	/**
	 * Runs only for the first type, and items must hold at least one post because items.get(0) is
	 * read. Example: stored 40 and new 45 saves 45 and shows 5 new; stored 0 saves the count with
	 * no banner; new 38 against stored 40 saves nothing and shows nothing.
	 */
	final void showNewComicsTip() {
		if (currentType.equals(typeValues[0])) {
			int oldCount = prefs.getInt("old_count", 0);

			Post cartoon = (Post) items.get(0);
			int newCount = cartoon.getCount();

			if (newCount > oldCount || oldCount == 0) {
				saveOldCount(newCount);
			}

			int amount = newCount - oldCount;
			if (oldCount != 0 && amount > 0) {
				newCountText.setText("获取到 " + amount + " 张新的漫画");
				newCountLayout.startAnimation(slideInAnimation);
				newCountLayout.setVisibility(View.VISIBLE);
				new NewestSplashThread(this).start();
			}
		}
	}

	Dialog offlineDialog;

	LinearLayout tipLayout;

	private Button tipCloseButton;

	/**
	 * popup is shared with the bookmark popup, so a tap while either is showing only dismisses it.
	 * xOff is half the screen width minus half the popup width, measured from the title's left
	 * edge: a 480 px screen with a 210 px popup gives 240 - 105 = 135.
	 */
	private void showSortPopup() {
		View anchor = this.findViewById(R.id.newest_title);
		if (popup != null && popup.isShowing()) {
			popup.dismiss();
		} else {
			int width = AppUtils.dpToPx(this, 140.0f);
			View popView = getLayoutInflater().inflate(R.layout.filter_type,null);
			WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
			popup = new PopupWindow(popView, width,LayoutParams.WRAP_CONTENT, true);
			popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			int xOff = wm.getDefaultDisplay().getWidth() / 2 - popup.getWidth()/ 2;

			popup.showAsDropDown(anchor, xOff, -10);
			popup.update();
			popup.setOnDismissListener(new NewestPopupDismissListener(this));

			ListView listview = (ListView) (popView.findViewById(R.id.filter_type_listview));

			listview.setAdapter(new ArrayAdapter<String>(this,R.layout.filter_type_simple_list_item, typeLabels));
			listview.setOnItemClickListener(new NewestFilterClickListener(this));
			// The sort button shows the up arrow while the popup is open.
			sortButton.setCompoundDrawablesWithIntrinsicBounds(0, 0,R.drawable.title_tag_up, 0);
		}

	}
	

	/**
	 * Bookmarks are read from the database on each tap; null or empty gives a short toast and no
	 * popup.
	 */
	private void showBookmarkList() {
		bookmarks = CartoonDao.getBookmarks();
		if (bookmarks == null || bookmarks.size() == 0) {
			AppUtils.showToast(NewestActivity.this, "暂无书签", Toast.LENGTH_SHORT);
		} else {
			showBookmarkPopup();
		}
	}
	

	/**
	 * Its rows come from the bookmarks field that showBookmarkList has just filled, so it must be
	 * called after that read.
	 */
	private void showBookmarkPopup() {
		if (popup != null && popup.isShowing()) {
			popup.dismiss();
		} else {
			int width = AppUtils.dpToPx(this, 220.0f);
			View popview = getLayoutInflater().inflate(R.layout.filter_item,null);
			popup = new PopupWindow(popview, width,LayoutParams.WRAP_CONTENT, true);
			popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			popup.showAsDropDown(bookmarkButton, 0, -10);
			popup.update();
			ListView listview = (ListView) (popview.findViewById(R.id.filter_item_listView));
			listview.setAdapter(new ItemListAdapter(this, bookmarks));
			listview.setOnItemClickListener(new NewestItemClickListener(this));
		}

	}
	

	/**
	 * Sends the label as the event category, with action "Button", label "clicked" and value 1.
	 */
	private void trackClick(String label) {
		GoogleAnalyticsTracker.getInstance().trackEvent(label, "Button", "clicked", 1);
	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The theme is set before super.onCreate and setContentView so that it applies to this
		// window.
		setTheme(android.R.style.Theme_Translucent_NoTitleBar);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.newest);
		items = new ArrayList();
		// prefs must be ready before initViews, which reads the last viewed id from it.
		prefs = getSharedPreferences("data", 0);
		initViews();
		loadMoreCallback = new NewestLoadMoreCallback(this);
		typeValues = this.getResources().getStringArray(R.array.types_value);
		typeLabels = this.getResources().getStringArray(R.array.types_label);
		// Index 0 of the values and labels is the default list; currentType must be set before
		// loadFirstPage builds a URL.
		currentType = typeValues[0];
		loadFirstPage();
		
	}
	

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}
