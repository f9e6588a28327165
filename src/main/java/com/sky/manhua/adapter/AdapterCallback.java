package com.sky.manhua.adapter;

/**
 * Lets the owning screen reload. ShareTask calls onRefresh after every share attempt.
 */
public interface AdapterCallback {
    void onRefresh();
    
    void onLoadMore();
}
