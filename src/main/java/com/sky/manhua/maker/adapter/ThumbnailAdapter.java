/*
 * Backs the sticker thumbnail list for one category. Each row's ImageView is tagged with its image
 * URL and loaded through ImageLoader. loadingTasks marks URLs with a request still pending, and
 * DrawableCallback fills in the matching tagged view and clears the mark when the image arrives.
 */
package com.sky.manhua.maker.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.sky.maker.ApplicationContext;
import com.sky.maker.R;
import com.sky.manhua.maker.loader.ImageLoader;
import com.sky.manhua.maker.model.FaceCategory;
import com.sky.manhua.maker.model.FaceImage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ThumbnailAdapter extends BaseAdapter {
	/**
	 * Keys are image URLs of requests still in flight; the values are unused placeholders.
	 */
	Map loadingTasks;
	ListView listView;
	private ArrayList items;
	private LayoutInflater inflater;
	private ImageLoader imageLoader;
	private FaceCategory source;
	private ListAdapter listAdapter = null;

	public ThumbnailAdapter(FaceCategory source, ListView listView) {
		this.listView = listView;
		this.source = source;
		this.items = source.getImages();
		this.loadingTasks = new HashMap();
		this.inflater = (LayoutInflater) ApplicationContext.appContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.imageLoader = new ImageLoader(ApplicationContext.appContext);
	}

	private void loadThumbnail(String url, String fileName, ImageView imageView) {
		// If a request for this URL is already pending, the view only shows the loading icon and
		// waits for the pending callback to fill it.
		if (loadingTasks.containsKey(url)) {
			imageView.setImageResource(R.drawable.ic_loading);
		} else {
			loadingTasks.put(url, 0);
			Drawable drawable = this.imageLoader.requestDrawable(	url,
																	source.getName(),
																	fileName,
																	new DrawableCallback(	this));
			// A non-null return is an image that is ready right away: it is shown now and the URL
			// mark is removed at once. A null return means the image will arrive later through
			// DrawableCallback.
			if (drawable != null) {
				imageView.setImageDrawable(drawable);
				loadingTasks.remove(url);
				drawable.setCallback(null);
			} else {
				imageView.setImageResource(R.drawable.ic_loading);
			}
		}
	}

	@Override
	public int getCount() {
		return this.items.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the image name, not the FaceImage, and StickerPickListener casts it to String.
		FaceImage image = (FaceImage) this.items.get(position);
		return image.getName();
	}

	@Override
	public long getItemId(int position) {
		return 0L;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;

		FaceImage image = (FaceImage) this.items.get(position);
		if (convertView == null) {
			convertView = this.inflater.inflate(R.layout.thumbnail, null);
			holder = new ViewHolder(this, convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// The tag must be set before loading so that DrawableCallback's findViewWithTag can locate
		// this row; retagging a recycled row also stops it from receiving the image of its
		// previous URL.
		holder.thumbnail.setTag(image.getUrl());
		this.loadThumbnail(	image.getUrl(),
							image.getName(),
							holder.thumbnail);
		return convertView;
	}
}
