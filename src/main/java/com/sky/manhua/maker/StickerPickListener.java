/*
 * Adds the tapped sticker thumbnail to the canvas. It loads the sticker's bitmap by category and
 * item name, places a copy at the negated canvas offset, and then switches the editor to the hand
 * tool. If the bitmap is missing or recycled, it shows an error toast instead.
 */
package com.sky.manhua.maker;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.sky.maker.R;
import com.sky.manhua.maker.adapter.ThumbnailAdapter;
import com.sky.manhua.maker.model.FaceCategory;

class StickerPickListener implements AdapterView.OnItemClickListener {
	final MakerActivity activity;
	private final ThumbnailAdapter thumbnailAdapter;
	private final FaceCategory category;

	StickerPickListener(MakerActivity activity,
			ThumbnailAdapter thumbnailAdapter, FaceCategory category) {
		this.activity = activity;
		this.thumbnailAdapter = thumbnailAdapter;
		this.category = category;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// The adapter's getItem returns the image name as a String, and that name, together with
		// the category name, identifies the bitmap to load.
		String item = (String) this.thumbnailAdapter.getItem(position);
		Bitmap bitmap = this.activity.stickerLoader.loadBitmap(this.category.getName(), item, 0);
		Bitmap.Config config = null;
		boolean recycled;
		// A null bitmap is treated as recycled, so it takes the error branch below.
		if (bitmap != null) {
			config = bitmap.getConfig();
			recycled = bitmap.isRecycled();
		} else {
			recycled = true;
		}

		// getConfig can return null for some bitmaps; falling back to ARGB_8888 keeps copy() from
		// being called with a null config.
		if (config == null) {
			config = Bitmap.Config.ARGB_8888;
		}

		if (bitmap != null && config != null && !recycled) {
			// An immutable copy is handed to the canvas, so the canvas holds its own bitmap apart
			// from the one the loader returned.
			Bitmap copy = bitmap.copy(config, false);
			// The position is the negated canvas offset; for example, an offset of (120, 40)
			// places the sticker at (-120, -40). The sticker path, category name and item name are
			// also stored with the sticker.
			this.activity.canvasView.addSticker(	copy,
							-this.activity.canvasView.getmCanvasOffset().x,
							-this.activity.canvasView.getmCanvasOffset().y,
							0.0F,
							1.0F,
							0,
							this.activity.stickerPath.toString(),
							this.category.getName(),
							item);
			// After adding a sticker, the icon, touch mode and radio selection are all set to the
			// hand tool, so the three stay consistent.
			this.activity.currentToolIcon.setImageResource(R.drawable.hand);
			this.activity.canvasView.setmTouchMode(TouchMode.HAND);
			this.activity.toolGroup.check(R.id.hand_tool);
		} else {
			Toast.makeText(	this.activity.getApplicationContext(),
							R.string.error_adding_image, Toast.LENGTH_LONG).show();
		}
	}
}
