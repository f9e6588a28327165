/*
 * Lets a user of the adapter learn, with no arguments, when background work starts and finishes.
 */
package com.sky.manhua.adapter;

/**
 * 启动异步任务、完成异步任务时调用此回调接口
 *
 */
public interface TaskCallback {
    void onTaskDone();
    void onTaskStart();
}
