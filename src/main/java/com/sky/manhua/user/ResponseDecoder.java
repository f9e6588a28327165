/*
 * Passes a URL to ResponseCipher.fetchString and returns its string unchanged.
 */
package com.sky.manhua.user;

import com.sky.manhua.maker.util.ResponseCipher;

public class ResponseDecoder {
	
	public static String decode(String url) {
		return ResponseCipher.fetchString(url);
	}
}
