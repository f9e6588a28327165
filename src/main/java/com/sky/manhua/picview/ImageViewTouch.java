/*
 * Shows a bitmap through an image matrix made of two parts. baseMatrix fits and centers the bitmap
 * in the view, and fit rebuilds it on every layout or image change. suppMatrix holds the user's
 * zoom and pan, and it changes only through panBy, zoomTo and the resets. Every change reapplies
 * base followed by supp, and zooming then calls center so no edge shows a gap it could fill.
 * getScale reads suppMatrix alone, so 1 means the fitted size.
 */
package com.sky.manhua.picview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 可缩放、拖动的ImageView。baseMatrix把图片缩放居中到视图内（缩放1），suppMatrix保存缩放和平移。
 */
public class ImageViewTouch extends ImageView {
	public float maxZoom = 4F;
	/**
	 * Read once at construction, so it stays 4 even if maxZoom is changed later.
	 */
	public float maxScale = maxZoom;
	public float minScale = 1F;
	public BitmapHolder displayedBitmap;

	private final Matrix baseMatrix = new Matrix();
	private final Matrix suppMatrix = new Matrix();
	/**
	 * Scratch buffer shared by getScale and zoomTo; each call refills it before reading.
	 */
	private final float[] values = new float[9];

	public ImageViewTouch(Context context, AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ScaleType.MATRIX);
	}

	/** 当前显示的图片 */
	public static class BitmapHolder {
		public final Bitmap bitmap;

		BitmapHolder(Bitmap bitmap) {
			this.bitmap = bitmap;
		}

		/**
		 * The isRecycled check lets release be called more than once.
		 */
		public void release() {
			if (!bitmap.isRecycled()) {
				bitmap.recycle();
			}
		}
	}

	public void setImage(Bitmap bitmap, boolean reset) {
		// A null bitmap leaves no holder, so fit keeps baseMatrix at identity and center does
		// nothing.
		displayedBitmap = bitmap == null ? null : new BitmapHolder(bitmap);
		setImageBitmap(bitmap);
		// Without reset the previous zoom and pan carry over onto the new bitmap.
		if (reset) {
			suppMatrix.reset();
		}
		fit();
	}

	public void clear() {
		displayedBitmap = null;
		suppMatrix.reset();
		fit();
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		// Before the first layout the size is 0 and fit leaves baseMatrix at identity; recomputing
		// here places the picture once the size is known.
		fit();
	}

	/** 按视图大小重算baseMatrix */
	private void fit() {
		baseMatrix.reset();
		if (displayedBitmap != null && getWidth() > 0 && getHeight() > 0) {
			Bitmap b = displayedBitmap.bitmap;
			// Example: a 200x100 bitmap in a 320x480 view gives min(1.6, 4.8) = 1.6, so it is
			// drawn 320x160 and moved down (480 - 160) / 2 = 160.
			float scale = Math.min((float) getWidth() / b.getWidth(), (float) getHeight() / b.getHeight());
			baseMatrix.setScale(scale, scale);
			baseMatrix.postTranslate((getWidth() - b.getWidth() * scale) / 2, (getHeight() - b.getHeight() * scale) / 2);
		}
		setImageMatrix(displayMatrix());
	}

	private Matrix displayMatrix() {
		// Base first, then supp, so zoom and pan act in view coordinates on the already fitted
		// picture.
		Matrix m = new Matrix(baseMatrix);
		m.postConcat(suppMatrix);
		return m;
	}

	public float getScale() {
		suppMatrix.getValues(values);
		// Only the x scale is read; zoomTo always sets equal x and y scales.
		return values[Matrix.MSCALE_X];
	}

	/** 图片比视图小时居中，否则不留空边 */
	public void center(boolean horizontal, boolean vertical) {
		if (displayedBitmap == null) {
			return;
		}
		// Maps the bitmap's bounds through the full matrix to find where the picture sits on
		// screen.
		RectF rect = new RectF(0, 0, displayedBitmap.bitmap.getWidth(), displayedBitmap.bitmap.getHeight());
		displayMatrix().mapRect(rect);
		float dx = horizontal ? shift(rect.left, rect.right, getWidth()) : 0;
		float dy = vertical ? shift(rect.top, rect.bottom, getHeight()) : 0;
		panBy(dx, dy);
	}

	private static float shift(float start, float end, int size) {
		if (end - start < size) {
			// When the picture is smaller than the view it is centered, e.g. a span of 0 to 160 in
			// a 480 view gives (480 - 160) / 2 - 0 = 160. When it is larger, whichever edge leaves
			// a gap is pulled back, e.g. start 50 gives -50.
			return (size - (end - start)) / 2 - start;
		} else if (start > 0) {
			return -start;
		} else if (end < size) {
			return size - end;
		}
		return 0;
	}

	public void panBy(float dx, float dy) {
		suppMatrix.postTranslate(dx, dy);
		setImageMatrix(displayMatrix());
	}

	public void zoomTo(float scale) {
		zoomTo(scale, getWidth() / 2F, getHeight() / 2F);
	}

	/** 以(x, y)为中心缩放到scale，不做限制 */
	public void zoomTo(float scale, float x, float y) {
		suppMatrix.getValues(values);
		// Ratio of the wanted scale to the current one. setScale then drops the old translation,
		// and the next line rebuilds it.
		float delta = scale / values[Matrix.MSCALE_X];
		suppMatrix.setScale(scale, scale);
		// Keeps (x, y) fixed on screen. Example: scale 1, translation 0, x = 100 and a new scale
		// of 2 give delta 2 and a translation of 100 - 100 * 2 = -100, so base point 100 still
		// lands at 100.
		suppMatrix.postTranslate(x - (x - values[Matrix.MTRANS_X]) * delta, y - (y - values[Matrix.MTRANS_Y]) * delta);
		// The scale is not clamped here; zoomIn and zoomOut clamp it before calling.
		center(true, true);
	}

	/** 把(x, y)移到视图中央后缩放到scale */
	public void zoomToPoint(float scale, float x, float y) {
		// The pan itself is not edge-corrected; the center call inside zoomTo corrects the edges
		// afterwards.
		panBy(getWidth() / 2F - x, getHeight() / 2F - y);
		zoomTo(scale);
	}

	public void zoomIn() {
		// Steps by 1.25 up to maxZoom: from 1 it goes 1.25, 1.5625, 1.95, 2.44, 3.05, 3.81, then
		// 4.
		zoomTo(Math.min(maxZoom, getScale() * 1.25F));
	}

	public void zoomOut() {
		// Divides by 1.25 and stops at minScale, so from 4 it goes 3.2, 2.56 and so on down to 1.
		zoomTo(Math.max(minScale, getScale() / 1.25F));
	}
}
