/*
 * Opens the share dialog for the tapped grid cell, reading the Detail at the same position in the
 * activity's shareList.
 */
package com.sky.maker;

import android.view.View;
import android.widget.AdapterView;

import com.sky.manhua.entity.Detail;

class ShareAppGridItemClickListener implements
		android.widget.AdapterView.OnItemClickListener {
	final ShareAppLoadTask task;

	ShareAppGridItemClickListener(ShareAppLoadTask task) {
		this.task = task;
	}

	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// position indexes shareList, the list bound to the grid in bindGrid.
		task.activity.showShareDialog(((Detail)task.activity.shareList.get(position)).getName(), ((Detail)task.activity.shareList.get(position)).getContent(), ((Detail)task.activity.shareList.get(position)).getAuthor(), ((Detail)task.activity.shareList.get(position)).getInfo(), ((Detail)task.activity.shareList.get(position)).getId(), ((Detail)task.activity.shareList.get(position)).getName());
	}
}
