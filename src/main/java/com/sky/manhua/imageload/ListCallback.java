/*
 * Receives the list that a ListLoadTask produced, along with the key it was started with.
 */
package com.sky.manhua.imageload;

import java.util.List;

public interface ListCallback {
    /**
     * 列表加载完成后在主线程回调
     * @param key 请求时传入的键
     * @param list 加载到的列表
     */
    public void onListLoaded(String key,List list);
}
