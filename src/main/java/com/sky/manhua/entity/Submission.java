/*
 * Record for one user submission: name, file path, make time, ding count, kind and review state.
 * getStateText turns state and kind into the status label. state starts at -1, which falls into
 * the default branch and reads as under review.
 */
package com.sky.manhua.entity;

public class Submission {

  private long id;
  private String name;
  private String filePath;
  private String makeTime;
  private int dingCount;
  private int kind;
  private String remark = "";
  private int state = -1;
  
  public Submission() {
    
  }
  
  public Submission(long id, String name, String filePath, String makeTime) {
    this.id = id;
    this.name = name;
    this.filePath = filePath;
    this.makeTime = makeTime;
  }
  
  public int getKind() {
    return kind;
  }

  public void setKind(int kind) {
    this.kind = kind;
  }

  /**
   * Takes a boxed Long that is unboxed on assignment, so a null argument throws
   * NullPointerException.
   */
  public void setId(Long id) {
    this.id = id;
  }

  public void setMakeTime(String makeTime) {
    this.makeTime = makeTime;
  }

  public String getMakeTime() {
    return makeTime;
  }

  public void setDingCount(int dingCount) {
    this.dingCount = dingCount;
  }

  public void setName(String name) {
    this.name = name;
  }

  public long getId() {
    return id;
  }

  public void setState(int state) {
    this.state = state;
  }

  public void setFilePath(String filePath) {
    this.filePath = filePath;
  }

  public String getName() {
    return name;
  }

  public String getFilePath() {
    return filePath;
  }

  public int getDingCount() {
    return dingCount;
  }

  public int getState() {
    return state;
  }
  
  public String getStateText() {
    String text = "";

    // State 0 formats the ding count by kind: 12 gives "12人顶" for kind 0 and "暴晒区(12顶)" for kind
    // 1. Any other kind breaks out and returns an empty string.
    switch (state) {
    case 0:
      if (getKind() == 0) {
        return String.format("%1$s人顶", getDingCount());
      } else if (getKind() == 1) {
        return String.format("暴晒区(%1$s顶)", getDingCount());
      }
      break;
    case 40:
      text = "已通过";
      break;
    case 41:
      text = "审核中";
      break;
    case 5:
    case 6:
      text = "未通过";
      break;
    // -2 yields an empty label, while any unlisted state, including the initial -1, falls to the
    // default "审核中".
    case -2:
      text = "";
      break;
    default:
      text = "审核中";
    }

    return text;
  }
  
  @Override
  public String toString() {
    return new StringBuilder().append("id=").append(this.id).append(", name=")
        .append(this.name).append(", filePath=").append(this.filePath)
        .append(",makeTime=").append(this.makeTime).append(", dingCount=")
        .append(this.dingCount).append(", state=")
        .append(this.state).toString();
  }

}
