/*
 * Plain holder for a user's id, name and password, filled through setters and read back unchanged
 * through getters.
 */
package com.sky.manhua.entity;

public class Account {
  private int userId;
  private String userName;
  private String password;

  public int getUserId() {
    return userId;
  }

  public void setUserId(int id) {
    this.userId = id;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  public String getUserName() {
    return userName;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  public String getPassword() {
    return password;
  }

  @Override
  public String toString() {
    // Produces "id=…, username=…,password=…" with the password as stored; unlike the other
    // separators, there is no space before password.
    return new StringBuilder().append("id=").append(this.userId).append(", username=")
            .append(this.userName).append(",password=")
            .append(this.password).toString();
  }
}
