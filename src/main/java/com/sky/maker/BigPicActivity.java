/*
 * Full-screen viewer for one image file named by the "filePath" extra, with zoom buttons,
 * gestures, share and close. onCreate decodes the file; on success it hides the loading layout,
 * shows the bitmap and sets up the zoom controller and touch handling on the root layout.
 * isStopped, set in onStop and cleared in onStart, makes touch dispatch swallow events while the
 * screen is stopped. onDestroy hides the zoom buttons and frees the bitmaps before the activity is
 * torn down.
 */
package com.sky.maker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.ZoomButtonsController;

import com.sky.manhua.imageload.AppUtils;
import com.sky.manhua.picview.GestureHelper;
import com.sky.manhua.picview.ImageViewTouch;
import com.sky.manhua.picview.ScaleHelper;

public class BigPicActivity extends Activity implements View.OnClickListener {
	public static final String TAG = BigPicActivity.class.getSimpleName();
	ZoomButtonsController zoomController;
	private Bitmap bitmap;
	ImageViewTouch imageView;

	private RelativeLayout rootLayout;
	private LinearLayout loadingLayout;
	private String filePath;

	GestureHelper gestureHelper;
	ScaleHelper scaleHelper;

	private Button closeButton;
	private Button shareButton;
	
	boolean isStopped;

	boolean isScaled = false;

	private boolean controlsVisible = false;

	final void updateZoomButtons() {

		// Bounds are 1 and the view's maxZoom, e.g. at scale 1 zoom out is disabled while zoom in
		// stays enabled as long as maxZoom is above 1.
		float scale = imageView.getScale();
		float max = imageView.maxZoom;
		float min = 1;

		zoomController.setZoomInEnabled(scale < max);
		zoomController.setZoomOutEnabled(scale > min);
	}

	private void initGestures(View target) {
		gestureHelper = new GestureHelper(this, new BigPicGestureListener(this),null, true);
		scaleHelper = new ScaleHelper(this, new PicScaleListener(this));

		// Touches anywhere on the root layout, not only on the image, reach the touch listener.
		target.setOnTouchListener(new BigPicTouchListener(this));
	}

	private void shareImage(String imagePath, String title) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("image/png");
		intent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://"
				+ imagePath.replace(" ", "%20")));
		intent.putExtra(Intent.EXTRA_TITLE, title);
		startActivity(Intent.createChooser(intent, getResources()
				.getString(R.string.share_tip)));
	}

	final void toggleControls() {
		if (!controlsVisible) {
			zoomController.setVisible(true);
		} else {
			zoomController.setVisible(false);
		}

		// The flag flips on each call, so calls alternate between showing and hiding the buttons.
		controlsVisible = !controlsVisible;
	}

	private void initZoomController(View viewAnchor) {
		zoomController = new ZoomButtonsController(viewAnchor);
		// Delay of 100 ms between repeated zoom callbacks while a button is held.
		zoomController.setZoomSpeed(100);

		zoomController.getZoomControls();

		ZoomButtonsController.OnZoomListener listener = new BigPicZoomListener(this);

		zoomController.setOnZoomListener(listener);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		if (isStopped) {
			// Returning true marks the event handled, so it reaches no view.
			return true;
		}
		return super.dispatchTouchEvent(event);
	}
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.button_share:
			AppUtils.trackClick("分享-大图页");
			shareImage(filePath, "");
			break;

		case R.id.button_close:
			finish();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setTheme(android.R.style.Theme_Translucent_NoTitleBar);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.nocontrol);

		rootLayout = (RelativeLayout) findViewById(R.id.layout_root);
		loadingLayout = (LinearLayout) findViewById(R.id.content_layout);
		imageView = (ImageViewTouch) findViewById(R.id.image_view);

		closeButton = (Button)findViewById(R.id.button_close);
		closeButton.setOnClickListener(this);
		shareButton = (Button)findViewById(R.id.button_share);
		shareButton.setOnClickListener(this);
		filePath = getIntent().getStringExtra("filePath");

		try {
			bitmap = BitmapFactory.decodeFile(filePath);
			if (bitmap != null) {// 显示了大图就显示图片
				loadingLayout.setVisibility(View.GONE);
				imageView.setImage(bitmap,true);
				initZoomController(imageView);
				initGestures(rootLayout);

			} else {
				// When decoding returns null, a toast shows but the screen stays open, and the
				// zoom controller and gestures are never set up.
				AppUtils.showToast(BigPicActivity.this, "图片不存在，请您刷新重试!",
						Toast.LENGTH_SHORT);
			}
		} catch (Exception | OutOfMemoryError e) {
			// An exception or running out of memory during decoding or setup shows a toast and closes the screen.
			AppUtils.showToast(BigPicActivity.this, "内存不足，无法查看大图!",
					Toast.LENGTH_SHORT);
			finish();
		}

	}


	@Override
	protected void onDestroy() {

		// zoomController is null when decoding failed, hence the check.
		if (zoomController != null) {
			zoomController.setVisible(false);
		}
		if (bitmap != null && !bitmap.isRecycled()) {
			bitmap.recycle();
			bitmap = null;
		}
		// The displayed bitmap is released and the view cleared before super.onDestroy.
		if (imageView.displayedBitmap != null) {
			imageView.displayedBitmap.release();
		}
		imageView.setImageBitmap(null);
		imageView.clear();

		super.onDestroy();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Pause and resume are reported to the MobclickAgent analytics agent.
		com.umeng.analytics.MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		com.umeng.analytics.MobclickAgent.onResume(this);
	}
	
	@Override
	public void onStart() {
		super.onStart();
		isStopped = false;
	}
	
	@Override
	public void onStop() {
		super.onStop();
		isStopped = true;
	}

}
