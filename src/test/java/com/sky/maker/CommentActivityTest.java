package com.sky.maker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.sky.manhua.entity.Comment;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommentActivityTest {

	@Test
	public void listsTheCommentsAndCloses() {
		ArrayList<Comment> comments = new ArrayList<Comment>();
		for (String[] c : new String[][] { { "老王", "笑死我了" }, { "小明", "顶一个" } }) {
			Comment comment = new Comment();
			comment.setUsername(c[0]);
			comment.setContent(c[1]);
			comments.add(comment);
		}
		// Sent across a parcel as between processes, which a Serializable extra would not survive.
		Parcel parcel = Parcel.obtain();
		new Intent().putParcelableArrayListExtra("comments", comments).writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		Intent intent = Intent.CREATOR.createFromParcel(parcel);
		CommentActivity activity = Robolectric.buildActivity(CommentActivity.class, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		ListView list = (ListView) activity.findViewById(R.id.comment_list);
		assertEquals(2, list.getChildCount());
		for (int i = 0; i < 2; i++) {
			View row = list.getChildAt(i);
			assertEquals(comments.get(i).getUsername() + "说：", ((TextView) row.findViewById(R.id.comment_name)).getText().toString());
			assertEquals(comments.get(i).getContent(), ((TextView) row.findViewById(R.id.item_date)).getText().toString());
			assertEquals(i == 0 ? View.VISIBLE : View.GONE, row.findViewById(R.id.divider).getVisibility());
		}
		activity.findViewById(R.id.close_button).performClick();
		assertTrue(activity.isFinishing());
	}
}
