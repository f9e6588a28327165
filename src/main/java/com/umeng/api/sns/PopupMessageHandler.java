/*
 * Handles the platform code sent after a share-button click on popupHandler's thread: 1 resets
 * Renren, 2 Sina and 3 Tencent state and starts sharing, then any code may start a background
 * fetch of default messages.
 */
package com.umeng.api.sns;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.umeng.api.common.ShareConfig;

class PopupMessageHandler extends Handler{
		
		public void handleMessage(Message msg){
			
			super.handleMessage(msg);
			int what = msg.what;
			Context cx = ShareConfig.context;
			
			if (1  == what){
				SnsShareManager.resetRenrNick(cx);
			}else if (2  == what){
				SnsShareManager.resetSinaNick(cx);
			}else if (3 == what){
				SnsShareManager.resetTencNick(cx);
			}
			if (ShareConfig.loadDefaultMessages) {
				SnsShareManager.fetchDefaultMessages(cx, ShareConfig.templateParams);
			}
			
		}
	}
