// Stand-in for the Umeng share SDK's kind of content shared.
package com.umeng.api.common;

public enum ShareContentType {
	TEXT, PICTURE
}
