/*
 * Shows, in a window without a title bar, the comments passed in the starting intent under the
 * "comments" extra, and closes when its close button is pressed; pause and resume are reported to
 * MobclickAgent.
 */
package com.sky.maker;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;

import com.sky.manhua.adapter.CommentAdapter;

import java.util.ArrayList;

public class CommentActivity extends Activity implements
		android.view.View.OnClickListener {

	private ListView listView;
	private CommentAdapter adapter;
	private Button closeButton;
	private ArrayList comments;

	/**
	 * Must run before onCreate builds the adapter, which receives whatever the extra holds, or
	 * null if the extra is absent.
	 */
	private void loadComments() {
		comments = (ArrayList) getIntent().getSerializableExtra("comments");
	}

	@Override
	public void onClick(View v) {
		// Only the close button has this listener, so any click here ends the activity.
		finish();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);  
		setContentView(R.layout.comment);
		loadComments();
		listView = ((ListView) findViewById(R.id.comment_list));
		closeButton = ((Button) findViewById(R.id.close_button));
		closeButton.setOnClickListener(this);
		adapter = new CommentAdapter(this, comments);
		listView.setAdapter(adapter);
	}
	
	@Override
	protected void onPause() {
 		super.onPause();
		com.umeng.analytics.MobclickAgent.onPause(this);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		com.umeng.analytics.MobclickAgent.onResume(this);
	}
}
