package com.sky.manhua.adapter;

/**
 * Lets the owning screen show a running share. ItemClickListener calls onTaskStart before a share
 * and ShareTask calls onTaskDone after every share attempt.
 */
public interface AdapterCallback {
    void onTaskDone();
    
    void onTaskStart();
}
