// Stand-in for the Umeng share SDK's platform enum (Sina Weibo, Renren, Tencent Weibo).
package com.umeng.api.sns;

public enum Platform {
	SINA, RENR, TENC
}
