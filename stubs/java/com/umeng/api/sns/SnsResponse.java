// Stand-in for the Umeng share SDK's response of a share service call.
package com.umeng.api.sns;

public class SnsResponse {

	public final String text;

	public SnsResponse(String text) {
		this.text = text;
	}
}
