/*
 * Maps a click on one of the share popup's three platform buttons to its platform: records it in
 * ShareConfig.platform, disables the button so repeated taps are ignored, and schedules popup
 * dismissal with code 1, 2 or 3. Button ids are resolved by resource name on every click, and
 * clicks on any other view do nothing.
 */
package com.umeng.api.sns;

import android.content.Context;
import android.view.View;

import com.umeng.api.common.ResponseParser;
import com.umeng.api.common.ShareConfig;

class ShareClickListener implements View.OnClickListener
	{

	private Context context;
	
	public ShareClickListener(Context cx) {
		this.context = cx;
	}
	
	public void onClick(View v) {
		int id = v.getId();
		if (id == ResponseParser.getResourceId(context, "id", SnsShareManager.renrButtonId)) {
			ShareConfig.platform = Platform.RENR;
			v.setClickable(false);
		    SnsShareManager.scheduleDismiss(1);
		    return;
		} else if (id == ResponseParser.getResourceId(context, "id", SnsShareManager.sinaButtonId)) {
			ShareConfig.platform = Platform.SINA;
			v.setClickable(false);
		    SnsShareManager.scheduleDismiss(2);
		    return;
		} else if (id == ResponseParser.getResourceId(context, "id", SnsShareManager.tencButtonId)) {
			ShareConfig.platform = Platform.TENC;
			v.setClickable(false);
		    SnsShareManager.scheduleDismiss(3);
		    return;
		}
	}
}
