package com.sky.maker;

import android.view.View;
import android.widget.AdapterView;

import com.sky.manhua.entity.Detail;

class ShareAppGridItemClickListener implements
		android.widget.AdapterView.OnItemClickListener {
	final ShareAppLoadTask task;

	ShareAppGridItemClickListener(ShareAppLoadTask shareapploadtask) {
		task = shareapploadtask;
	}

	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// position indexes appList, the list bound to the grid in bindGrid.
		task.activity.showShareDialog(((Detail)task.activity.appList.get(position)).getId(), ((Detail)task.activity.appList.get(position)).getInfo(), ((Detail)task.activity.appList.get(position)).getPicUrl(), ((Detail)task.activity.appList.get(position)).getContext(), ((Detail)task.activity.appList.get(position)).getSoftName(), ((Detail)task.activity.appList.get(position)).getAuthor());
	}
}
