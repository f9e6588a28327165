/*
 * Uploads each queued submission, in list order, on a background thread. Only a positive id
 * returned by uploadImage is written to the service's store as that submission's work id; any
 * other result leaves the submission unchanged.
 */
package com.sky.maker;

import com.sky.manhua.entity.Submission;
import com.sky.manhua.maker.loader.UploadTask;

import java.util.ArrayList;

class UploadThread extends Thread {
	final UploadService service;
	private final ArrayList uploads;

	UploadThread(UploadService service, ArrayList uploads) {
		super();
		this.service = service;
		this.uploads = uploads;
	}

	public void run() {
		for (int i = 0; i < uploads.size(); i++) {
			Submission submission = (Submission) uploads.get(i);
			UploadTask loader = new UploadTask(null);
			int submissionid = loader.uploadImage(submission.getName());
			if (submissionid > 0)
				service.store.updateWorkId(submission.getId(), submissionid);
		}

	}
}
