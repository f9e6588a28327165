/*
 * Receives pictures that DrawableCache has finished loading, puts each into the list view tagged
 * with its URL, and drops that URL from loadingImages so it can be requested again.
 */
package com.sky.manhua.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.sky.manhua.imageload.DrawableCallback;

/**
 * 异步图片下载回调多态类
 *
 */
public class ImageLoadListener implements DrawableCallback {
final BookmarkAdapter adapter;

public ImageLoadListener (BookmarkAdapter adapter) {
this.adapter = adapter;
}

@Override
public void onDrawableLoaded(Drawable img, String imgUrl) {
    ImageView iv = (ImageView)
adapter.listView
            .findViewWithTag(imgUrl);
    // No view matches once the row has scrolled away or been reused for another URL.
    if (iv != null && img != null) {
        iv.setImageDrawable(img);
        img.setCallback(null);
    }
    
    // 第一次请求一定自动刷新
    if(adapter.viewCount <=2){
    	adapter.notifyDataSetChanged();
    }

    adapter.loadingImages.remove(imgUrl);
}
}
