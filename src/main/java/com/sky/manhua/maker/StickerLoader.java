/*
 * Decodes the face image stored at the path FacePathUtil builds from a category and a name,
 * returning whatever BitmapFactory.decodeFile gives, which is null when the file cannot be
 * decoded.
 */
package com.sky.manhua.maker;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.sky.manhua.maker.util.FacePathUtil;

/**
 * Reads a downloaded face image from the face directory; null when it is not there.
 */
class StickerLoader {

	Bitmap loadBitmap(String category, String name, int flags) {
		return BitmapFactory.decodeFile(FacePathUtil.getFacePath(category, name));
	}
}
