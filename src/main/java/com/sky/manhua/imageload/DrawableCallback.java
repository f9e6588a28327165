package com.sky.manhua.imageload;

import android.graphics.drawable.Drawable;

/**
 * 图片下载回调接口
 *
 */
public interface DrawableCallback {
    /**
     * 图片加载完成后在主线程回调
     * @param drawable 加载到的图片
     * @param imageURL 图片的URL
     */
    public void onDrawableLoaded(Drawable drawable, String imageURL);
}
