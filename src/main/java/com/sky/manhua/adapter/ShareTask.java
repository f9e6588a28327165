package com.sky.manhua.adapter;

import android.os.AsyncTask;
import android.widget.Toast;

import com.sky.maker.R;
import com.sky.manhua.imageload.AppUtils;
import com.sky.manhua.imageload.FileUtil;

class ShareTask extends AsyncTask {
    String title = "";
    String postId = "";
    final BookAdapter adapter;

    byte[] data;

    /**
     * The constructor.
     * 
     * @param adapter
     *            The book adapter.
     */
    ShareTask(BookAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Params are the title, then the post id. The bytes are read from the cover's cache file, not
     * from the network.
     */
    protected Boolean loadBytes(String... params) {
        title = params[0];
        postId = params[1];

        try {
            data = FileUtil.readBytes(adapter.drawableLoader.getCacheFilePath(postId));
            // Null data only shows a toast. The task still returns true.
            if (data == null) {
                AppUtils.showToast(adapter.context, adapter.context.getResources().getString(R.string.download_file_error), Toast.LENGTH_SHORT);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    protected void onResult(Boolean result) {
        super.onPostExecute(result);
        // The owner is told the task is done before the result is handled, whether or not the read
        // worked.
        adapter.callback.onTaskDone();

        if (result) {
            com.umeng.api.sns.SnsShareManager.sharePicture(adapter.activity, data, title, null);
        } else {
            AppUtils.showToast(adapter.context, "发生错误，请您重试！", Toast.LENGTH_SHORT);
        }
    }

    @Override
    protected Object doInBackground(Object... params) {
        return loadBytes((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        onResult((Boolean) result);
    }
}
