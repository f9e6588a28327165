/*
 * Caches decoded bitmaps by file path, each held through a soft reference so the garbage collector
 * can reclaim it under memory pressure. A miss in requestBitmap queues a BitmapLoadTask on a
 * three-thread pool. The task decodes and stores the bitmap through decodeBitmap, then posts the
 * callback through handler. Cleared references land in refQueue and are purged from the table
 * before each insert.
 */
package com.sky.manhua.imageload;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;

import java.lang.ref.ReferenceQueue;
import java.util.Hashtable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 获取位图的缓存类，用于管理异步加载的位图，这里只用了软引用
 */
public class BitmapCache {
	
	private Hashtable bitmapTable;
	private ReferenceQueue refQueue;
	private static BitmapCache instance;
	private ExecutorService executor = null;
	Handler handler = null;

	private BitmapCache() {
		bitmapTable = new Hashtable();
		refQueue = new ReferenceQueue();
		executor = Executors.newFixedThreadPool(3);
		// The Handler binds to the looper of the thread that first calls getInstance, so that must
		// be the main thread for callbacks to run there.
		handler = new Handler();
	}

	Bitmap decodeBitmap(String filePath, int width, Context context) {
		Bitmap bitmap = AppUtils.decodeSampledBitmap(filePath,width);
		cacheBitmap(bitmap, filePath);
		return bitmap;
	}

	public static BitmapCache getInstance() {
		if (instance == null)
			instance = new BitmapCache();
		return instance;
	}

	private void cacheBitmap(Bitmap newBitmap, String key) {
		clearExpired();
		BitmapRef ref = new BitmapRef(this, newBitmap, this.refQueue, key);
		bitmapTable.put(key, ref);
	}

	/**
	 * 清除被GC回收的引用对象
	 */
	private void clearExpired() {
		BitmapRef ref;
		while ((ref = (BitmapRef) refQueue.poll()) != null) {
			bitmapTable.remove(ref.key);
		}
	}

	/**
	 * A live hit returns at once; otherwise null is returned and a decode is queued, and every
	 * such miss queues its own task, even for the same key.
	 */
	public Bitmap requestBitmap(String key, int width, BitmapCallback callback) {
		if (bitmapTable.containsKey(key)) {
			Bitmap bitmap = (Bitmap) ((BitmapRef) bitmapTable.get(key)).get();
			if (bitmap != null)
				return bitmap;
		}
		executor.submit(new BitmapLoadTask(this, key, width, callback));
		return null;
	}
}
