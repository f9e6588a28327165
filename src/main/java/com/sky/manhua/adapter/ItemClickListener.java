/*
 * Handles taps on a post's buttons for BookAdapter, choosing the work by the action code given at
 * construction. 踩 and 顶 need a network connection and start a StatusTask with types 3 and 1.
 * Sharing fires a type-2 StatusTask, then a ShareTask if the cached image file exists. Viewing
 * opens BigPicActivity on the cached file.
 */
package com.sky.manhua.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.sky.maker.ApplicationContext;
import com.sky.maker.BigPicActivity;
import com.sky.manhua.imageload.AppUtils;

import java.io.File;

/** item按钮点击事件监听 */
class ItemClickListener implements View.OnClickListener {
	com.sky.manhua.entity.Post item;
	/** 1踩 2顶 3分享 4查看图片 */
	int action;
	final BookAdapter owner;

	public ItemClickListener(BookAdapter owner,
			com.sky.manhua.entity.Post item, int action) {
		this.owner = owner;
		this.item = item;
		this.action = action;
	}

	@Override
	public void onClick(View view) {
		switch (action) {
		case 1: {
			if (!AppUtils.isNetworkConnected(ApplicationContext.appContext)) {
				AppUtils.showToast(owner.context, "当前网络状态不太好", Toast.LENGTH_SHORT);
				return;
			}
			// 更新踩
			StatusTask statusTask = new StatusTask(owner, item);
			statusTask.execute(new Integer[] { 3, item.getId() });
			BookAdapter.reportClick("暴晒-踩");
		}
			break;
		case 2: {
			if (!AppUtils.isNetworkConnected(ApplicationContext.appContext)) {
				AppUtils.showToast(owner.context, "当前网络状态不太好", Toast.LENGTH_SHORT);
				return;
			}
			// 更新顶
			StatusTask statusTask = new StatusTask(owner, item);
			statusTask.execute(new Integer[] { 1, item.getId() });
			BookAdapter.reportClick("暴晒-顶");
		}
			break;
		case 3: {
			// 更新统计
			StatusTask statusTask = new StatusTask(owner);
			// The statistics request goes out before the file check, so it is sent even when
			// sharing then stops with "图片不存在".
			statusTask.execute(new Integer[] { 2, item.getId() });
			// 分享
			final String filePath = owner.drawableLoader.getCacheFilePath(item
					.getId() + "");
			if (!new File(filePath).exists()) {
				AppUtils.showToast(owner.context, "图片不存在", Toast.LENGTH_SHORT);
				return;
			}
			// onTaskStart runs before the ShareTask starts, and the task is kept on the owner in
			// shareTask. Its parameters are {post text, post id as a string}.
			owner.callback.onTaskStart();
			owner.shareTask = new ShareTask(owner);
			owner.shareTask.execute(new String[] { item.getContent(), item.getId() + "" });
			break;
		}
		case 4: {
			final String filePath = owner.drawableLoader.getCacheFilePath(item
					.getId() + "");
			// The cached file named by the post id must exist before the big picture can open;
			// otherwise the user sees "图片加载中".
			if (!new File(filePath).exists()) {
				AppUtils.showToast(owner.context, "图片加载中", Toast.LENGTH_SHORT);
				return;
			}
			// 显示大图
			Intent intent = new Intent(owner.context, BigPicActivity.class);
			intent.putExtra("filePath", filePath);
			owner.activity.startActivity(intent);
			break;
		}
		}
	}
}
