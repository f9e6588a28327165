/*
 * Binds saved favorite posts to toplist_line rows showing the underlined author, the formatted
 * time, the text, the 顶 count and a cover image scaled to the screen width. Each bind attaches new
 * TopListClickListener objects to the row's parts. The tasks, callbacks and listener reach back
 * into the package-visible context, activity, listView and imageLoader. Views are found again by
 * tag: the cover image by picture URL and the count view by post id.
 */
package com.sky.manhua.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.sky.maker.ApplicationContext;
import com.sky.maker.R;
import com.sky.manhua.database.CartoonDao;
import com.sky.manhua.entity.ServerConfig;
import com.sky.manhua.imageload.AppUtils;
import com.sky.manhua.imageload.DrawableCache;
import com.sky.manhua.imageload.HttpUtil;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Rows are shown in the order of items, newest first as CartoonDao gives them.
 */
public class TopListAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	/**
	 * context holds the application context, not the activity; activity is kept for starting other
	 * screens.
	 */
	Context context;
	DrawableCache imageLoader;
	private ArrayList items;
	ListView listView;
	private int itemWidth;
	Activity activity;
	private TextView emptyView;

	public TopListAdapter(Activity activity, ListView listView, ArrayList items, TextView emptyView) {
		this.activity = activity;
		this.context = ApplicationContext.appContext;
		this.listView = listView;
		this.items = items;
		this.emptyView = emptyView;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		WindowManager windowManager = activity.getWindowManager();
		Display display = windowManager.getDefaultDisplay();
		// Cover images are 20 pixels narrower than the display, and getView derives each image's
		// height from this width.
		itemWidth = display.getWidth() - 20;
		imageLoader = new DrawableCache(context);

		AppUtils.getDeviceId(context);
	}

	private int getUserId() {
		SharedPreferences sp = ApplicationContext.appContext.getSharedPreferences(
				"user", Context.MODE_PRIVATE);
		// Returns 0 when no user id has been stored in the "user" preferences.
		return sp.getInt("id", 0);
	}

	private int parseTopCount(String result) {
		// Returns the server's count only when msg is "ok" in any letter case. "limit" shows a
		// toast and, like a parse error, yields 0. For {"msg":"OK","count":12} the result is 12.
		int count = 0;
		try {
			JSONObject json = new JSONObject(result);
			String msg = json.getString("msg").toLowerCase();
			if ("ok".equals(msg)) {
				count = json.getInt("count");
			} else if ("limit".equals(msg)) {
				AppUtils.showToast(ApplicationContext.appContext, "你已经顶过了！",
						Toast.LENGTH_SHORT);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return count;
	}

	final String requestTopText(int actionType, int itemId) {
		String url = buildRequestUrl(getUserId(), itemId, actionType);
		return HttpUtil.fetch(url);
	}

	/**
	 * Type 1 uses the 顶 URL and type 2 the share URL. Any other type leaves the base empty, so
	 * only the "&params=" part is returned.
	 */
	private String buildRequestUrl(int userId, int itemId, int actionType) {
		String url = "";
		switch (actionType) {
		case 1: {
			url = ServerConfig.getInstance().getUserGoodUrl();
			break;
		}
		case 2: {
			url = ServerConfig.getInstance().getUserShareUrl();
			break;
		}

		default:
			break;
		}
		// The params value joins the user and post ids with "#": user 7 and post 42 give "7#42"
		// before AppUtils.encodeUrl.
		url = url + "&params="
				+ AppUtils.encodeUrl(userId + "#" + itemId, "PARAMS_KEY");
		return url;
	}

	void applyTopCount(TextView textView, String countStr,
			com.sky.manhua.entity.Post item) {
		int count = parseTopCount(countStr);
		// Only a positive count changes anything: the view then reads "顶12" for a count of 12, and
		// the new count is saved to the post and through CartoonDao. A null view still updates the
		// data.
		if (-1 != count && 0 < count) {
			if (null != textView) {
				textView.setText("顶" + count);
			}
			item.setLikeCount(count);
			CartoonDao.updateLikeCount(item);
		}
	}

	void deleteItem(com.sky.manhua.entity.Post item) {
		// The row leaves the list only after the database delete succeeds, so the list and the
		// database stay in step; on failure only the error toast shows.
		boolean isDeleteSuccess = CartoonDao.deleteFavorite(item.getId() + "");
		if (isDeleteSuccess) {
			items.remove(item);
			notifyDataSetChanged();
			AppUtils.showToast(context, context.getResources().getString(
					R.string.delete_success), Toast.LENGTH_SHORT);
		} else {
			AppUtils.showToast(context, context.getResources().getString(
					R.string.delete_fail), Toast.LENGTH_SHORT);
		}
	}

	private void loadImage(String url, int itemId, ImageView iconView) {
		Drawable drawable = imageLoader.loadDrawable(url, itemId,
				new ListImageCallback(this));
		if (null != drawable) {
			iconView.setImageDrawable(drawable);
			// As in ListImageCallback, the drawable is detached from the view. A cache miss leaves
			// the view transparent until the callback sets the image.
			drawable.setCallback(null);
		}else{
			iconView.setImageResource(android.R.color.transparent);
		}
	}

	@Override
	public int getCount() {
		int count = 0;
		if (null != items && items.size() > 0) {
			count = items.size();
		}
		// With no rows the empty view is made visible; a null list counts as empty.
		if(count == 0){
			emptyView.setVisibility(View.VISIBLE);
		}
		
		return count;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TopListHolder holder = null;
		if (null == convertView) {
			convertView = inflater.inflate(R.layout.toplist_line, null);
			holder = new TopListHolder(this, convertView);
			convertView.setTag(holder);
		} else {
			holder = (TopListHolder) convertView.getTag();
		}

		com.sky.manhua.entity.Post item = (com.sky.manhua.entity.Post) items
				.get(position);
		holder.titleView.setText(Html.fromHtml("<u>" + item.getAuthor()
				+ "</u>"));
		holder.authorView.setText(AppUtils.formatDate(item.getTime()));
		holder.dateView.setText(item.getContent());
		holder.topCountView.setText("顶" + item.getLikeCount());
		holder.topCountView.setTag(item.getId());
		// Listeners are created on every bind, so a recycled row acts on the post it now shows.
		convertView.setOnClickListener(new TopListClickListener(this,
				item, 5));
		// ListImageCallback finds the cover image by this URL tag; rebinding a recycled row
		// replaces the old URL.
		holder.coverImage.setTag(item.getPicUrl());
		holder.coverImage.setOnClickListener(new TopListClickListener(this,
				item, 4));
		holder.label.setText(context.getResources().getString(R.string.toplist_label));

		// The cast makes the division use floats: a 400×300 image with itemWidth 700 gets a height
		// of 300 / 400 × 700 = 525.
		float realHeight = (float) item.getImgHeight()
				/ item.getImgWidth() * itemWidth;
		LinearLayout.LayoutParams imageParam = new LinearLayout.LayoutParams(itemWidth,
				(int) (realHeight));
		imageParam.gravity = Gravity.CENTER;
		holder.coverImage.setLayoutParams(imageParam);
		loadImage(item.getPicUrl(), item.getId(), holder.coverImage);
		holder.topRow.setOnClickListener(new TopListClickListener(this, item,
				1));
		holder.contentLayout.setOnClickListener(new TopListClickListener(this,
				item, 2));
		holder.bottomRow.setOnClickListener(new TopListClickListener(this,
				item, 3));
		holder.actionButton.setVisibility(View.GONE);
		return convertView;
	}
}
