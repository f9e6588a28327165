/*
 * Supplies one comment_line row per Comment in the list, showing the author's name with a "说："
 * suffix and the comment text. Rows are recycled: a CommentHolder is made once for each inflated
 * view, stored as its tag and reused on later binds.
 */
package com.sky.manhua.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.sky.maker.R;
import com.sky.manhua.entity.Comment;

import java.util.ArrayList;

/**
 * ListView适配器
 * 
 */
public class CommentAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private ArrayList comments;

	public CommentAdapter(Context context, ArrayList comments) {
		this.comments = comments;
		inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return comments.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CommentHolder holder = null;
		if (null == convertView) {
			convertView = inflater.inflate(R.layout.comment_line, null);
			holder = new CommentHolder(this, convertView);
			convertView.setTag(holder);
		} else {
			holder = (CommentHolder) convertView.getTag();
		}

		Comment comment = (Comment) comments.get(position);
		holder.nameView.setText(comment.getUsername() + "说：");
		holder.contentView.setText(comment.getContent());
		View view = convertView.findViewById(R.id.divider);
		// The divider is hidden only under the last row: with 3 comments, position 2 hides it
		// while positions 0 and 1 show it. The else branch is needed because a recycled view keeps
		// whatever visibility it had before.
		if(position == comments.size() - 1){
			view.setVisibility(View.GONE);
		}else{
			view.setVisibility(View.VISIBLE);
		}
		return convertView;
	}
}
