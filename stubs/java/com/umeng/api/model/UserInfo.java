// Stand-in for the Umeng share SDK's signed-in user of a platform.
package com.umeng.api.model;

public class UserInfo {
}
