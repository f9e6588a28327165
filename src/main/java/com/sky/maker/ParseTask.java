/*
 * Fetches the count URL on its own thread and splits the reply on "#": "12#3" sends an empty
 * message with what 12 to the activity's handler and saves 3 as the notify version, while null,
 * empty or unparsable replies do nothing because every exception is caught.
 */
package com.sky.maker;

import com.sky.manhua.imageload.HttpUtil;
import com.sky.manhua.entity.ServerConfig;

class ParseTask extends Thread {
	final MainActivity activity;

	ParseTask(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		String url = ServerConfig.getInstance().getCountUrl();
		String response = HttpUtil.fetch(url);
		try {
			if (response != null && !response.equals("")) {
				String[] msg = response.split("#");
				activity.handler.sendEmptyMessage(Integer.parseInt(msg[0]));
				activity.saveNotifyVersion(Integer.parseInt(msg[1]));
			}
		} catch (Exception e) {
		}
	}
}
