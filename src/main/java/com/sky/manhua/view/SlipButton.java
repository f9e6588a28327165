/*
 * Custom on/off switch drawn from three bitmaps: an off background, an on background and a thumb.
 * onTouch records the finger's x in thumbX and redraws. onDraw chooses the background by which
 * half of the on bitmap thumbX lies in, and places the thumb under the finger while touching or at
 * its end position otherwise. On release, the same half-width test on the release x decides
 * checked, and the OnToggleListener is notified only when the value changed.
 */
package com.sky.manhua.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.sky.maker.R;

public class SlipButton extends View implements View.OnTouchListener {
	private boolean enabled;
	/**
	 * Set by setChecked(true), so the next onDraw moves thumbX to the on bitmap's right edge once
	 * and clears it.
	 */
	public boolean positionPending;
	public boolean checked;
	private Bitmap onBitmap;
	private Bitmap offBitmap;
	private Bitmap thumbBitmap;
	private Rect onRect;
	private Rect offRect;
	private boolean touching;
	public float touchDownX;
	/**
	 * Finger x in view pixels while touching, compared against half of the on bitmap's width.
	 */
	public float thumbX;
	private OnToggleListener toggleListener;
	private boolean hasListener;

	public SlipButton(Context context) {
		super(context);
		enabled = true;
		touching = false;
		touchDownX = 0;
		thumbX = 0;
		hasListener = false;
		positionPending = false;
		checked = false;
		loadBitmaps();
	}

	public SlipButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		enabled = true;
		touching = false;
		touchDownX = 0;
		thumbX = 0;
		hasListener = false;
		positionPending = false;
		checked = false;
		loadBitmaps();
	}

	private void loadBitmaps() {
		onBitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.slipbutton_public_mask);
		offBitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.slipbutton_public_bg);
		thumbBitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.slipbutton_public_slip);
		offRect = new Rect(0, 0, thumbBitmap.getWidth(),
				thumbBitmap.getHeight());
		// A thumb-sized area at the right end of the off background, where a checked thumb rests.
		onRect = new Rect(offBitmap.getWidth() - thumbBitmap.getWidth(), 0,
				offBitmap.getWidth(), thumbBitmap.getHeight());
		setOnTouchListener(this);
	}

	public void setOnToggleListener(OnToggleListener listener) {
		hasListener = true;
		toggleListener = listener;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		Matrix matrix = new Matrix();
		Paint paint = new Paint();
		if (positionPending) {
			thumbX = onBitmap.getWidth();
			positionPending = false;
		}
        // Draw background
		if (thumbX < (onBitmap.getWidth() / 2)) {
			canvas.drawBitmap(offBitmap, matrix, paint);
		} else {
			canvas.drawBitmap(onBitmap, matrix, paint);
		}
		// Offset and draw slider
		float thumbTop = 0;
		float thumbPosX;
		if (touching) {
			// While touching, the thumb is centred on the finger: a 40-pixel thumb at thumbX 70 is
			// drawn at 50, and the clamp below keeps it within 0 to 60.
			if (thumbX >= onBitmap.getWidth())
				thumbPosX = onBitmap.getWidth() - (thumbBitmap.getWidth() / 2);
			else
				thumbPosX = thumbX - (thumbBitmap.getWidth() / 2);
		} else {
			if (checked)
				thumbPosX = onRect.left;
			else
				thumbPosX = offRect.left;
		}
		if (thumbPosX < 0)
			thumbPosX = 0;
		else if (thumbPosX > onBitmap.getWidth() - thumbBitmap.getWidth())
			thumbPosX = onBitmap.getWidth() - thumbBitmap.getWidth();

		canvas.drawBitmap(thumbBitmap, thumbPosX, thumbTop, paint);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (enabled) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// A press outside the on bitmap is declined, and touching stays false.
				if (event.getX() > onBitmap.getWidth()
						|| event.getY() > onBitmap.getHeight())
					return false;
				touching = true;
				touchDownX = event.getX();
				thumbX = touchDownX;
				break;

			case MotionEvent.ACTION_MOVE:
				thumbX = event.getX();
				break;

			case MotionEvent.ACTION_UP:
				touching = false;
				final boolean lastChecked = checked;
				// Only the release position decides the value, wherever the drag began.
				if (event.getX() >= (onBitmap.getWidth() / 2))
					checked = true;
				else
					checked = false;
				if (hasListener && lastChecked != checked)
					toggleListener.onToggle(checked);
				break;

			default: // Cancel
				touching = false;
				break;
			}
			invalidate();
			return true;
		} else {
			return false;
		}
	}

	public void setChecked(boolean checked) {
		if (checked) {
			positionPending = true;
			this.checked = true;
			thumbX = onBitmap.getWidth();
		} else {
			positionPending = false;
			this.checked = false;
			thumbX = 0;
		}
		invalidate();
	}

	@Override
	public void setEnabled(boolean enabled) {
		// Only the private flag changes, and onTouch declines every event while it is false.
		if (enabled) {
			this.enabled = true;
		} else {
			this.enabled = false;
		}
	}
}
