/*
 * Serves face drawables by URL from memory; otherwise it queues a background load that reads the
 * file from disk, downloading it first if needed, and reports later through a callback. With
 * memoryCacheEnabled the memory cache holds soft references that the collector may clear, and
 * cleared entries are purged on the next insert. Otherwise a strong synchronized map keeps every
 * drawable.
 */
package com.sky.manhua.maker.loader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import com.sky.manhua.maker.util.FacePathUtil;
import com.sky.manhua.maker.util.FileUtil;

import java.io.File;
import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageLoader {
	
	/**
	 * Static and shared by all loaders.
	 */
	static ExecutorService executor = Executors.newFixedThreadPool(5);

	/**
	 * 是否启用软引用
	 */
	boolean memoryCacheEnabled = true;

	/**
	 * 软引用内存缓存表情图片
	 */
	public Map cache = new HashMap();
	
	/**
	 * 图片强引用内存缓存
	 */
	Map hardCache = Collections.synchronizedMap(new HashMap());
	
	/**
	 * Binds to the Looper of the constructing thread, so the loader must be created on the main
	 * thread for callbacks to run there.
	 */
	final Handler mainHandler = new Handler();
	
    private ReferenceQueue queue = new ReferenceQueue();
	
	public ImageLoader(Context c) {
	}

	final synchronized void cacheDrawable(Drawable d, String cacheKey) {
		expungeStaleEntries();
		CacheEntry entry = new CacheEntry(this, d, queue, cacheKey);
		cache.put(cacheKey, entry);
	}
	
	/**
	 * Removes map entries whose drawable the collector has cleared; it runs under the lock held by
	 * cacheDrawable.
	 */
	private void expungeStaleEntries() {
        while(true) {
            CacheEntry entry = (CacheEntry)queue.poll();
            if(entry == null) {
                return;
            }
            cache.remove(entry.key);
        }
    }
	
	/**
	 * 检查是否存在本地缓存，如果没有则下载
	 */
	protected Drawable loadFromDiskOrNetwork(String url, String path,
			String filename) {
		path = FacePathUtil.getFacePath(path);
		boolean isCached = FileUtil.fileExists(filename, path);
		if (!isCached) {
			FileUtil.createDirectory(path);
			try {
				Downloader.downloadFile(url, path, filename);
			} catch (IOException e) {
				FileUtil.deleteFile(path + File.separator + filename);
			}
		}
		// A failed decode deletes the file, so the next request downloads it again.
		Drawable drawable = Drawable.createFromPath(path + File.separator
						+ filename);
		if (drawable == null) {
			FileUtil.deleteFile(path + File.separator + filename);
		}
		return drawable;
	}
	
	public synchronized Drawable requestDrawable(String url, String path,
			String filename, ImageCallback callback) {
		Drawable drawable = null;
		if (cache.containsKey(url) && memoryCacheEnabled) {
			CacheEntry sr = (CacheEntry) cache.get(url);
			drawable = (Drawable) sr.get();
			if (drawable != null) {
				return drawable;
			}
		}
		if (hardCache.containsKey(url) && !memoryCacheEnabled) {
			drawable = (Drawable) hardCache.get(url);
			if (drawable != null) {
				return drawable;
			}
		}
		// Returns null at once; two requests for an uncached URL made before the first finishes
		// each queue a load.
		executor.submit(new ImageLoadTask(this, url, path, filename, callback));
		return null;
	}
	
}
