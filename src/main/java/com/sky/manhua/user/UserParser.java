/*
 * Turns server JSON replies into model objects, returning null for null, empty or malformed input
 * instead of throwing.
 */
package com.sky.manhua.user;

import android.util.Log;

import com.sky.manhua.entity.Account;
import com.sky.manhua.maker.model.Badge;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 解析返回的站内用户
 */
public class UserParser {

	public static Account parseUser(String jsonText){
		String error = "";
		if(jsonText == null || "".equals(jsonText)) return null;
		try {
			JSONObject jsonObj = new JSONObject(jsonText);
			// msg is read first only so it can appear in the error log; a missing msg, user
			// object, id, name or pass all end in null.
			error = jsonObj.getString("msg");
			JSONObject userObj = jsonObj.getJSONObject("user");
			Account user = new Account();
			user.setUserId(userObj.getInt("id"));
			user.setUserName(userObj.getString("name"));
			user.setPassword(userObj.getString("pass"));
			return user;
		
		} catch (JSONException e) {
			e.printStackTrace();
			Log.e("baomanmaker",error +"--"+ e.getMessage());
		}
		return null;
	}
	
	public static Badge parseResult(String jsonText){
		if(jsonText == null || "".equals(jsonText)) return null;
		Badge badge = null;
		try {
			badge = new Badge();
			JSONObject jsonObj = new JSONObject(jsonText);
			// value comes from the numeric id field and label from msg; if either is missing, the
			// half-built badge is discarded.
			badge.setValue(jsonObj.getInt("id"));
			badge.setLabel(jsonObj.getString("msg"));
		} catch (JSONException e) {
			e.printStackTrace();
			Log.e("baomanmaker",badge +"--"+ e.getMessage());
			badge = null;
		}
		return badge;
	}
	
}
