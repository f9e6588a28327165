package com.sky.manhua.imageload;

import android.graphics.Bitmap;

/**
 * 位图异步回调器，图片下载完毕后将回调此接口
 */
public interface BitmapCallback {

	/**
	 * 当缓存中没有图片时，BitmapCache类将会调用此方法
	 * @param key
	 * @param bitmap
	 */
	public void onBitmapLoaded(String key,Bitmap bitmap);
}
