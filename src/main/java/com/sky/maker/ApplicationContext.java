/*
 * Application subclass holding process-wide static state: the application context, two maps that
 * stay null until onCreate runs, and a menu label array. setMenuItems puts two fixed labels first,
 * then one name per category, so three categories give five entries.
 */
package com.sky.maker;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

import com.sky.manhua.maker.model.FaceCategory;

public class ApplicationContext extends Application {

	public static ArrayList<FaceCategory> items;
	public static HashMap cacheMap;
	public static HashMap sessionMap;//临时会话存储map
	public static String[] menuItems;
	public static Context appContext;

	public static void setMenuItems(ArrayList<FaceCategory> items) {
		menuItems = new String[items.size() + 2];
		menuItems[0] = "本地图片";
		menuItems[1] = "相 机";

		for (int i = 0; i < items.size(); i++) {
			menuItems[i + 2] = items.get(i).getName();
		}
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
		appContext = this.getApplicationContext();
		cacheMap = new HashMap();
		sessionMap = new HashMap();
	}

}
