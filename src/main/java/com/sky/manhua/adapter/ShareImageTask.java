/*
 * Shares a favorite post's cached picture. The background step reads the cache file for the post
 * id into imageBytes. onPostExecute then passes those bytes, with the post text as the title, to
 * the SNS share manager, or shows an error toast if nothing was read.
 */
package com.sky.manhua.adapter;

import android.os.AsyncTask;
import android.widget.Toast;

import com.sky.maker.R;
import com.sky.manhua.imageload.AppUtils;
import com.sky.manhua.imageload.FileUtil;

/** 分享 */
public class ShareImageTask extends AsyncTask {
	byte[] imageBytes;
	String title = "";
	String postId = "";
	final TopListAdapter adapter;

	public ShareImageTask(TopListAdapter adapter) {
		super();
		this.adapter = adapter;
	}

	@Override
	protected String doInBackground(Object... params) {
		// params is the String[] {post text, post id} passed in by TopListClickListener.
		String[] param = (String[]) params;
		return loadImageBytes(param);
	}

	protected String loadImageBytes(String... param) {
		title = param[0];
		postId = param[1];
		try {
			// The cache file path is derived from the post id.
			imageBytes = FileUtil.readBytes(adapter.imageLoader
					.getCacheFilePath(postId));
			// A null read shows nopic2 here and leaves imageBytes null, so shareImage then shows
			// its error toast as well.
			if (null == imageBytes) {
				AppUtils.showToast(adapter.context,
						adapter.context.getResources()
								.getString(R.string.nopic2), Toast.LENGTH_SHORT);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	@Override
	protected void onPostExecute(Object result) {
		super.onPostExecute(result);
		shareImage((String) result);

	}

	protected void shareImage(String result) {
		// imageBytes is null here when the read threw; then nothing is shared and the error shows.
		if (imageBytes == null) {
			AppUtils.showToast(adapter.context, "发生错误，请您重试！", Toast.LENGTH_SHORT);
			return;
		}
		com.umeng.api.sns.SnsShareManager.sharePicture(adapter.activity, imageBytes, title, null);
	}
}
