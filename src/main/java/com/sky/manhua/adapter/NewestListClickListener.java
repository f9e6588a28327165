/*
 * Handles the buttons of one list entry; the action code fixed at construction chooses between
 * favoriting, praising, sharing and opening the picture full screen. The favorite, praise and
 * share branches send an ActionTask with a code and the entry id, and they report the click by
 * label through BookmarkAdapter.reportClick. Sharing and viewing both need the image already in
 * the adapter's image cache, found by the entry id. Sharing hands the file to NewestShareTask,
 * with the adapter callback's onTaskStart called before the task runs.
 */
package com.sky.manhua.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.sky.maker.ApplicationContext;
import com.sky.maker.BigPicActivity;
import com.sky.manhua.entity.Post;
import com.sky.manhua.imageload.AppUtils;

import java.io.File;

/**
 * 条目按钮单击事件监听器
 *
 */
class NewestListClickListener implements View.OnClickListener {
    /**
     * One listener per view per bind; action picks the branch.
     */
    final BookmarkAdapter adapter;
    /**
     * The entry's id is sent to the server and also serves as the image cache key.
     */
    Post entry;
    int action;
    
    public NewestListClickListener(BookmarkAdapter adapter, Post entry, int action) {
    	this.adapter = adapter;
        this.entry = entry;
        this.action = action;
    }
    /**
     * These codes belong to this class only and differ from the 0–2 action codes that ActionTask
     * sends.
     */
    public static final int ACTION_NONE        = 0;
    public static final int ACTION_FAVORITE    = 1;
    public static final int ACTION_PRAISE      = 2;
    public static final int ACTION_SHARE       = 3;
    public static final int ACTION_VIEW_PICTURE = 4;   
    
    public void onClick(final View v) {
        // ACTION_NONE and unknown codes match no case, so the click does nothing.
        switch (action) {
            case ACTION_FAVORITE:
                // 用户行为：收藏
                new ActionTask(adapter).execute(
                        new Integer[]{0, this.entry.getId()});
                
                // The server request and the local save run independently; the toast reports only
                // the local result.
                adapter.favorite(entry);
                BookmarkAdapter.reportClick("收藏");
                break;
            case ACTION_PRAISE:
            	// 有网络加载顶，无网络给提示
            	if (!AppUtils.isNetworkConnected(ApplicationContext.appContext)) {
            		AppUtils.showToast(adapter.context, "当前网络状态不太好", Toast.LENGTH_SHORT);
            		// Breaking here also skips reportClick, so a praise tapped while offline is
            		// not counted.
            		break;
            	}
            	
               // 用户行为：顶
            	new ActionTask(adapter, entry).execute(new Integer[]{1, this.entry.getId()});
                BookmarkAdapter.reportClick("顶");
                break;
            // The share is sent to the server (code 2) before the cache is checked, so it goes out
            // even when the image is missing.
            case ACTION_SHARE:
                // 用户行为：分享
                new ActionTask(adapter).execute(new Integer[]{2, this.entry.getId()});
                // 如果存在缓存，则直接分享。否则，提示图片不存在
                String fileName = adapter.imageLoader.
                getCacheFilePath(this.entry.getId() + "");
                
                // The cache key is the id in decimal, e.g. id 42 gives the key "42".
                File cacheFile = new File(fileName);
                boolean cacheExisted = cacheFile.exists();
                if (!cacheExisted) {
                    AppUtils.showToast(adapter.context, "图片不存在", Toast.LENGTH_SHORT);
                } else {
                    // 调用异步任务分享图片
                	adapter.callback.onTaskStart(); 
                	// Kept on the adapter so cancelLoading can stop it.
                	adapter.shareTask = new NewestShareTask(adapter);
                	// The arguments are the entry content, used as the share title, and the id,
                	// used as the cache key, in the order loadBytes reads them.
                	adapter.shareTask.execute(new String[]{this.entry.getContent(), this.entry.getId() + ""});
                }
                
            	// Reported whether or not the image was found.
            	BookmarkAdapter.reportClick("转发");
            	
                break;
            // Viewing sends nothing to the server and is not reported.
            case ACTION_VIEW_PICTURE:
                // 单击图片，用BigPicActivity查看
            	fileName = adapter.imageLoader.
            	            getCacheFilePath(this.entry.getId() + "");            
                cacheFile = new File(fileName);
                cacheExisted = cacheFile.exists();
                // No cache file means the image has not finished downloading.
                if (!cacheExisted) {
                    AppUtils.showToast(adapter.context, "图片加载中", Toast.LENGTH_SHORT);
                } else {
                    // 打开大图界面
                	Intent intentPic = new Intent(adapter.context, BigPicActivity.class);
                	// BigPicActivity receives the cache file path in the "filePath" extra.
                	intentPic.putExtra("filePath", adapter.imageLoader.
                			  getCacheFilePath(this.entry.getId() + ""));
                	// Started from the adapter's activity, not from the context used for the
                	// toasts.
                	adapter.activity.startActivity(intentPic);
                }
                break;               
        }
    }
}
