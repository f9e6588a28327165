/*
 * Static entry point for sharing to Renren, Sina and Tencent: it authorizes a platform, posts
 * status text or images, fetches nicknames and shows a popup where the user picks a platform.
 * State passes between methods through static ShareConfig fields and an SNS SharedPreferences file
 * holding per-platform uid, nickname and default-message entries. A picture share goes from
 * sharePicture to showSharePopup, then a ShareClickListener click, a PopupDismissTask thread and
 * PopupMessageHandler on popupHandler, which resets that platform's state and may start a
 * DefaultMessageFetcher thread that ends in saveDefaultMessages.
 */
package com.umeng.api.sns;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.umeng.api.activity.UpdateStatusActivity;
import com.umeng.api.common.ResponseParser;
import com.umeng.api.common.ShareConfig;
import com.umeng.api.common.ShareContentType;
import com.umeng.api.common.SnsHttpClient;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SnsShareManager {
	
	/**
	 * Most recent popup from showSharePopup; PopupDismissRunnable dismisses whatever this holds,
	 * so a newer popup replaces the older reference.
	 */
	static PopupWindow popupWindow;
	/**
	 * Overwritten by every authorize call, so only the latest caller's listener is kept.
	 */
	public static ShareListener listener = null;
	public static ShareCallback uploadCallback = null;
	
	/**
	 * Manifest meta-data name whose value is sent as the app key with every request.
	 */
	private static String appKeyMetaName = "UMENG_APPKEY";
	
	/**
	 * Resource names resolved at runtime through ResponseParser.getResourceId, so the share layout
	 * must define views with these ids; ShareClickListener matches clicks against the same names.
	 */
	static String renrButtonId = "btnToRenR";
	static String sinaButtonId = "btnToSina";
	static String tencButtonId = "btnToTenc";
	/**
	 * String resources whose text, if it equals close in any case, hides the matching popup
	 * button.
	 */
	private static String renrLabelId = "umeng_share_renr";
	private static String sinaLabelId = "umeng_share_sina";
	private static String tencLabelId = "umeng_share_tenc";
	private static String animationName = "InfoPopAnimation";
	private static String layoutName = "umeng_share_shareto";
	
	/**
	 * Created during class initialization without a Looper argument, so it binds to the thread
	 * that first loads this class; popup dismissal and the nickname resets run on that thread.
	 */
	static Handler popupHandler = new PopupMessageHandler();
	
	/**
	 * Posts status text to the chosen platform with the stored uid and manifest app key, and
	 * returns only after SnsHttpClient.postStatus has returned its raw reply and it is parsed.
	 */
	public static SnsResponse updateStatus(Context cx, Platform platform, String msg){
		
		String rawResponse = null;
		// Platform and context go into shared ShareConfig fields, which the popup flow also reads.
		ShareConfig.platform = platform;
		ShareConfig.context = cx;
		String uid = getStoredUid(cx,platform);
		String appKey = getMetaString(cx, appKeyMetaName);
		
		if (platform == Platform.RENR) {
			rawResponse = SnsHttpClient.postStatus("http://share.example/renr/update?uid="+uid, msg, appKey , "renr");
		} else if (platform == Platform.SINA) {
			rawResponse = SnsHttpClient.postStatus("http://share.example/sina2/update?uid="+uid, msg, appKey , "sina");
		} else if (platform == Platform.TENC) {
			rawResponse = SnsHttpClient.postStatus("http://share.example/tenc/update?uid="+uid, msg, appKey , "tenc");
		}
		
		// Any other platform leaves rawResponse null, and it reaches the parser unchanged.
		return ResponseParser.parse(rawResponse);
	}
	
	
	/**
	 * Same flow as updateStatus, but sends the image bytes with the message to the platform's
	 * upload endpoint.
	 */
	public static SnsResponse uploadImage(Context cx, Platform platform, String msg, byte[] image){
		
		String rawResponse = null;
		ShareConfig.platform = platform;
		ShareConfig.context = cx;
		String appKey = getMetaString(cx, appKeyMetaName);
		String uid = getStoredUid(cx,platform);
		
		if (platform == Platform.RENR) {
			rawResponse = SnsHttpClient.postImage("http://share.example/renr/upload?uid="+uid, msg, image, appKey , "renr");
		} else if (platform == Platform.SINA) {
			rawResponse = SnsHttpClient.postImage("http://share.example/sina2/upload?uid="+uid, msg, image, appKey, "sina");
		} else if (platform == Platform.TENC) {
			rawResponse = SnsHttpClient.postImage("http://share.example/tenc/upload?uid="+uid, msg, image, appKey , "tenc");
		}
		
		return ResponseParser.parse(rawResponse);
	}
	
	// On a parse error the last response text read so far is returned.
	public static String fetchNickname(Context cx, Platform p){
		String uid = getStoredUid(cx, p);
		String url = "";
		// Any platform other than SINA and RENR uses the Tencent endpoint.
		switch(p) {
		case SINA:
			url = "http://share.example/sina2/getinfo?";
			break;
		case RENR:
			url = "http://share.example/renr/info?";
			break;
		case TENC:
		default:
			url = "http://share.example/tenc/getinfo?";
		}
		// The query takes the form uid then appkey, e.g. uid 42 and key K give uid=42&appkey=K.
		StringBuilder sb = new StringBuilder(url);
		sb.append("uid=").append(uid).append("&").append("appkey").append("=").append(getMetaString(cx, appKeyMetaName));
		String resp = SnsHttpClient.get(sb.toString());
		
		try {
			// The reply nests a second JSON object as a string under data, so it is parsed twice;
			// Sina and Tencent read nick, Renren reads name, and the result is cached under that
			// platform's nick key.
			JSONObject raw = new JSONObject(resp);
			resp = raw.optString("data");
			JSONObject data = new JSONObject(resp);
			SharedPreferences settings = cx.getSharedPreferences("SNS", Context.MODE_PRIVATE);
			switch(p) {
			case SINA:
				resp = data.optString("nick");
				settings.edit().putString("sina_nick", resp).commit();
				break;
			case RENR:
				resp = data.optString("name");
				settings.edit().putString("renr_nick", resp).commit();
				break;
			case TENC:
			default:
				resp = data.optString("nick");
				settings.edit().putString("tenc_nick", resp).commit();
			}
				
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return resp;
	}
	
	/**
	 * The cast requires the meta-data value to be a String.
	 */
	private static String getMetaString(Context cx, String key){
		return (String)getMetaData(cx, key);

	}
	
	/**
	 * Returns the fallback text when the package lookup fails or the app has no meta-data bundle;
	 * a bundle that lacks the key yields null instead.
	 */
	private static Object getMetaData(Context cx, String key){
		String PackageName = cx.getPackageName();
		int flags = PackageManager.GET_META_DATA;
		ApplicationInfo ai;
		Object value = "Appkey not found";
		try {
			ai = cx.getPackageManager().getApplicationInfo(PackageName, flags);
			Bundle bundle = ai.metaData;
			if (bundle != null) {
				value = bundle.get(key);
			}
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return value;
	}
	
    /**
     * Hides a platform button when its label text equals close in any case, e.g. Close or CLOSE.
     */
    private static void hideIfClose(Context cx, RelativeLayout imageButton, int id){
    	try{
    		String close = cx.getResources().getString(id);
        	if ( close.equalsIgnoreCase("close")){
        		imageButton.setVisibility(View.GONE);
        	}
    	}catch(Resources.NotFoundException e){}
    	// A missing string resource leaves the button visible
    }
    
    private static void applyLabels(Context cx, RelativeLayout renrBtn, RelativeLayout sinaBtn, RelativeLayout tencBtn){
    	
    	hideIfClose(cx, renrBtn, ResponseParser.getResourceId(cx, "string", renrLabelId));
    	hideIfClose(cx, sinaBtn, ResponseParser.getResourceId(cx, "string", sinaLabelId));
    	hideIfClose(cx, tencBtn, ResponseParser.getResourceId(cx, "string", tencLabelId));
    }
    
    
	/**
	 * Stores device id, app key and platform in ShareConfig before SnsHttpClient.authorize runs
	 * with that state.
	 */
	public static void authorizeRenr(Context cx,ShareListener l){
		
		listener = l;
		ShareConfig.deviceId = getDeviceId(cx);
		ShareConfig.appKey = getMetaString(cx, appKeyMetaName);
		ShareConfig.platform = Platform.RENR;
		SnsHttpClient.authorize(cx);
		
	}
	
	
	public static void authorizeSina(Context cx,ShareListener l){
		listener = l;
		ShareConfig.deviceId = getDeviceId(cx);
		ShareConfig.appKey = getMetaString(cx, appKeyMetaName);
		ShareConfig.platform = Platform.SINA;
		
		SnsHttpClient.authorize(cx);
		
	}
	
	/**
	 * Unlike the Renren and Sina variants, this one also stores cx in ShareConfig.context before
	 * authorizing.
	 */
	public static void authorizeTenc(Context cx,ShareListener l){
		
		listener = l;
		ShareConfig.deviceId = getDeviceId(cx);
		ShareConfig.appKey = getMetaString(cx, appKeyMetaName);
		ShareConfig.platform = Platform.TENC;
		ShareConfig.context = cx;
		SnsHttpClient.authorize(cx);
	}
	
	 /**
     * Shows the share popup for a picture.
     */
    public static void sharePicture(Context cx,byte[] pngData,String message,ShareCallback callback){
    	// Picture, message and callback wait in shared state until the user picks a platform in
    	// the popup.
    	ShareConfig.message = message;
    	ShareConfig.contentType = ShareContentType.PICTURE;
    	ShareConfig.imageData = pngData;
    	// With this false, PopupMessageHandler skips the default-message fetch after a platform is
    	// picked.
    	ShareConfig.loadDefaultMessages = false;
    	uploadCallback = callback;
    	
    	showSharePopup(cx);
    }
    
    static void saveDefaultMessages(Context cx, Map map, String resp) {
    	
		try {
			JSONObject data = new JSONObject(resp);
			SharedPreferences settings = cx.getSharedPreferences("SNS", Context.MODE_PRIVATE);
			
			// optString gives an empty string for a missing key, so an absent or empty template
			// leaves that platform's stored default untouched.
			String sina_message = data.optString("sina_message").toString();
			if (sina_message.length() > 0) {
				// Each template is filled from the parameter map and stored as that platform's
				// default_msg entry.
				String realMessage = ResponseParser.fillTemplate(map, sina_message);
				settings.edit().putString("sina_default_msg", realMessage).commit();
			}
			
			String tenc_message = data.optString("tenc_message").toString();
			if (tenc_message.length() > 0) {
				String realMessage = ResponseParser.fillTemplate(map, tenc_message);
				settings.edit().putString("tenc_default_msg", realMessage).commit();
			}
			
			String renr_message = data.optString("renr_message").toString();
			if (renr_message.length() > 0) {
				String realMessage = ResponseParser.fillTemplate(map, renr_message);
				settings.edit().putString("renr_default_msg", realMessage).commit();
			}
			
			// Signals UpdateStatusActivity with code 1 even when no template was stored; a JSON
			// parse failure skips this signal.
			UpdateStatusActivity.handler.sendEmptyMessage(1);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
    
    /**
     * Returns null when the platform has no stored uid or is none of the three.
     */
    public static String getStoredUid(Context cx, Platform p){
		SharedPreferences settings = cx.getSharedPreferences("SNS", Context.MODE_PRIVATE);
		String uid = null;
		if (p == Platform.SINA){
			uid = settings.getString("sina_uid" , null);
		}else if (p == Platform.TENC){
			uid =  settings.getString("tenc_uid" , null);
		}else if (p == Platform.RENR){
			uid = settings.getString("renr_uid" , null);
		}
		return uid;
	}
    
    /**
     * Each click starts a new thread; messageWhat 1, 2 or 3 selects Renren, Sina or Tencent in
     * PopupMessageHandler.
     */
    static void scheduleDismiss(int messageWhat){
	    Thread thrd = new Thread(new PopupDismissTask(messageWhat));
	    thrd.start();
	}  
    
	 private static String getDeviceId(Context cx){
	    	TelephonyManager tm = (TelephonyManager) cx.getSystemService(Context.TELEPHONY_SERVICE);
			return tm.getDeviceId();
	    }
    
    /**
     * Runs the template download off the calling thread, since DefaultMessageFetcher makes a
     * network request.
     */
    static void fetchDefaultMessages(Context cx, Map map){
		Thread thrd = new Thread(new DefaultMessageFetcher(map, cx));
		thrd.start();
	}
    
    
    /**
     * Refreshes the shared app key, context and device id and clears pendingText before
     * SnsHttpClient.startShare; with no Sina uid stored, a fixed placeholder nickname is written
     * first.
     */
    static void resetSinaNick(Context cx){
    	
    	ShareConfig.appKey = getMetaString(cx, appKeyMetaName);
    	ShareConfig.pendingText = "";
    	ShareConfig.context = cx;
    	ShareConfig.deviceId = getDeviceId(cx);
    	SharedPreferences settings = cx.getSharedPreferences("SNS", Context.MODE_PRIVATE);
		if (settings.getString("sina_uid" , null) == null){
			settings.edit().putString("sina_nick", "\u5c1a\u672a\u7ed1\u5b9a").commit();
		}
		SnsHttpClient.startShare(cx);
    }
    
	
	/**
	 * Tencent counterpart of resetSinaNick, using the tenc keys.
	 */
	static void resetTencNick(Context cx){
    	
    	ShareConfig.appKey = getMetaString(cx, appKeyMetaName);
    	ShareConfig.pendingText = "";
    	ShareConfig.context = cx;
    	ShareConfig.deviceId = getDeviceId(cx);
    	SharedPreferences settings = cx.getSharedPreferences("SNS", Context.MODE_PRIVATE);
		if (settings.getString("tenc_uid" , null) == null){
			settings.edit().putString("tenc_nick", "\u5c1a\u672a\u7ed1\u5b9a").commit();
		}
		SnsHttpClient.startShare(cx);
	}
    
    /**
     * Renren counterpart of resetSinaNick, using the renr keys.
     */
    static void resetRenrNick(Context cx){
    	ShareConfig.appKey = getMetaString(cx, appKeyMetaName);
    	ShareConfig.pendingText = "";
    	ShareConfig.context = cx;
    	ShareConfig.deviceId = getDeviceId(cx);
    	SharedPreferences settings = cx.getSharedPreferences("SNS", Context.MODE_PRIVATE);
		if (settings.getString("renr_uid" , null) == null){
			settings.edit().putString("renr_nick", "\u5c1a\u672a\u7ed1\u5b9a").commit();
		}
		SnsHttpClient.startShare(cx);
    }
    

    /**
     * Requires cx to be an Activity, since the popup is anchored on its window's decor view.
     */
    private static void showSharePopup(Context cx){
    	
    	ShareConfig.pendingText = "";
    	ShareConfig.context = cx;
    	LinearLayout v = (LinearLayout) LayoutInflater.from(cx).inflate(ResponseParser.getResourceId(cx, "layout", layoutName), null);
    	
    	RelativeLayout renrButton = (RelativeLayout) v.findViewById(ResponseParser.getResourceId(cx, "id", renrButtonId));
    	RelativeLayout sinaButton = (RelativeLayout) v.findViewById(ResponseParser.getResourceId(cx, "id", sinaButtonId));
    	RelativeLayout tencButton = (RelativeLayout) v.findViewById(ResponseParser.getResourceId(cx, "id", tencButtonId));
    	
    	popupWindow = new PopupWindow(v, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    	// A background drawable together with focus lets a touch outside the popup or the back key
    	// dismiss it.
    	popupWindow.setBackgroundDrawable(new BitmapDrawable());
    	popupWindow.setFocusable(true);
    	popupWindow.setAnimationStyle(ResponseParser.getResourceId(cx, "style", animationName));
    	// The popup's own content has no window yet, so the popup is anchored on the activity's window.
    	popupWindow.showAtLocation(((Activity) cx).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    	
    	// Each button gets its own listener instance, attached only after the popup is shown.
    	renrButton.setOnClickListener(new ShareClickListener(cx));
    	sinaButton.setOnClickListener(new ShareClickListener(cx));
    	tencButton.setOnClickListener(new ShareClickListener(cx));
    	
    	// Buttons whose label is close are hidden last, after the popup is on screen and listeners
    	// are attached.
    	applyLabels(cx , renrButton , sinaButton , tencButton);
    	
    }
    
}
