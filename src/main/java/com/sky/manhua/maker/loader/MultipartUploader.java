/*
 * Uploads files and text fields to a URL as one multipart/form-data POST, builds the body by hand,
 * and turns the server's text reply into a Badge through UserParser.parseResult. upload writes the
 * file parts, then the field parts, then the closing delimiter, all on the connection it keeps in
 * a field. disconnect() uses that shared field so another thread can abort a running upload. Any
 * IOException is logged and makes upload return null.
 */
package com.sky.manhua.maker.loader;

import android.util.Log;

import com.sky.manhua.maker.model.Badge;
import com.sky.manhua.maker.model.ImageAsset;
import com.sky.manhua.user.UserParser;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class MultipartUploader {
	
    /**
     * Every part opens with twoDashes + boundary + lineEnd, and the body ends with twoDashes +
     * boundary + twoDashes + lineEnd; the boundary must never occur inside a field value or file's
     * bytes, or the server will split the parts wrongly.
     */
    String contentType = "multipart/form-data";
    String twoDashes = "--";
    String boundary =  "****************fD4fH3gL0hK7aI6";
    String lineEnd = "\r\n";
    
    /**
     * Each upload call replaces this field, so disconnect() only reaches the most recent
     * connection.
     */
    HttpURLConnection connection = null;
    
    /**
     * writeBytes keeps only the low eight bits of each char, so field names and values should be
     * ASCII; UploadTask URL-encodes the user name and content before they reach this method.
     */
    private void writeFormFields(Map<String, String> fields, DataOutputStream dos) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> field : fields.entrySet()) {
            sb.append(twoDashes + boundary + lineEnd);
            sb.append("Content-Disposition: form-data; name=\"" + field.getKey() + "\"" + lineEnd);
            sb.append(lineEnd);
            sb.append(field.getValue() + lineEnd);
        }
        try {
			dos.writeBytes(sb.toString());
		} catch (IOException e) {
			// This unchecked wrapper is not caught by upload's IOException handler, so it
			// propagates out to the caller.
			throw new RuntimeException(e);
		}
    }
    
    /**
     * Each asset becomes one part named by getSource() with getName() as its filename; the raw
     * bytes follow the blank line, and the CRLF after them ends the part before the next boundary.
     */
    private void writeFiles(ImageAsset[] files, DataOutputStream dos) {
        for (ImageAsset file : files) {
        	StringBuilder sb = new StringBuilder();
            sb.append(twoDashes + boundary + lineEnd);
            sb.append("Content-Disposition: form-data; name=\"" + file.getSource() + "\"; filename=\"" +
                            file.getName() + "\"" + lineEnd);
            sb.append("Content-Type: " + file.getMimeType() + lineEnd);
            sb.append(lineEnd);
            try {
				dos.writeBytes(sb.toString());
				dos.write(file.getData(), 0, file.getData().length);
	            dos.writeBytes(lineEnd);
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
        }
    }
    
    /**
     * Returns the parsed Badge, or null when an IOException occurs anywhere in the exchange.
     */
    public Badge upload(String urlString, Map<String, String> formFields, ImageAsset[] files){
        BufferedReader reader = null;
        DataOutputStream dos = null;
        Badge result = null;
        try {
			connection = (HttpURLConnection) new URL(urlString).openConnection();
			connection.setConnectTimeout(5000);
			connection.setDoInput(true);
			connection.setDoOutput(true);
			connection.setUseCaches(false);
			connection.setRequestMethod("POST");
			connection.setRequestProperty("Connection", "keep-alive");
			// This boundary must match the one written in the body, or the server cannot find the
			// parts.
			connection.setRequestProperty("Content-Type", contentType + "; boundary=" + boundary); 
			
			connection.connect();
			
			dos = new DataOutputStream(connection.getOutputStream());
			writeFiles(files, dos);
			writeFormFields(formFields, dos);
			// The closing delimiter has two trailing dashes; without it the body is not a complete
			// multipart message.
			dos.writeBytes(twoDashes + boundary + twoDashes + lineEnd);
			dos.flush();
			
			// 检测请求结果
			int code = connection.getResponseCode();
			// A non-200 code is only logged; for 400 and above getInputStream throws IOException,
			// so the catch below leaves result null.
			if(code != HttpURLConnection.HTTP_OK){
				Log.e("baomanmaker","上传失败：code=" + code);
			}
			
			reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
			
			// 处理返回结果
			StringBuilder sb = new StringBuilder();
			for (String line = reader.readLine(); line != null; line = reader.readLine()) {
				// Lines are joined back with CRLF before parsing.
				sb.append(line + lineEnd);
			}
			result = UserParser.parseResult(sb.toString());
		} catch (IOException e) {
			Log.e("baomanmaker", e.getMessage());
		}
        finally{
        	try {
				if(dos != null){
					dos.close();
				}
				if(reader != null){
					reader.close();
				}
			} catch (IOException e) {
				// A close failure is rethrown here, before the disconnect below is reached.
				throw new RuntimeException(e);
			}
        	if(connection != null){
        		connection.disconnect();
        	}
        }
        return result;
    }
    
    // 关闭连接
    public void disconnect(){
    	if(connection != null){
    		connection.disconnect();
    		connection = null;
    	}
    }
	
}
