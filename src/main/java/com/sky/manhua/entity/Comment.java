/*
 * Holds one comment on a post and cleans its username and content as they are set. It implements
 * Parcelable: writeToParcel writes the fields into a Parcel, and CommentCreator rebuilds a comment
 * by reading them back in the same order.
 */
package com.sky.manhua.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Comment implements Parcelable {
  int id;
  String username;
  String time;
  String content;

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setUsername(String username) {
    // A null or empty username is ignored, so the field keeps its previous value, which is null on
    // a fresh object.
    if (username == null || username.equals("")) {
      return;
    }
    // Trimming happens before the \r\n removal, so " a\r\nb " becomes "ab". Here "&nbsp" turns
    // into a space, while setContent drops it outright.
    username = username.trim();
    username = username.replaceAll("\r\n", "");
    username = username.replaceAll("&nbsp", " ");

    this.username = username;
  }

  public String getUsername() {
    return username;
  }

  public void setTime(String time) {
    this.time = time;
  }

  public String getTime() {
    return time;
  }

  public void setContent(String content) {
    // content must not be null, since replaceAll is called on it directly.
    content = content.replaceAll("\r\n", "");
    content = content.replaceAll("&nbsp", "");
    this.content = content;
  }

  public String getContent() {
    return content;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public String toString() {
    return new StringBuilder().append("id=").append(this.id).append(", username=")
            .append(this.username).append(", time=").append(this.time).append(", content=")
            .append(this.content).toString();
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // The write order int, string, string, string must match CommentCreator.readComment exactly.
    parcel.writeInt(id);
    parcel.writeString(username);
    parcel.writeString(time);
    parcel.writeString(content);
  }

  public static final Parcelable.Creator CREATOR = new CommentCreator();

}
