/*
 * Blocking HTTP GET helpers built on the Apache HttpClient. openStream issues the request and
 * hands back the response body, fetchText reads and closes it, and fetch wraps that in a call that
 * returns null instead of throwing.
 */
package com.sky.manhua.imageload;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;

public class HttpUtil {
  /**
   * 读取inputstream中所有的内容，并返回String
   */
  public static String readAll(InputStream inputStream) throws IOException {
    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
    StringBuffer buffer = new StringBuffer();
    String line;
    // readLine strips line terminators and they are not re-added, so "a\nb" comes back as "ab".
    // Bytes are decoded with the platform default charset.
    while ((line = reader.readLine()) != null) {
      buffer.append(line);
    }
    return buffer.toString();
  }

  public static String fetch(String url) {
    String result = null;
    try {
      // Returns null on any IOException or IllegalStateException, so callers must test for null.
      result = fetchText(url);
    } catch (IllegalStateException e) {
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    }
    return result;
  }

  /**
   * 打开url对应的内容流
   */
  public static InputStream openStream(String url) throws IOException {
    InputStream inputStream = null;
    //建立http请求
    BasicHttpParams httpParams = new BasicHttpParams();
    // Allows up to 10 s to connect and 5 s of silence between reads before a timeout exception.
    HttpConnectionParams.setConnectionTimeout(httpParams, 10000);
    HttpConnectionParams.setSoTimeout(httpParams, 5000);
    DefaultHttpClient httpClient = new DefaultHttpClient(httpParams);
    HttpGet httpGet = new HttpGet(url);
    HttpResponse response = httpClient.execute(httpGet);

    //收到反馈，取得反馈内容
    inputStream = response.getEntity().getContent();
    // The caller owns the returned stream and must close it. The status code is not checked, so
    // error responses are returned as content too.
    return inputStream;
  }
  
  /**
   * 得到指定URL的所有内容 
   */
  private static String fetchText(String url) throws IOException {
    InputStream inputStream = openStream(url);
    String text = readAll(inputStream);
    inputStream.close();
    return text;
  }
}
