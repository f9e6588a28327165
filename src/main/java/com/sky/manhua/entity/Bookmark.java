/*
 * Plain holder for a named bookmark with an int id and a long mark time, set and read through
 * accessors.
 */
package com.sky.manhua.entity;

public class Bookmark {
  private int id;
  private String markName;
  private long markTime;

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setMarkTime(long markTime) {
    this.markTime = markTime;
  }

  public void setMarkName(String markName) {
    this.markName = markName;
  }

  public String getMarkName() {
    return markName;
  }

  public long getMarkTime() {
    return markTime;
  }

  @Override
  public String toString() {
    // Builds "id=…, markName=…, markTime=…" from the three fields in that order.
    return new StringBuilder().append("id=").append(this.id).append(", markName=")
        .append(this.markName).append(", markTime=")
        .append(this.markTime).toString();
  }

}
