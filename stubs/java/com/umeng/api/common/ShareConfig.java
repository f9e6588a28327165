// Stand-in for the Umeng share SDK's shared state of the current share.
package com.umeng.api.common;

import android.content.Context;

import com.umeng.api.sns.Platform;

import java.util.Map;

public class ShareConfig {

	public static String deviceId;
	public static String appKey;
	public static Platform platform;
	public static Context context;
	public static String message;
	public static ShareContentType contentType;
	public static byte[] imageData;
	public static boolean loadDefaultMessages;
	public static Map templateParams;
	public static String pendingText;
}
