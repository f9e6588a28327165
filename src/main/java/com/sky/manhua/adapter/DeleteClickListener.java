/*
 * Deletes one maker work when its delete button is clicked. It removes the file, the database
 * record and the grid entry in that order, then refreshes the ThumbAdapter.
 */
package com.sky.manhua.adapter;

import android.view.View;

import com.sky.manhua.entity.Submission;
import com.sky.manhua.imageload.FileUtil;
import com.sky.manhua.maker.db.FaceDao;

class DeleteClickListener implements View.OnClickListener {
    final ThumbAdapter adapter;
    private final Submission submission;

    /**
     * The constructor.
     * 
     * @param submission
     */
    DeleteClickListener(ThumbAdapter adapter, Submission submission) {
        this.adapter = adapter;
        this.submission = submission;
    }

    @Override
    public void onClick(View v) {
        // remove the work file and its record
        try {
            // An exception at any step skips the remaining ones, so a failed file delete leaves
            // the record and the grid entry in place.
            FileUtil.deleteFile(submission.getFilePath());
            FaceDao dao = new FaceDao();
            dao.deleteWork(submission);
            adapter.items.remove(submission);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // refresh the grid
        adapter.notifyDataSetChanged();
    }
}
