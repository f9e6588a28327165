/*
 * Fetches the ServerConfig message URL on a background thread. Only a non-null, non-empty reply is
 * posted to the given handler, under key msg, the key BaoshaiMessageHandler reads.
 */
package com.sky.maker;

import android.os.Handler;
import android.os.Message;

import com.sky.manhua.entity.ServerConfig;
import com.sky.manhua.imageload.HttpUtil;

class BaoshaiMessageThread extends Thread {
	final BaoshaiActivity activity;
	private final Handler handler;

	BaoshaiMessageThread(BaoshaiActivity a, Handler h) {
		super();
		activity = a;
		handler = h;
	}

	public void run() {
		String result = HttpUtil.fetch(
				ServerConfig.getInstance().getMessageUrl());
		if (result != null && !"".equals(result)) {
			Message message = new Message();
			message.getData().putString("msg", result);
			handler.sendMessage(message);
		}
	}
}
