/*
 * Screen whose content is loaded by ShareAppLoadTask, plus a dialog that presents one entry with a
 * cached image and a link. onCreate sets the layout and title, opens the "MyAppShare" preferences,
 * starts the task with this activity and shows the loading bar. In the dialog, cancel goes to a
 * listener holding the dialog, and confirm goes to one holding the URL, which openUrl can hand to
 * the system.
 */
package com.sky.maker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sky.manhua.entity.Detail;
import com.sky.manhua.entity.ServerConfig;
import com.sky.manhua.imageload.DrawableCache;

import java.io.File;
import java.util.List;

public class ShareAppActivity extends Activity implements OnClickListener {

	Context context;
	GridView gridView;
	Detail detail;
	List shareList;
	LinearLayout loadingLayout;

	SharedPreferences prefs;
	private ImageView imageView;

	/**
	 * Read from ServerConfig on each call.
	 */
	final String getShareUrl() {
		return ServerConfig.getInstance().getBestShareUrl();
	}

	/**
	 * Stores System.currentTimeMillis under "lastTime" in the "MyAppShare" preferences; commit
	 * writes synchronously.
	 */
	final void saveShareTime() {
		Editor editor = prefs.edit();
		long time = System.currentTimeMillis();
		editor.putLong("lastTime", time);
		editor.commit();
	}

	/**
	 * Hands the URL to whichever app handles ACTION_VIEW for it; startActivity throws
	 * ActivityNotFoundException if none can.
	 */
	public void openUrl(String url) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		startActivity(intent);
	}

	/**
	 * The dialog is shown before setContentView so the custom layout replaces the default one. The
	 * image comes from the picture cache; imgId 42 reads "<cache dir>/42.bm". If that file is
	 * missing or cannot be decoded, decodeFile returns null and no image is shown.
	 */
	public void showShareDialog(String heading, String description,
			String num, String url, int imgId, String title) {
		AlertDialog dialog;
		dialog = new AlertDialog.Builder(this).create();
		dialog.show();
		Window window = dialog.getWindow();
		window.setContentView(R.layout.popu_app_share);
		imageView = (ImageView) window.findViewById(R.id.image);
		String imagePath = DrawableCache.defaultCacheDir()
				+ File.separator
				+ imgId + ".bm";

		Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
		imageView.setImageBitmap(bitmap);
		TextView headingView = (TextView) window.findViewById(R.id.title);
		headingView.setText(heading);
		TextView descriptionView = (TextView) window.findViewById(R.id.description);
		descriptionView.setText(description);
		TextView numView = (TextView) window.findViewById(R.id.num);
		numView.setText(num);
		Button confirm = (Button) window.findViewById(R.id.btn_confirm);
		Button cancel = (Button) window.findViewById(R.id.btn_cancel);
		// Cancel's listener is given this dialog, and confirm's listener the URL.
		cancel.setOnClickListener(new ShareAppDialogCancelListener(this, dialog));
		confirm.setOnClickListener(new ShareAppOpenUrlListener(this, url));

	}

	@Override
	public void onClick(View v) {
		// Only the back button is handled; it finishes the activity.
		switch (v.getId()) {
		case R.id.btnBack:
			this.finish();
			break;
		default:
			break;
		}
	}

	private TextView titleText;
	private Button closeButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.share_app);
		context = this;
		titleText = (TextView) findViewById(R.id.titleText);
		titleText.setText(getResources().getString(R.string.fans_club));
		prefs = getSharedPreferences("MyAppShare", 0);
		// Started before loadingLayout is bound; AsyncTask's UI-thread callbacks run only after
		// onCreate returns, so the layout exists by then.
		new ShareAppLoadTask(this).execute("");
		loadingLayout = (LinearLayout) findViewById(R.id.loading_layout);
		loadingLayout.setVisibility(View.VISIBLE);
		closeButton = (Button) findViewById(R.id.btnBack);
		closeButton.setOnClickListener(this);

	}
}
