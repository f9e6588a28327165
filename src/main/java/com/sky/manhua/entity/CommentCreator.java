/*
 * Rebuilds Comment objects from a Parcel for Comment.CREATOR and types the arrays it creates as
 * Comment[].
 */
package com.sky.manhua.entity;

import android.os.Parcel;
import android.os.Parcelable;

class CommentCreator implements Parcelable.Creator {

	@Override
	public Object createFromParcel(Parcel parcel) {
		return readComment(parcel);
	}

	@Override
	public Object[] newArray(int size) {
		return newCommentArray(size);
	}
	
	public Comment[] newCommentArray(int size) {
		return new Comment[size];
	}

	public Comment readComment(Parcel parcel) {
		Comment comment = new Comment();
		// Fields are assigned directly rather than through the setters, so values come back
		// exactly as written, without the setters' cleaning or their skip on empty usernames.
		comment.id = parcel.readInt();
		comment.username = parcel.readString();
		comment.time = parcel.readString();
		comment.content = parcel.readString();

		return comment;
	}

}
