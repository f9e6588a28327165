// Stand-in for the Umeng share SDK's network client and sign-in. The share services are not rebuilt:
// no call is made, every answer is "", and sign-in always refuses, so no uid is ever stored.
package com.umeng.api.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.umeng.api.sns.SnsResponse;
import com.umeng.api.sns.SnsShareManager;

public class SnsHttpClient {

	public static String fetchForDevice(String deviceId, String appKey, String url) {
		return "";
	}

	public static String postStatus(String url, String msg, String appKey, String platformName) {
		return "";
	}

	public static String postImage(String url, String msg, byte[] image, String appKey, String platformName) {
		return "";
	}

	public static String get(String url) {
		return "";
	}

	// Sign-in to ShareConfig.platform: refused, the user is told so.
	public static void authorize(final Context cx) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				Toast.makeText(cx, "分享登录在此不可用，未能绑定", Toast.LENGTH_SHORT).show();
			}
		});
	}

	// Shares the current content to ShareConfig.platform when it is bound, else signs in first.
	public static void startShare(Context cx) {
		if (SnsShareManager.getStoredUid(cx, ShareConfig.platform) == null) {
			authorize(cx);
			return;
		}
		SnsResponse resp;
		if (ShareConfig.contentType == ShareContentType.PICTURE && ShareConfig.imageData != null) {
			resp = SnsShareManager.uploadImage(cx, ShareConfig.platform, ShareConfig.message, ShareConfig.imageData);
		} else {
			resp = SnsShareManager.updateStatus(cx, ShareConfig.platform, ShareConfig.message);
		}
		if (SnsShareManager.uploadCallback != null) {
			SnsShareManager.uploadCallback.onUploadResult(resp, ShareConfig.platform);
		}
	}
}
