/*
 * Holds one DrawableCache entry. The queue passed in receives this object after the drawable is
 * cleared, and key tells clearExpired which map entry to drop.
 */
package com.sky.manhua.imageload;

import android.graphics.drawable.Drawable;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;

//软引用，记录缓存键以便被回收后从缓存中清除
class DrawableRef extends SoftReference {
	final DrawableCache owner;
	String key = "";

	public DrawableRef(DrawableCache owner,Drawable drawable,
			ReferenceQueue queue,String key) {
		super(drawable, queue);
		this.owner = owner;
		this.key = key;
	}

}
