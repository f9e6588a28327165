/*
 * Serializable value object describing one item by name, author, content, time, picture URL,
 * remark, info and apk name. It does no validation, so each getter returns exactly what the
 * matching setter last stored.
 */
package com.sky.manhua.entity;

import java.io.Serializable;

public class Detail implements Serializable {
  /**
   * No field has a default: the strings stay null and id stays 0 until set.
   */
  private int id;
  private String name;
  private String author;
  private String content;
  private String time;
  private String picUrl;
  private String remark;
  private String info;
  private String apkName;
  
  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public void setAuthor(String author) {
    this.author = author;
  }

  public String getAuthor() {
    return author;
  }

  public String getInfo() {
    return info;
  }

  public void setInfo(String info) {
    this.info = info;
  }

  public void setApkName(String apkName) {
    this.apkName = apkName;
  }

  public String getTime() {
    return time;
  }

  public void setTime(String time) {
    this.time = time;
  }

  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public String getPicUrl() {
    return picUrl;
  }

  public void setPicUrl(String picUrl) {
    this.picUrl = picUrl;
  }

  public String getRemark() {
    return remark;
  }

  public void setRemark(String remark) {
    this.remark = remark;
  }

}
