/*
 * Shows Detail items in a GridView, one grid_item cell each with an image and a name. Each bind
 * tags the ImageView with the picture URL and asks DrawableCache for the image. A cached drawable
 * is shown at once; otherwise a stub stays until GridImageCallback finds the view by that tag.
 */
package com.sky.manhua.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.sky.maker.R;
import com.sky.manhua.entity.Detail;
import com.sky.manhua.entity.ViewHolder;
import com.sky.manhua.imageload.DrawableCache;

import java.util.List;

/**
 * GirdView适配器
 * 
 */
public class ImageGridAdapter extends BaseAdapter {
	private Context context;
	private List items;
	private Activity activity;
	private DrawableCache imageLoader;
	GridView gridView;

	public ImageGridAdapter(Context context, List items, GridView gridView) {
		this.context = context;
		this.items = items;
		this.gridView = gridView;
		// The context must be an Activity, or this cast throws ClassCastException; the activity
		// supplies the layout inflater.
		activity = (Activity) context;
		imageLoader = new DrawableCache(context);
	}

	private void loadImage(String url, int itemId, ImageView iconView,
			int styleIndex) {
		Drawable drawable = imageLoader.loadDrawable(url, itemId,
				new GridImageCallback(this));
		if (null != drawable) {
			iconView.setImageDrawable(drawable);
		} else {
			iconView.setImageResource(R.drawable.stub);
		}
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (null == convertView) {
			convertView = activity.getLayoutInflater().inflate(
					R.layout.grid_item, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		Detail item = (Detail) getItem(position);

		String url = item.getPicUrl();
		ImageView iconView = holder.getIconView();

		// Tagging before loading lets the callback find this view. A recycled cell gets the new
		// URL, so a late callback for its old URL no longer finds it.
		iconView.setTag(url);
		loadImage(url, item.getId(), iconView, 0);
		TextView titleTextView = holder.getTitleView();
		titleTextView.setText(item.getName());
		return convertView;
	}
}
