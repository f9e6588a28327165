/*
 * Model for one list entry: counts, text, picture URL and size, author, time and attached
 * comments. PostParser fills it through the setters, which normalise author and content, and
 * getComments never returns null.
 */
package com.sky.manhua.entity;

import java.util.ArrayList;

public class Post {
  private int id;
  private int count;
  private int likeCount;
  private int badCount;
  private String content;
  private String picUrl;
  /**
   * commentCount is set independently of comments, so it need not equal getComments().size();
   * PostParser sets both from the same JSON array.
   */
  private int commentCount;
  private ArrayList comments;
  private String author;
  private String time;
  private int imgWidth;
  private int imgHeight;
  
  public int getBadCount() {
    return badCount;
  }

  public void setBadCount(int badCount) {
    this.badCount = badCount;
  }

  public void setAuthor(String author) {
    // Null or empty authors fall back to the default display name "网友".
    if (author == null || author.equals("")) {
      author = "网友";
    }
    this.author = author;
  }

  public void setComments(ArrayList comments) {
    this.comments = comments;
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setContent(String content) {
    // The emptiness check tests the parameter, not the cleaned value. Null or "" becomes "!!!",
    // but "\r\n" is cleaned to "" and kept as empty. Example: "a\r\n&nbspb" becomes "ab".
    this.content = content;
    if (content != null) {
      this.content = content.replaceAll("\r\n", "").replaceAll("&nbsp", "");
    }
    if (content == null || content.equals("")) {
      this.content = "!!!";
    }
  }

  public int getCount() {
    return count;
  }

  public void setCount(int count) {
    this.count = count;
  }

  public void setPicUrl(String picUrl) {
    this.picUrl = picUrl;
  }

  public int getLikeCount() {
    return likeCount;
  }

  public void setLikeCount(int likeCount) {
    this.likeCount = likeCount;
  }

  public void setTime(String time) {
    this.time = time;
  }
  
  public String getContent() {
    return content;
  }

  public void setCommentCount(int commentCount) {
    this.commentCount = commentCount;
  }

  public String getPicUrl() {
    return picUrl;
  }

  public void setImgWidth(int imgWidth) {
    this.imgWidth = imgWidth;
  }

  public String getAuthor() {
    return author;
  }

  public void setImgHeight(int imgHeight) {
    this.imgHeight = imgHeight;
  }

  public String getTime() {
    return time;
  }

  public int getCommentCount() {
    return commentCount;
  }

  public ArrayList getComments() {
    // A missing list is replaced by a new empty one that is stored, so later calls return that
    // same instance and additions made through it persist.
    if (comments == null) {
      comments = new ArrayList();
    }
    return comments;
  }

  public int getImgWidth() {
    return imgWidth;
  }

  public int getImgHeight() {
    return imgHeight;
  }

  @Override
  public String toString() {
    // Only id, count, likeCount, content and picUrl appear; author, time, comments and image size
    // are left out.
    return new StringBuilder().append("id=").append(this.id).append(", count=")
        .append(this.count).append(", likeCount=").append(this.likeCount)
        .append(", content=").append(this.content).append(", picUrl=")
        .append(this.picUrl).toString();
  }

}
