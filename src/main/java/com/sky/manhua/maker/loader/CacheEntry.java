/*
 * Wraps a Drawable in a soft reference registered with the loader's queue, keeping the cache key
 * so a cleared entry can be removed from the map.
 */
package com.sky.manhua.maker.loader;

import android.graphics.drawable.Drawable;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;

class CacheEntry extends SoftReference {
	
    final ImageLoader owner;
    String key = "";

    public CacheEntry(ImageLoader home, Drawable d, ReferenceQueue q, String key) {
        super(d, q);
        owner = home;
        this.key = key;
    }
	
}
