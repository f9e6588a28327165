/*
 * Runs one image upload on a background thread and reports its integer result to a listener on the
 * UI thread. doInBackground takes the PNG name, resolves its path in the work directory, loads the
 * stored credentials and posts them through its own MultipartUploader. Any failure yields -1, and
 * cancelling the task disconnects that uploader.
 */
package com.sky.manhua.maker.loader;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.sky.maker.ApplicationContext;
import com.sky.manhua.entity.Account;
import com.sky.manhua.maker.model.ImageAsset;
import com.sky.manhua.maker.util.FacePathUtil;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class UploadTask extends AsyncTask<String, Void, Integer> {

	/**
	 * One uploader per task, so onCancelled aborts only this task's connection.
	 */
	private MultipartUploader uploader;
	
	private VersionListener listener;

	public UploadTask(VersionListener listener) {
		super();
		this.listener = listener;
		uploader = new MultipartUploader();
	}
	
	/**
	 * 读取用户信息
	 */
	public static Account loadAccount(){
		// Missing keys fall back to id 0 and empty user name and password.
		SharedPreferences preference = ApplicationContext.appContext.getSharedPreferences("user", Activity.MODE_PRIVATE);
		
		Account account = new Account();
		account.setUserId(preference.getInt("id", 0));
		account.setUserName(preference.getString("username", ""));
		account.setPassword(preference.getString("password", ""));
    	
    	return account;
	}
	
	/**
	 * 向服务器上传图片
	 * @return 上传结果,出错时返回-1
	 */
	public int uploadImage(String pngName){
		return upload("http://api.upload-service.example/baoman360/handler/upload.ashx?action=uploadappImg", pngName, FacePathUtil.getWorkPath(pngName), loadAccount());
	}
	
	/**
	 * 执行图片上传
	 * @param url 上传URL
	 * @param fileName 上传文件名(无特殊字符)
	 * @param file 上传文件路径
	 * @param account 用户信息
	 * @return 上传结果,出错时返回-1
	 */
	public int upload(String url, String fileName, String file, Account account){
		// Stays -1 on any exception, including a null Badge from the uploader, whose getValue call
		// then throws.
		int result = -1;
		try {
			Map<String, String> formFields = new HashMap<String, String>();
			String emotionName = URLEncoder.encode(fileName, "utf-8");
			// Drops the last four characters as the extension; a name shorter than four throws and
			// the method returns -1. Example: "abc-hello.png" becomes "abc-hello", then the split
			// below gives "hello".
			String content = emotionName.substring(0, emotionName.length() - 4); // PNG扩展名
			String[] strings = content.split("-");
			if(strings.length > 1){
				content = strings[1];
			}
			// 13位纯数字的名称不作为内容上传
			if(content.length() == 13){
				try {
					Long.parseLong(content);
					content = "";
				} catch (Exception e) {}
			}
			formFields.put("content", content);
			
			formFields.put("name", URLEncoder.encode(account.getUserName(), "utf-8"));
			formFields.put("pass", account.getPassword());
			
			ImageAsset[] files = new ImageAsset[1];
	        // The file part is named "Filedata" and uses the encoded name as its filename.
	        files[0] = new ImageAsset(emotionName, "Filedata", file);
			
			result = uploader.upload(url, formFields, files).getValue();
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		
		return result;
    }
	
	@Override
	protected Integer doInBackground(String... params) {
		// Needs at least one parameter: the PNG name inside the work directory.
		return uploadImage(params[0]);
	}
	
	@Override
	protected void onPostExecute(Integer result) {
		super.onPostExecute(result);
		// Runs on the UI thread; the listener receives -1 on failure.
		listener.onVersionChecked(result);
	}
	
	@Override
    protected void onCancelled() {
		super.onCancelled();
		if(uploader != null){
			uploader.disconnect();
		}
    }
}
