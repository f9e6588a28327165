/*
 * Runs on a worker thread started by SnsShareManager.fetchDefaultMessages, downloads default
 * share-message templates for the stored device id and app key, and passes a non-empty reply with
 * the parameter map to SnsShareManager.saveDefaultMessages.
 */
package com.umeng.api.sns;

import android.content.Context;
import android.os.Looper;
import android.util.Log;

import com.umeng.api.common.ShareConfig;
import com.umeng.api.common.SnsHttpClient;

import java.util.Map;

class DefaultMessageFetcher implements Runnable{
		
		private final Map map;
		private final Context cx;
		
		DefaultMessageFetcher(Map map,Context cx){
			this.map = map;
			this.cx = cx;
		}
		
		public void run(){
			
			Looper.prepare();
			// A null parameter map skips both the request and the save.
			if(this.map!=null){
				String resp = SnsHttpClient.fetchForDevice(ShareConfig.deviceId,ShareConfig.appKey,"http://share.example/api/binding_default_messages");
				Log.i("Test", resp);
				if(resp.length()>0){
					SnsShareManager.saveDefaultMessages(this.cx, this.map, resp);
				}
			}
			
		}
	}
