/*
 * Carries out the action that TopListAdapter.getView chose for one favorite post and one view. The
 * whole row opens the comments and the cover opens the big picture. The top, content and bottom
 * areas delete the post, send a 顶 and share it.
 */
package com.sky.manhua.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.sky.maker.ApplicationContext;
import com.sky.maker.BigPicActivity;
import com.sky.maker.CommentActivity;
import com.sky.manhua.imageload.AppUtils;

import java.io.File;

/** 顶踩按钮点击事件监听 */
class TopListClickListener implements View.OnClickListener {
	com.sky.manhua.entity.Post item;
	/** 1删除 2顶 3分享 4查看 5点击item */
	int action;
	final TopListAdapter adapter;

	public TopListClickListener(TopListAdapter adapter,
			com.sky.manhua.entity.Post item, int action) {
		this.adapter = adapter;
		this.item = item;
		this.action = action;
	}

	@Override
	public void onClick(View view) {
		switch (action) {
		case 1: {
			adapter.deleteItem(item);
		}
			break;
		case 2: {
			// Without a network connection the 顶 is not sent and only a toast shows.
			if (!AppUtils.isNetworkConnected(ApplicationContext.appContext)) {
				AppUtils.showToast(adapter.context, "当前网络状态不太好",
						Toast.LENGTH_SHORT);
				return;
			}
			// 更新顶
			AppUtils.trackClick("顶-收藏");
			FavoriteTask statusTask = new FavoriteTask(adapter, item);
			statusTask.execute(new Integer[] { 1, item.getId() });
		}
			break;
		case 3: {
			// 更新统计
			FavoriteTask statusTask = new FavoriteTask(adapter);
			statusTask
					.execute(new Integer[] { 2, item.getId() });
			// 分享
			final String filePath = adapter.imageLoader.getCacheFilePath(item
					.getId() + "");
			if (!new File(filePath).exists()) {
				AppUtils.showToast(adapter.context, "图片不存在", Toast.LENGTH_SHORT);
				return;
			}
			ShareImageTask shareTask = new ShareImageTask(adapter);
			shareTask.execute(new String[] { item.getContent(), item.getId() + "" });
			break;
		}
		case 4: {
			// 显示大图
			Intent intent = new Intent(adapter.context, BigPicActivity.class);
			// BigPicActivity gets the cache path for the post id under "filePath".
			intent.putExtra("filePath",
					adapter.imageLoader.getCacheFilePath(item.getId() + ""));
			adapter.activity.startActivity(intent);
			break;
		}
		case 5: {
			// 查看评论
			Intent intent = new Intent(adapter.context, CommentActivity.class);
			// The post's comments travel as a parcelable list under "comments".
			intent.putParcelableArrayListExtra("comments", item.getComments());
			adapter.activity.startActivity(intent);
			break;
		}
		}
	}
}
