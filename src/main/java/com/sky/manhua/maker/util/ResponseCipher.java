/*
 * Downloads the body of a URL as text using Apache HttpClient. fetchString calls readUrl, which
 * opens the stream with openStream, reads it with readStream and closes it; any IOException or
 * IllegalStateException makes fetchString return null.
 */
package com.sky.manhua.maker.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

/**
 * 处理服务器返回的字符串
 */
public class ResponseCipher {

	public static String readStream(InputStream is) throws IOException {
		// Uses the platform default charset.
		BufferedReader reader = new BufferedReader(new InputStreamReader(is));
		StringBuffer sb = new StringBuffer();

		String line = null;

		while ((line = reader.readLine()) != null)
			sb.append(line);

		return sb.toString();
	}
	
	/**
	 * 读取url返回的字符串
	 * 
	 * @return 获取失败，返回null
	 */
	public static String fetchString(String urlString) {
		String ret = null;

		try {
			ret = readUrl(urlString);
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return ret;
	}

	public static InputStream openStream(String url) throws IOException {
	    HttpParams params = new BasicHttpParams();
	    // Ten seconds to connect and five seconds of read inactivity before a timeout.
	    HttpConnectionParams.setConnectionTimeout(params, 10000);
	    HttpConnectionParams.setSoTimeout(params, 5000);
	    
	    HttpClient client = new DefaultHttpClient(params);
	    HttpGet request = new HttpGet(url);
	    
	    // The status code is not checked, so an error page's body is returned as content.
	    HttpResponse response = client.execute(request);
	    HttpEntity entity = response.getEntity();
	    
	    return entity.getContent();
	}
	
	private static String readUrl(String urlString) throws IOException {
		InputStream is = openStream(urlString);
		
		try {
			return readStream(is);
		} finally {
			// Closes the stream even when reading fails.
			is.close();
		}
	}
}
