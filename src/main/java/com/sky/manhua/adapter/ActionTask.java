/*
 * Runs a user action (collect, like or share) on a background thread. doInBackground passes the
 * two Integer arguments, action then item id, to runAction, which stores them and has the adapter
 * send the request. onPostExecute hands the reply to onActionResult. For action 1 with a non-empty
 * reply, it finds the like label by its item-id tag and lets the adapter update it.
 */
package com.sky.manhua.adapter;

import android.os.AsyncTask;
import android.widget.TextView;

import com.sky.manhua.entity.Post;

/**
 * 用户操作：收藏、顶及分享异步任务
 *
 */
class ActionTask extends AsyncTask {

    final BookmarkAdapter adapter;
    Post entry;
    int action = 0;
    int itemId = 0;

    public ActionTask(BookmarkAdapter adapter) {
        this.adapter = adapter;
    }

    public ActionTask(BookmarkAdapter adapter, Post entry) {        
        this.adapter = adapter;
        this.entry = entry;
    }


    /**
     * 执行用户操作
     * @param params Integer作为参数类型，有2个(action, itemId)
     * @return String
     */
    protected String runAction(Integer... params) {
        action = params[0];
        itemId = params[1];

        return adapter.requestAction(params[0], params[1]);
    }

    /**
     * 执行结果
     * @param result String
     */
    protected void onActionResult(String result) {
        if (action == 1 && result != null && !"".equals(result)) {
            // The like label in each row is tagged with its post id in getView, so this lookup
            // gives null once that row has scrolled away or been reused.
            TextView tvTop = (TextView) adapter.listView
                    .findViewWithTag(itemId);
            adapter.showTopCount(tvTop, result, entry);
        }
    }

    protected Object doInBackground(Object... params) {
        return runAction((Integer[]) params);
    }
    protected void onPostExecute(Object result) {
        onActionResult((String) result);
    }

}
