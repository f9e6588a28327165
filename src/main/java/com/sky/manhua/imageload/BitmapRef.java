/*
 * Soft reference to one cached bitmap that also keeps its table key, so BitmapCache can drop the
 * entry after the collector clears it.
 */
package com.sky.manhua.imageload;

import android.graphics.Bitmap;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;

class BitmapRef extends SoftReference<Bitmap> {
	final BitmapCache owner;
	String key = "";

	public BitmapRef(BitmapCache owner, Bitmap bitmap,
			ReferenceQueue<Bitmap> q, String key) {
		super(bitmap, q);
		this.owner = owner;
		this.key = key;
	}

}
