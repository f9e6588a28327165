package com.sky.manhua.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.sky.maker.ApplicationContext;
import com.sky.maker.R;
import com.sky.manhua.entity.Post;
import com.sky.manhua.entity.ServerConfig;
import com.sky.manhua.imageload.AppUtils;
import com.sky.manhua.imageload.DrawableCache;
import com.sky.manhua.imageload.HttpUtil;
import com.sky.manhua.imageload.ListLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Book adapter, for the lists on different pages.
 * 
 * 
 */
public class BookAdapter extends BaseAdapter {

	/**
	 * The activity.
	 */
	Activity activity;

	Context context;

	/** Last id. */
	public static int lastId = 0;

	/** The share task started last. */
	ShareTask shareTask;

	/** Layout inflater. */
	private LayoutInflater inflater;

	/** The item list. */
	private ArrayList items;

	/**
	 * Width every cover is laid out at. It is set once in the constructor.
	 */
	private int itemWidth;

	/** Loads the next pages of posts. */
	public ListLoader listLoader;

	DrawableCache drawableLoader;

	public AdapterCallback callback;

	ListView listView;

	/**
	 * Counts getView calls. CoverDrawableCallback redraws the whole list only while this count is
	 * 2 or less.
	 */
	int viewCount = 0;

	/**
	 * Cover URLs whose load has started and not yet finished, mapped to the item id.
	 */
	Map loadingMap;

	/**
	 * The constructor.
	 * 
	 * @param activity
	 *            the activity
	 * @param items
	 *            The post list
	 * @param listView
	 *            The list view.
	 */
	public BookAdapter(Activity activity, ListView listView, ArrayList items, AdapterCallback callback) {
		this.activity = activity;
		this.listView = listView;
		this.items = items;
		this.callback = callback;
		this.context = ApplicationContext.appContext;
		this.loadingMap = new HashMap();
		// layout inflater
		inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Post list loader.
		listLoader = new ListLoader(context);
		AppUtils.getDeviceId(context);
		SharedPreferences at = this.context.getSharedPreferences("GetAppUpdataCount", Activity.MODE_PRIVATE);
		try {
			Integer.valueOf(at.getString("CountAppData", ""));
		} catch (Exception e) {
		}
		drawableLoader = new DrawableCache(context);
		// Adds the footer once, or reuses the existing one, and leaves it hidden.
		updateFooter();
		Display defaultDisplay = this.activity.getWindowManager().getDefaultDisplay();
		// Leaves a 20-pixel margin, so a 720-pixel-wide display gives covers 700 pixels wide.
		itemWidth = defaultDisplay.getWidth() - 20;

	}

	/**
	 * Fetches and returns the server's reply body for the signed URL.
	 */
	String requestAction(int type, int postId) {
		int uid = getUserId();
		// signed URL for JSON
		return HttpUtil.fetch(buildSignedUrl(uid, postId, type));
	}

	/**
	 * Returns the server URL for the given type, with the encoded user id and
	 * post id appended.
	 * 
	 * @return The click URL.
	 */
	private String buildSignedUrl(int userId, int postId, int type) {
		String url = "";
		ServerConfig sc = ServerConfig.getInstance();
		// Types 1, 2 and 3 pick the base URL. Any other type leaves it empty, so only the params part
		// is returned.
		switch (type) {
		case 1:
			url = sc.getBaoShaiGoodUrl();
			break;
		case 2:
			url = sc.getUserShareUrl();
			break;
		case 3:
			url = sc.getBaoShaiBadUrl();
			break;
		default:
			break;
		}

		// User id and post id are joined as "uid#post" before encoding, for example "42#1".
		String prams = userId + "#" + postId;

		prams = AppUtils.encodeUrl(prams, "PARAMS_KEY");

		// The params are appended with '&', so the base URL is expected to already carry a query
		// string.
		url += "&params=" + prams;

		return url;
	}

	/**
	 * Type 1 updates the like count and type 3 the bad count. A limit reply only shows a
	 * toast, and a zero count changes nothing.
	 */
	final void setCountText(TextView tv, String jstr, Post book, int type) {
		int c = parseCount(jstr);
		String m = "顶";
		if (type == 3)
			m = "踩";
		// -1 is parseCount's marker for a "limit" reply.
		if (c == -1) {
			AppUtils.showToast(ApplicationContext.appContext, String.format("亲，不能%1$s了", m), Toast.LENGTH_SHORT);
		} else if (c > 0) {
			if (tv != null) {
				tv.setText(m + c);
			}

			if (type == 1) {
				book.setLikeCount(c);
			} else if (type == 3) {
				book.setBadCount(c);
			}
		}
	}

	private void setCoverSize(Post post, ImageView coverView) {
		// Height keeps the image's aspect ratio at itemWidth, so a 600x900 image at width 700
		// gives 1050. With a zero image width, the float division gives infinity or NaN before the
		// int cast.
		float itemHeight = ((float) post.getImgHeight() / post.getImgWidth()) * itemWidth;
		// Images taller than 1200 source pixels, up to 3000, lose 150 pixels of laid-out height, so a
		// cover laid out at 1050 becomes 900; taller ones lose 150/2000 of it.
		if (post.getImgHeight() > 1200 && post.getImgHeight() <= 3000) {
			itemHeight -= 150;
		} else if (post.getImgHeight() > 3000) {
			itemHeight -= (150 * itemHeight / 2000);
		}
		LinearLayout.LayoutParams coverParam = new LinearLayout.LayoutParams(itemWidth, (int) itemHeight);
		coverParam.gravity = Gravity.CENTER;
		coverView.setLayoutParams(coverParam);
	}

	/**
	 * Reports a button click to analytics.
	 */
	static public void reportClick(String bt) {
		// Sends one event with the button name as the category and a value of 1.
		GoogleAnalyticsTracker g = GoogleAnalyticsTracker.getInstance();
		g.trackEvent(bt, "Button", "clicked", 1);
	}

	private void loadCover(String coverUrl, int itemId, ImageView coverView) {
		// A URL that is already loading gets a blank image here. The pending callback fills
		// whichever view is tagged with that URL.
		if (loadingMap.containsKey(coverUrl)) {
			coverView.setImageResource(android.R.color.transparent);
		} else {
			// Marked as loading before the request, so a cache hit has to remove it again below.
			loadingMap.put(coverUrl, itemId);
			Drawable bmp = drawableLoader.loadDrawable(coverUrl, itemId, new CoverDrawableCallback(this));
			// A non-null result is a cache hit. Null means the load continues in the background
			// and CoverDrawableCallback finishes it.
			if (bmp != null) {
				coverView.setImageDrawable(bmp);
				loadingMap.remove(coverUrl);
				// Clears the callback that setImageDrawable just pointed at this view.
				bmp.setCallback(null);
			} else {
				coverView.setImageResource(android.R.color.transparent);
			}
		}
	}

	/**
	 * Reads msg and count. "ok" gives the count, "limit" gives -1, and any other msg or malformed
	 * JSON gives 0. msg is compared in lower case.
	 */
	private int parseCount(String jstr) {
		int c = 0;
		try {
			JSONObject json = new JSONObject(jstr);
			String msg = json.getString("msg").toLowerCase();
			if ("ok".equals(msg))
				c = json.getInt("count");
			else if ("limit".equals(msg))
				c = -1;
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return c;
	}

	/**
	 * Returns the user id.
	 * 
	 * @return The id
	 */
	private int getUserId() {
		// Falls back to 0 when no user id is stored.
		SharedPreferences userPrefs = ApplicationContext.appContext.getSharedPreferences("user", 0);
		return userPrefs.getInt("id", 0);
	}

	public void updateFooter() {
		View footView;
		// The footer is inflated only once per list. Later calls find it again by its "footview"
		// tag.
		if (listView.getFooterViewsCount() == 0) {
			footView = inflater.inflate(R.layout.list_item_foot, null);
			footView.setTag("footview");
			listView.addFooterView(footView);

		} else {
			footView = listView.findViewWithTag("footview");

		}
		// Resets the footer to a hidden loading state with its progress bar shown.
		footView.setVisibility(View.GONE);
		TextView tv = (TextView) footView.findViewById(R.id.load_tip_info);
		tv.setText(listView.getContext().getString(R.string.loading));
		footView.findViewById(R.id.secondBar).setVisibility(View.VISIBLE);
	}

	public void cancelLoad() {

		// Does nothing when no share task exists or it is already cancelled. cancel(true) may
		// interrupt it while it runs.
		if (shareTask != null && !shareTask.isCancelled()) {
			shareTask.cancel(true);
		}
	}

	@Override
	public int getCount() {
		// A null or empty list gives 0 rows.
		return items != null && items.size() > 0 ? items.size() : 0;
	}

	@Override
	public Object getItem(int idx) {
		return null;
	}

	@Override
	public long getItemId(int item) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		BookHolder holder;
		if (convertView == null) {
			vi = inflater.inflate(R.layout.book_list_item, null);
			holder = new BookHolder(this, vi);
			vi.setTag(holder);
		} else {
			holder = (BookHolder) vi.getTag();
		}
		int likeCount, badCount;
		final Post post = (Post) items.get(position);
		// lastId follows binding order, so it holds the post bound most recently, which depends on
		// scrolling.
		lastId = post.getId();
		likeCount = post.getLikeCount();
		badCount = post.getBadCount();
		holder.titleView.setText(post.getAuthor());
		holder.authorView.setText(AppUtils.formatDate(post.getTime()));
		holder.summaryView.setText(post.getContent());
		holder.topView.setText("顶" + likeCount);
		holder.stepView.setText("踩" + badCount);

		// Tags are the post id with the column digit appended as text, so post 57 gives "571" and
		// "573".
		holder.topView.setTag(String.valueOf(post.getId()) + 1);
		holder.stepView.setTag(String.valueOf(post.getId()) + 3);
		// The cover is tagged with its URL before loadCover, so a late callback can find it. A
		// recycled view carries the new URL, so a stale image is not applied.
		holder.coverView.setTag(post.getPicUrl());
		holder.coverView.setOnClickListener(new ItemClickListener(this, post, 4));
		setCoverSize(post, holder.coverView);
		// Size is set before loading, so the blank placeholder already has the final height.
		loadCover(post.getPicUrl(), post.getId(), holder.coverView);
		// Action codes: 0 title, 1 top, 2 step, 3 share, 4 cover.
		holder.titleView.setOnClickListener(new ItemClickListener(this, post, 0));
		holder.topLayout.setOnClickListener(new ItemClickListener(this, post, 1));
		holder.stepLayout.setOnClickListener(new ItemClickListener(this, post, 2));
		holder.shareLayout.setOnClickListener(new ItemClickListener(this, post, 3));
		viewCount++;
		return vi;
	}
}
