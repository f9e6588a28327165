/*
 * Screen showing a paged list of posts with pull-to-refresh, keyword search, a notice banner and a
 * new-post count banner. onCreate builds the views and adapter over the shared items list, then
 * starts the first page load through ListLoader with a refresh callback. Refresh, reload and
 * search reset page and lastId before building a URL, since the URL builders read those fields; a
 * failed load-more instead retries the current page through the stored load-more callback.
 * SharedPreferences keep the last seen post count and a guide flag.
 */
package com.sky.maker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sky.manhua.adapter.BookAdapter;
import com.sky.manhua.entity.Post;
import com.sky.manhua.entity.ServerConfig;
import com.sky.manhua.imageload.AppUtils;
import com.sky.manhua.imageload.ListLoader;
import com.sky.manhua.view.OnRefreshListener;
import com.sky.manhua.view.PullToRefresh;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

@SuppressLint("HandlerLeak")
public class BaoshaiActivity extends Activity implements View.OnClickListener,
		OnRefreshListener {

	ArrayList<Post> items;
	BookAdapter adapter;
	private LinearLayout searchLayout;
	ProgressBar loadingBar;
	Button loadMoreButton;
	Button backToTopButton;
	ListView listView;

	private ListLoader dataLoader;
	
	Handler handler;
	BaoshaiLoadMoreCallback loadMoreCallback;
	LinearLayout menuLayout;
	LinearLayout newCountLayout = null;
	private TextView newCountText = null;
	TextView headerTitle;
	private EditText searchInput;
	View footView;
	ProgressBar footProgress;
	TextView footText;
	/**
	 * Chooses reload's path: when true, a reload retries the current page instead of starting
	 * over.
	 */
	boolean loadMoreFailed = false;
	/**
	 * Page sent with the next list or search request; starts at 1.
	 */
	int page = 1;
	/**
	 * Sent as the id parameter; reset to 0 on a fresh reload or search.
	 */
	int lastId = 0;
	String lastRequestUrl = "";
	SharedPreferences prefs;

	private PullToRefresh pullToRefresh;

	private Button closeMenuButton;

	private View searchToggle;
	private View searchBar;
	/**
	 * Tracks the search bar state for the toggle in onClick; showSearchBar and hideSearchBar keep
	 * it in step with the view.
	 */
	private int searchBarVisibility = View.GONE;

	LinearLayout contentLayout;
	Animation slideOutAnimation;
	private Animation slideInAnimation;

	private Button searchButton;

	public static int fromPosition = 0;
	public static int pendingCount = 0;

	/**
	 * Reads the current lastId; the page size is fixed at 10.
	 */
	String buildPageUrl(int pageNum) {
		return new StringBuilder(String.valueOf(ServerConfig.getInstance().getListUrl()))
				.append("&page=").append(pageNum).append("&pagesize=10")
				.append("&id=").append(lastId).append("&type=new")
				.toString();
	}

	private void loadFirstPage() {
		String url = buildPageUrl(page);
		// Uses the current page (1 at start) and a refresh callback built with false, unlike the
		// true passed by reload and search.
		dataLoader.loadListAsync(url, new BaoshaiRefreshCallback(this, false));
	}
	private void trackClick(String category) {
		// Reports one click event under the given category to the Google Analytics tracker.
		com.google.android.apps.analytics.GoogleAnalyticsTracker.getInstance().trackEvent(category, "Button", "clicked", 1);
		
	}


	private void initViews() {
		// Views must be found first because the adapter is built on listView.
		findViews();

		adapter = new BookAdapter(this, listView, items, new BaoshaiListener(this));
		listView.setAdapter(adapter);

		// The footer is looked up by tag after the adapter is set, so a view tagged "footview"
		// must already be in the list's hierarchy.
		footView = listView.findViewWithTag("footview");
		footText = (TextView) footView.findViewById(R.id.load_tip_info);
		footProgress = (ProgressBar) footView.findViewById(R.id.secondBar);
		footView.setOnClickListener(new BaoshaiRetryClickListener(this));
		handler = new BaoshaiHideHandler(this);

		// Created here so loadFirstPage, called soon after in onCreate, has a loader.
		dataLoader = new ListLoader(this);
	}


	private void findViews() {
		contentLayout = (LinearLayout) findViewById(R.id.content_layout);
		listView = (ListView) findViewById(R.id.list_book);
		headerTitle = (TextView) findViewById(R.id.tv_header_title);

		searchBar = findViewById(R.id.bar_search);
		searchToggle = findViewById(R.id.search_image_button);
		searchButton = (Button)findViewById(R.id.buttonSearch);
		searchInput = (EditText)findViewById(R.id.editTextSearch);
		
		searchButton.setOnClickListener(this);
		searchToggle.setOnClickListener(this);
		headerTitle.setOnClickListener(this);

		backToTopButton = (Button) findViewById(R.id.back_to_top);
		menuLayout = (LinearLayout) findViewById(R.id.layout_menu);

		closeMenuButton = (Button) findViewById(R.id.button_menu_close);

		listView.setOnScrollListener(new BaoshaiScrollListener(this));

		newCountLayout = (LinearLayout) findViewById(R.id.layout_progress);
		newCountText = (TextView) findViewById(R.id.tv_new_count);
		backToTopButton.setOnClickListener(this);
		closeMenuButton.setOnClickListener(this);

		searchLayout = (LinearLayout) findViewById(R.id.search_layout);
		loadingBar = (ProgressBar) findViewById(R.id.loading_bar);
		loadMoreButton = (Button) findViewById(R.id.button_load_more);
		searchLayout.setOnClickListener(this);
		pullToRefresh = (PullToRefresh) findViewById(R.id.content_view);
		// A pull calls this activity's onRefresh, which runs reload.
		pullToRefresh.setUpdateHandle(this); // 设置刷新事件
		pullToRefresh.setUpdateDate("第一次的时间");

		slideInAnimation = AnimationUtils.loadAnimation(this,
				R.anim.push_down_in);
		slideOutAnimation = AnimationUtils.loadAnimation(this,
				R.anim.push_up_out);

	}

	/**
	 * Unless a load-more failed, page and lastId are reset before the URL is built, because
	 * buildPageUrl reads those fields. After a failed load-more the current page is kept and results
	 * go to the load-more callback.
	 */
	final void reload() {
		loadingBar.setVisibility(View.VISIBLE);
		loadMoreButton.setVisibility(View.GONE);

		if (!loadMoreFailed) {
			page = 1;
			lastId = 0;
			String url = buildPageUrl(page);
			dataLoader.loadListAsync(url, new BaoshaiRefreshCallback(this, true));
			// Cleared only on the fresh path; the retry path leaves it as it is.
			lastRequestUrl = "";
		} else {

			String url = buildPageUrl(page);
			dataLoader.loadListAsync(url, loadMoreCallback);
		}
	}

	@Override
	public void onRefresh() {
		reload();
		return;
	}

	final void refreshPullDate() {
		pullToRefresh.updateDateAndReset(AppUtils.currentTimeText());
	}

	final void showNewCountToast() {
		// The stored count defaults to 0, meaning no count has been saved yet.
		int old_count = prefs.getInt("old_count_baoshai", 0);
		// Needs at least one loaded item, since get(0) throws on an empty list.
		int new_count = items.get(0).getCount();

		// E.g. stored 0 and new 50 saves 50 and shows nothing; stored 40 and new 50 saves 50 and
		// shows 10; stored 60 and new 50 keeps 60 and shows nothing.
		if (new_count > old_count || old_count == 0) {
			saveOldCount(new_count);
		}

		int count = new_count - old_count;

		if (old_count != 0 && count > 0) {
			newCountText.setText("尼玛，又晒出了 " + count + " 张！");
			newCountLayout.startAnimation(slideInAnimation);
			newCountLayout.setVisibility(View.VISIBLE);
			new BaoshaiSplashThread(this).start();
		}
	}

	private void saveOldCount(int count) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("old_count_baoshai", count);
		// commit writes synchronously before returning.
		editor.commit();
	}

	/*
	 * 如果在显示的状态中，再点击显示按钮工具条被隐藏，否则显示。
	 */
	private void showSearchBar() {
		searchBar.startAnimation(slideInAnimation);
		this.searchBar.setVisibility(View.VISIBLE);
		this.searchBarVisibility = View.VISIBLE;
	}

	private void hideSearchBar() {
		searchBar.startAnimation(slideOutAnimation);
		this.searchBar.setVisibility(View.GONE);
		this.searchBarVisibility = View.GONE;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.search_image_button://搜索按钮
			// The tracked field, not the view, decides whether this tap hides or shows the bar.
			if(this.searchBarVisibility == View.VISIBLE) {
				hideSearchBar();
			}else {
				showSearchBar();
			}
			break;
			
		case R.id.buttonSearch:
			trackClick("暴晒搜索");
			String searchStr = searchInput.getText().toString();
			// Empty input does nothing, leaving the bar and keyboard as they are.
			if(!TextUtils.isEmpty(searchStr)) {
				search(searchStr);
				searchBarVisibility = View.GONE;
				searchBar.startAnimation(slideOutAnimation);
				this.searchBar.setVisibility(View.GONE);
				searchInput.setText("");
				// The keyboard is hidden only when the input service is available.
				InputMethodManager imm=(InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				if(imm!=null) {
					imm.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
				}
			}	
			break;
		case R.id.back_to_top:
			if (listView != null) {
				backToTopButton.setVisibility(View.GONE);
				listView.setSelection(0);
			}
			break;

		case R.id.button_menu_close:
			// Pending adapter loads are cancelled before the menu is hidden.
			adapter.cancelLoad();
			menuLayout.setVisibility(View.GONE);
			break;

		case R.id.tv_header_title:
		case R.id.search_layout:
			reload();
			break;
		}

	}

	final void showNotice(String noticeText) {
		// split drops trailing empty parts, e.g. "a#b#" gives two notices, shown as "a\r\nb".
		String[] notices = noticeText.split("#");
		if (notices == null || notices.length == 0) {
			return;
		}

		View noticeWrapper = findViewById(R.id.notice_wrapper);
		TextView noticeTextView = (TextView) findViewById(R.id.notice_text);

		StringBuffer noticeBuffer = new StringBuffer();
		for (int i = 0; i < notices.length; i++) {
			noticeBuffer.append(notices[i]);
			if (i < notices.length - 1) {
				noticeBuffer.append("\r\n");
			}
		}
		noticeTextView.setText(noticeBuffer.toString());

		noticeWrapper.startAnimation(slideInAnimation);
		noticeWrapper.setVisibility(View.VISIBLE);

		Button closeButton = (Button) findViewById(R.id.notice_close);
		// The close listener is given the wrapper view it belongs to.
		closeButton.setOnClickListener(new BaoshaiHideViewListener(this, noticeWrapper));
	}

	/**
	 * page and lastId are reset before the URL is built, because buildSearchUrl reads those
	 * fields.
	 */
	private void search(String keyword) {
		loadingBar.setVisibility(View.VISIBLE);
		loadMoreButton.setVisibility(View.GONE);

		page = 1;
		lastId = 0;

		String url = buildSearchUrl(keyword);
		dataLoader.loadListAsync(url, new BaoshaiRefreshCallback(this, true));
		lastRequestUrl = "";
	}

	private String buildSearchUrl(String keyword) {
		try {
			// URLEncoder turns spaces into '+', e.g. "a b" becomes "a+b"; if encoding throws, the
			// raw keyword is used.
			keyword = URLEncoder.encode(keyword, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// Same parameters as buildPageUrl plus key, reading the current page and lastId.
		return new StringBuilder(String.valueOf(ServerConfig.getInstance().getSearchUrl()))
				.append("&page=").append(page).append("&pagesize=10")
				.append("&id=").append(lastId).append("&type=new")
				.append("&key=").append(keyword).toString();
	}

	final void showGuideOnce() {
		BaoshaiMessageHandler messageHandler = new BaoshaiMessageHandler(this);
		// The flag defaults to true, so the thread starts whenever the key is absent or true.
		if (prefs.getBoolean("baoshai_guide", true)) {
			new BaoshaiMessageThread(this,messageHandler).start();
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The theme is set before super.onCreate and setContentView so the views are built with
		// it.
		setTheme(android.R.style.Theme_Translucent_NoTitleBar);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.baoshai);

		// The list must exist before initViews, which hands it to the adapter.
		items = new ArrayList<Post>();
		// Mode 0 is Context.MODE_PRIVATE.
		prefs = getSharedPreferences("data", 0);

		initViews();
		// Built before the first load so a later reload after a failed load-more can use it.
		loadMoreCallback = new BaoshaiLoadMoreCallback(this);
		loadFirstPage();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

}
