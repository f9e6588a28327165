/*
 * Reads a cached image off the UI thread and then shares it with its title through the SNS share
 * manager. doInBackground passes its string arguments to loadBytes, which stores the title, the id
 * and the file bytes in fields. onPostExecute passes the Boolean on to handleResult, which ends
 * the adapter's task state and then either shares or shows an error toast.
 */
package com.sky.manhua.adapter;

import android.os.AsyncTask;
import android.widget.Toast;

import com.sky.maker.R;
import com.sky.manhua.imageload.AppUtils;
import com.sky.manhua.imageload.FileUtil;

/**
 * 分享异步任务
 *
 */
class NewestShareTask extends AsyncTask {

    final BookmarkAdapter adapter;
    
    NewestShareTask(BookmarkAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Written on the background thread and read in onPostExecute.
     */
    byte[] fileBytes;
    String title = "";
    String postId = "";
    
    /**
     * 读取缓存目录中的文件
     * @param params String... params
     */
    protected Boolean loadBytes(String... params) {
        // Only a thrown exception makes the result false.
        boolean result = true;
        title = params[0];
        postId = params[1];
        try {
            fileBytes = FileUtil.readBytes(
                    adapter.imageLoader.getCacheFilePath(postId));
            if (fileBytes == null) {
                AppUtils.showToast(adapter.context, adapter.context.getResources().getString(R.string.file_format_not_supported), Toast.LENGTH_SHORT);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = false;
        }
        
        return result;
    }

    /**
     * 分享
     * @param result Boolean result
     */
    protected void handleResult(Boolean result) {
        super.onPostExecute(result);

        // Pairs with the onTaskStart call in NewestListClickListener and runs before sharing begins.
        adapter.callback.onTaskDone();
        
        if (result) {
            com.umeng.api.sns.SnsShareManager.sharePicture(adapter.activity, 
                    fileBytes, title, null);
        } else {
            AppUtils.showToast(adapter.context, "发生错误，请您重试！", Toast.LENGTH_SHORT);
        }
    }

    @Override
    protected Object doInBackground(Object... arg0) {
        // The listener runs this task with a String[], so the varargs array can be cast.
        return loadBytes((String[]) arg0);
    }
    @Override
    protected void onPostExecute(Object arg0) {
        handleResult((Boolean) arg0);
    }

}
