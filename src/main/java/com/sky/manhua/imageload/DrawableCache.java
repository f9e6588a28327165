/*
 * Loads remote images as Drawables through a memory cache in front of a disk cache. loadDrawable
 * answers from memory when it can; otherwise it returns null and submits a DrawableLoadTask. That
 * task has loadDrawableFromFile download the image once to cachePath as id.bm and decode it. It
 * then stores the result in the map chosen by useSoftReference and posts the callback through
 * handler. Soft entries are purged through refQueue after the collector clears them.
 */
package com.sky.manhua.imageload;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Handler;

import com.sky.maker.ApplicationContext;

import java.io.File;
import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DrawableCache {
    /**
     * cachePath is static and every constructor overwrites it, so all instances and tasks use the
     * directory chosen by the most recent constructor.
     */
    public static   String cachePath = "";
    public static  String folderName = "image";
	/** 线程池 */
	private static ExecutorService threadPool = Executors.newFixedThreadPool(3);
	/**
	 * currentDrawable is static and holds the last memory hit returned by any instance.
	 */
	public static Drawable currentDrawable = null;
	boolean useSoftReference = true;//默认使用引用缓存

	public Map drawableMap;
	HashMap strongDrawableMap;
	final Handler handler = new Handler();
	private ReferenceQueue refQueue;

	public DrawableCache(Context context) {

		drawableMap = new HashMap();
		strongDrawableMap = new HashMap();
		cachePath = defaultCacheDir();
		refQueue = new ReferenceQueue();
	}
	/**
	 * 拼接缓存路径
	 * 
	 * @return String路径值
	 */
	public static String defaultCacheDir() {
		StringBuffer path = new StringBuffer();
		// When external storage is not mounted, the app's private files directory is used; both
		// branches end in the same fixed subfolder plus folderName.
		if (AppUtils.isSdCardMounted()) {
			path.append(Environment.getExternalStorageDirectory()
					.getAbsolutePath());
		} else {
			path.append(ApplicationContext.appContext.getFileStreamPath(
            												"").getAbsolutePath());
		}
		path.append(File.separator).append("baoman").append(File.separator).append(folderName);
		return path.toString();
	}

	/**
	 * 缓存当前的Drawable
	 * 
	 * @param drawable
	 * @param key
	 */
	final synchronized void cacheDrawable(Drawable drawable, String key) {
		clearExpired();
		DrawableRef ref = new DrawableRef(this, drawable, refQueue, key);
		drawableMap.put(key, ref);
	}

	/**
	 * 清除被GC回收的引用对象
	 */
	private void clearExpired() {
		DrawableRef ref;
		while ((ref = (DrawableRef) refQueue.poll()) != null) {
			drawableMap.remove(ref.key);
		}
	}

	/**
	 * 
	 * @param imageURL 要加载到的URL
	 * @param id 缓存文件名，即id.bm
	 * @param callback 回调对象
	 * @return Drawable显示对象
	 */
	public synchronized Drawable loadDrawable(String imageURL, int id,
			DrawableCallback callback) {
		// Memory entries are keyed by URL but disk files by id, so two URLs with the same id share
		// one file.
		if (drawableMap.containsKey(imageURL) && useSoftReference) {//从软引用缓存中加载图片
			currentDrawable = (Drawable) ((DrawableRef) drawableMap
					.get(imageURL)).get();
			if (currentDrawable != null) {
				return currentDrawable;
			}
		}
		if (strongDrawableMap.containsKey(imageURL) && !useSoftReference) {
			currentDrawable = (Drawable) strongDrawableMap.get(imageURL);
			if (currentDrawable != null) {
				return currentDrawable;
			}
		}
		//threadPool是全局的，只有一个，里边会缓存一定数量的正在运行的任务
		threadPool.submit(new DrawableLoadTask(this, imageURL,
			id, callback));//启动异步线程去下载
		// A null return means the image will arrive later through the callback; repeated misses
		// for the same URL each queue another task.
		return null;
	}

	protected Drawable loadDrawableFromFile(String imageURL,
			String directoryPath, int id) {
		try {
			String fileName = id + "";
			//本地没有缓存文件时才下载
			if (!FileUtil.fileExists(fileName + ".bm", directoryPath)){
				FileUtil.prepareDir(directoryPath);
				try {
					FileUtil.downloadTo(imageURL, directoryPath, fileName);
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		} catch (Exception e) {
			// Any other failure is rethrown unchecked, and DrawableLoadTask catches and logs it.
			throw new RuntimeException(e);
		}
		Drawable drawable = null;
		try {
			// A decode exception is swallowed and drawable stays null.
			drawable = Drawable.createFromPath(directoryPath + File.separator
					+ id + ".bm");
		} catch (Exception e) {

		}
		return drawable;

	}

	public String getCacheFilePath(String fileName) {
		// This is the same path layout that loadDrawableFromFile uses when its directory is
		// cachePath.
		return cachePath + File.separator + fileName + ".bm";
	}

}
