/*
 * Keeps an ordered list of Items and redraws them all on white each frame, shifted by
 * mCanvasOffset, so later items cover earlier ones. onTouchEvent converts each touch into canvas
 * coordinates and then, by touchMode, moves a sticker or pans, grows a path for pencil, line and
 * eraser, or opens a text dialog whose OK is handled by onClick. Each new item gets a fresh Paint
 * built from the colour and width current at that moment, so changing them affects only later
 * items. render draws the same view into a bitmap for saving.
 */
package com.sky.manhua.maker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.sky.maker.R;

import java.util.ArrayList;

/**
 * The editor's drawing surface: strokes, lines, texts and stickers kept in drawing order and
 * drawn on white, shifted by the pan offset. The eraser paints white.
 */
public class MakerCanvas extends View implements DialogInterface.OnClickListener {

	TouchMode touchMode = TouchMode.HAND;
	/**
	 * Drawing order: index 0 is drawn first and lies at the bottom.
	 */
	private ArrayList items = new ArrayList();
	/**
	 * Pan offset in view pixels; items are stored in canvas coordinates, so a view point equals a
	 * canvas point plus this offset.
	 */
	private PointF mCanvasOffset = new PointF();
	private int currentColor = Color.BLACK;
	private float currentStrokeWidth = 8;
	private Item current;
	/**
	 * startX and startY are the down point in canvas coordinates; lastX and lastY are the previous
	 * event's raw view coordinates, used for hand-mode deltas.
	 */
	private float startX, startY, lastX, lastY;
	/**
	 * Read when the text dialog's OK is pressed; replaced each time a finger is lifted in text
	 * mode.
	 */
	private EditText textInput;

	public MakerCanvas(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	void clear() {
		// The pan offset is left as it is.
		items.clear();
	}

	void setCurrentColor(int color) {
		currentColor = color;
	}

	void setCurrentStrokeWidth(float width) {
		currentStrokeWidth = width;
	}

	void setmTouchMode(TouchMode mode) {
		touchMode = mode;
	}

	PointF getmCanvasOffset() {
		return mCanvasOffset;
	}

	void addSticker(Bitmap bitmap, float x, float y, float rotation, float scale,
			int flags, String path, String category, String name) {
		Item item = new Item();
		item.bitmap = bitmap;
		item.x = x;
		item.y = y;
		item.rotation = rotation;
		item.scale = scale;
		// Appended, so the sticker draws on top of everything added before it.
		items.add(item);
		invalidate();
	}

	/**
	 * The visible picture, for saving.
	 */
	Bitmap render() {
		// Falls back to 480 × 480 when the view has not been laid out yet.
		Bitmap bitmap = Bitmap.createBitmap(getWidth() > 0 ? getWidth() : 480,
				getHeight() > 0 ? getHeight() : 480, Bitmap.Config.ARGB_8888);
		// draw runs onDraw, so the saved picture includes the white background and the current pan
		// offset.
		draw(new Canvas(bitmap));
		return bitmap;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawColor(Color.WHITE);
		canvas.save();
		canvas.translate(mCanvasOffset.x, mCanvasOffset.y);
		for (int i = 0; i < items.size(); i++) {
			((Item) items.get(i)).draw(canvas);
		}
		canvas.restore();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Example: with offset (50, 0), a touch at view x 150 lands at canvas x 100.
		float x = event.getX() - mCanvasOffset.x;
		float y = event.getY() - mCanvasOffset.y;
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			startX = x;
			startY = y;
			current = null;
			if (touchMode == TouchMode.HAND) {
				// The topmost sticker under the finger moves; elsewhere the whole canvas pans.
				for (int i = items.size() - 1; i >= 0 && current == null; i--) {
					// Searching from the end finds the topmost item; only stickers can match,
					// since contains needs a bitmap.
					if (((Item) items.get(i)).contains(x, y)) {
						current = (Item) items.get(i);
					}
				}
			} else if (touchMode != TouchMode.TEXT) {
				// Pencil, line and eraser each start a new path item at the down point.
				current = new Item();
				// Eraser strokes are white paths: they cover what lies below them and are
				// themselves covered by later items.
				current.paint = newPaint(touchMode == TouchMode.ERASER ? Color.WHITE : currentColor);
				current.path = new Path();
				current.path.moveTo(x, y);
				items.add(current);
			}
		} else if (touchMode == TouchMode.HAND) {
			if (current != null) {
				// Hand mode moves by raw view deltas, which equal canvas deltas because panning
				// does not scale.
				current.x += event.getX() - lastX;
				current.y += event.getY() - lastY;
			} else {
				mCanvasOffset.offset(event.getX() - lastX, event.getY() - lastY);
			}
		} else if (current != null) {
			if (touchMode == TouchMode.LINE) {
				// A line keeps only its start and the current point: the path is reset and redrawn
				// as one segment on every move.
				current.path.reset();
				current.path.moveTo(startX, startY);
			}
			// Pencil and eraser keep adding segments, so the path follows the finger.
			current.path.lineTo(x, y);
		}
		// Text mode does nothing on down or move; the dialog opens only on lift.
		if (event.getAction() == MotionEvent.ACTION_UP && touchMode == TouchMode.TEXT) {
			textInput = new EditText(getContext());
			new AlertDialog.Builder(getContext()).setTitle(R.string.enter_text).setView(textInput)
					.setPositiveButton(R.string.ok, this)
					.setNegativeButton(R.string.cancel, null).show();
		}
		// Stored after handling, so the next delta is measured from this event.
		lastX = event.getX();
		lastY = event.getY();
		invalidate();
		return true;
	}

	/**
	 * The typed text goes where the finger was lifted.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		Item item = new Item();
		item.paint = newPaint(currentColor);
		item.paint.setStyle(Paint.Style.FILL);
		item.text = textInput.getText().toString();
		// Placed at the gesture's down point in canvas coordinates; drawText treats y as the text
		// baseline.
		item.x = startX;
		item.y = startY;
		items.add(item);
		invalidate();
	}

	private Paint newPaint(int color) {
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(color);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(currentStrokeWidth);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setStrokeJoin(Paint.Join.ROUND);
		// Text size grows with stroke width, e.g. the default 8 gives 28.
		paint.setTextSize(20 + currentStrokeWidth);
		return paint;
	}

	/**
	 * One drawn thing: a path (pencil, line, eraser), a text or a sticker.
	 */
	static class Item {
		Paint paint;
		Path path;
		String text;
		Bitmap bitmap;
		float x, y, rotation, scale = 1;

		void draw(Canvas canvas) {
			// The kind of item is chosen by which field is set: path first, then text, otherwise
			// the bitmap.
			if (path != null) {
				canvas.drawPath(path, paint);
			} else if (text != null) {
				canvas.drawText(text, x, y, paint);
			} else {
				// Translate, then rotate, then scale: the bitmap's top-left corner sits at (x, y),
				// and it turns about that corner.
				canvas.save();
				canvas.translate(x, y);
				canvas.rotate(rotation);
				canvas.scale(scale, scale);
				canvas.drawBitmap(bitmap, 0, 0, null);
				canvas.restore();
			}
		}

		boolean contains(float px, float py) {
			// The hit test uses the unrotated, scaled box, e.g. a 100 px bitmap at scale 1.5
			// placed at (10, 10) covers 10 to 160 on each axis.
			return bitmap != null && px >= x && py >= y
					&& px <= x + bitmap.getWidth() * scale && py <= y + bitmap.getHeight() * scale;
		}
	}
}
