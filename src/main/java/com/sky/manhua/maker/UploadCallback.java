/*
 * Runs when the upload of a saved drawing reports back. It records the drawing with its thumbnail
 * path and today's date in the local database, then clears the canvas, dismisses the progress
 * dialog and shows a success toast.
 */
package com.sky.manhua.maker;

import android.util.Log;
import android.widget.Toast;

import com.sky.manhua.entity.Submission;
import com.sky.manhua.imageload.AppUtils;
import com.sky.manhua.maker.db.FaceDao;
import com.sky.manhua.maker.util.FacePathUtil;
import com.sky.manhua.maker.loader.VersionListener;

class UploadCallback implements VersionListener {
	final MakerActivity activity;
	private final String pngName;

	UploadCallback(MakerActivity activity, String pngName) {
		this.activity = activity;
		this.pngName = pngName;
	}

	@Override
	public void onVersionChecked(int resultCode) {
		Log.i("comicdraw", "上传结果=" + resultCode);
		// Any code other than -1 is used directly as the record id; for example, a result of 42
		// stores the drawing with id 42.
		long submissionId = resultCode;
		// -1 means no server id; use a negative timestamp as a local id
		if (resultCode == -1) {
			submissionId = -System.currentTimeMillis();
		}
		Submission submission = new Submission(submissionId,
				pngName,
				FacePathUtil.getThumbnailPath(pngName),
				AppUtils.todayDate());
		new FaceDao().insertWork(submission);

		// The local record is inserted before the canvas is cleared and the progress dialog is
		// dismissed.
		activity.canvasView.clear();
		activity.canvasView.invalidate();
		activity.progressDialog.dismiss();
		AppUtils.showToast(activity, "保存成功！", Toast.LENGTH_SHORT);
	}
}
