/*
 * Row 0 is a fixed entry that opens MakerActivity for a result with request code 1. Other rows are
 * offset by one into allItems: position 3 reads index 2, and that work's file path goes to
 * BigPicActivity as "filePath".
 */
package com.sky.maker;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.sky.manhua.entity.Submission;
import com.sky.manhua.maker.MakerActivity;

class WorkItemClickListener implements OnItemClickListener {
	final MakerWorkActivity activity;

	WorkItemClickListener(MakerWorkActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position,
			long id) {
		if (position == 0) {
			Intent intent = new Intent(activity,
					MakerActivity.class);
			activity.startActivityForResult(intent, 1);
		} else {
			Submission item = (Submission) (activity.allItems.get(position - 1));
			String path = item.getFilePath();
			Intent intent = new Intent(activity, BigPicActivity.class);
			intent.putExtra("filePath", path);
			activity.startActivity(intent);
		}
	}
}
