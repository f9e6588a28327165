/*
 * Static helpers shared across the app: dp conversion, downsampled bitmap decoding, timestamp
 * formatting, text encryption and decryption through Rc4Cipher, a toast with an icon, network and
 * storage checks, directory and asset access, and an analytics hook. The methods share no state.
 * Those without a Context parameter read ApplicationContext.appContext, so it must be set before
 * they run. encodeUrl and decodeText are the two ends of the same cipher, so text from one is read
 * back by the other with the same key.
 */
package com.sky.manhua.imageload;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.sky.maker.ApplicationContext;
import com.sky.maker.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 应用程序里的公共方法
 */
public class AppUtils {

	/**
	 * 将dip值转成px像素值
	 * @param context 上下文
	 * @param dipValue 
	 * @return px像素值
	 */
	public static int dpToPx(Context context, float dipValue) {
		// Density is pixels per dp, and adding 0.5 before the int cast rounds to the nearest
		// pixel; e.g. 3dp at density 1.5 gives 4.5 + 0.5 = 5px.
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dipValue * scale + 0.5f);
	}
	
	/**
	 * 按目标宽度缩放解码图片，避免内存溢出
	 * @param filePath 文件路径
	 * @param width 目标宽度
	 * @return Bitmap对象
	 */
	public  static Bitmap decodeSampledBitmap(String filePath,int width){
		BitmapFactory.Options options = new BitmapFactory.Options();
		// The first pass only fills outWidth and outHeight and allocates no pixels.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(filePath, options);
		
		int height = options.outHeight / options.outWidth * width;
		// The sample size is the integer ratio of source width to target width; e.g. a 1600-wide
		// image with a 400 target gives 4, so each dimension is divided by 4.
		int inSampleSize = options.outWidth / width;
		options.inSampleSize = inSampleSize;
		options.outWidth = width;
		options.outHeight = height;
		// The second pass decodes the pixels with the sample size applied, and the purgeable flags
		// let the system reclaim pixel memory.
		options.inJustDecodeBounds = false;
		options.inPurgeable = true;
		options.inInputShareable = true;
		//获取到图片大小，并压缩处理
		return BitmapFactory.decodeFile(filePath,options);
	}
	
	/**
	 * 格式化输出当前时间
	 * @return 按自定义格式输出当前时间
	 */
	public static String currentTimeText(){
		// Only Latin letters are pattern fields, so the other characters and the spaces are copied
		// literally around month, day, hour and minute.
		SimpleDateFormat formatter = new SimpleDateFormat("更新于："+"MM月dd日"+"   "+"HH:mm");
		Date nowDate = new Date(System.currentTimeMillis());
		return formatter.format(nowDate);
	}
	
	/**
	 * 时间格式化输出
	 * @param time 传入一个时间格式
	 * @return 输出格式为dd日 HH:mm
	 */
	public static String formatDate(String time) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date = new Date();
		try {
			// If parsing fails, date keeps its initial value, so the current time is formatted
			// instead.
			date = sdf.parse(time);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// The day and the time are formatted together and split on the space, so the day suffix
		// can go between the two parts.
		String str = new SimpleDateFormat("dd HH:mm").format(date);
		String[] tempDate = str.split(" ");
		return tempDate[0] + "日" + " " + tempDate[1];
	}
	
	/**
	 * 对明文进行加密	
	 * @param source 待加密内容
	 * @param key 密钥
	 * @return 加密后的内容
	 */
	public static String encodeUrl(String source,String key) {
        Rc4Cipher sa = new Rc4Cipher();
        // Expiry 0 makes the ciphertext never expire, and the result is URL-encoded with the
        // platform default charset of the one-argument encode.
        String mnString = sa.crypt(source, "ENCODE", key,0);
    	return URLEncoder.encode(mnString);
	}
	
	/**
	 * 自定义一个带图片的Toast提示框
	 * @param context 上下文
	 * @param text 需要提示的文本
	 * @param duration 时长，LENGTH_LONG或LENGTH_SHORT
	 */
	public static void showToast(Context context,String text,int duration){
		Toast toast = Toast.makeText(context, text, duration);
		toast.setGravity(Gravity.CENTER, 0, 0);//居中
		// This relies on the default toast view being a LinearLayout; any other layout makes the
		// cast throw ClassCastException.
		LinearLayout toastView = (LinearLayout)toast.getView();
		ImageView imageView = new ImageView(context);
		imageView.setImageResource(R.drawable.toast_icon);
		// Index 0 places the icon before the message text.
		toastView.addView(imageView, 0);
		toast.show();
	}
	
	/**
	 * 释放位图资源
	 * @param bitmap 待释放的位图
	 */
	public static void recycleBitmap(Bitmap bitmap){
			// A null or already recycled bitmap is skipped, so calling this twice is harmless.
			if(bitmap != null && !bitmap.isRecycled()){
				bitmap.recycle();
			}
	}
	
	/**
	 * 判断当前网络状态是否可用
	 * @param context 上下文
	 * @return 如果可用返回true，否则返回false
	 */
	public static boolean isNetworkConnected(Context context){
		boolean isNetworkConnected = false;
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if(manager != null){
			NetworkInfo[] networkInfo = manager.getAllNetworkInfo();
			if(networkInfo != null){
				for(int i=0;i<networkInfo.length;i++){
					// Any network of any type in the CONNECTED state is enough; with no manager or
					// no networks the result stays false.
					if(networkInfo[i].getState() == NetworkInfo.State.CONNECTED){
						isNetworkConnected = true;
						break;
					}
				}
			}
		}
		return isNetworkConnected;
	}
	
	/**
	 * 返回今天的日期
	 * @return 日期格式为M.dd
	 */
	public static String todayDate() {
		SimpleDateFormat formatter = new SimpleDateFormat("M.dd");
		Date nowDate = new Date();
		return formatter.format(nowDate);
	}

	/**
	 * 返回当前日期时间，精确到分
	 * @return 日期格式为M.dd HH:mm
	 */
	public static String currentDateTime() {
		SimpleDateFormat formatter = new SimpleDateFormat("M.dd HH:mm");
		Date nowDate = new Date();
		return formatter.format(nowDate);
	}
	
	/**
	 * 获取手机设备号
	 * @param context 上下文
	 * @return 手机设备号
	 */
	public static String getDeviceId(Context context){
		// TelephonyManager.getDeviceId needs the phone-state permission.
		return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
	}
	
	/**
	 * 对密文进行解密
	 * @param cipherText 待解密的密文
	 * @param key 密钥
	 * @return 解密后的内容
	 */
	public static String decodeText(String cipherText,String key){
		Rc4Cipher sa = new Rc4Cipher();
		// Rc4Cipher gives an empty string when the stored expiry has passed or the checksum does
		// not match.
		String src = sa.crypt(cipherText, "DECODE", key,0);
		return src;
	}
	
	/**
	 * 删除指定目录下的所有文件
	 * @param filePath 文件目录
	 */
	public static void deleteDirectory(String filePath){
		// list() returns null when the path is not a directory or cannot be read, which also ends
		// the recursion.
		String[] subFiles = new File(filePath + File.separator).list();//返回当前目录下所有的文件和目录
			if(subFiles == null){
				return;
			}
			for(int i=0;i<subFiles.length;i++){
				File file = new File(filePath + File.separator + subFiles[i]);
				if(file.isDirectory()){
					// Subdirectories are emptied before their own delete, because File.delete
					// fails on a non-empty directory; the top directory itself is kept.
					deleteDirectory(file.getPath());
					file.delete();
				}else {
					file.delete();
				}
			}
	}

	/**
	 * 读取asset目录下的文件
	 * @param textFile 文件名
	 * @return 文件内容
	 */
	public static String readAssetText(String textFile){
		String defaultText = "";
		try {
			InputStreamReader reader  = new InputStreamReader(
					ApplicationContext.appContext.getResources().getAssets().open(textFile));
			BufferedReader br = new BufferedReader(reader);
			String line = "";
			while((line = br.readLine()) != null){
				// Lines are joined with no separator, so the asset's line breaks are dropped; on
				// an error the text read so far is returned.
				defaultText += line;
			}
			br.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return defaultText;
	}
	
	/**
	 * 获取Android SD卡目录的绝对路径
	 * @return String类型的SD卡目录
	 */
	public static String sdcardDir(){
		return Environment.getExternalStorageDirectory().getAbsolutePath()
			+ File.separator;
	}
	
	/**
	 * Google分析工具(Android版设置)，给指定按钮设置筛选标记
	 * @param buttonTag 跟踪按钮对象
	 */
	public static void trackClick(String buttonTag) {
		// The category is the button tag, the action and label are fixed, and each click adds a
		// value of 1.
		GoogleAnalyticsTracker.getInstance().trackEvent(buttonTag, "Button", "clicked", 1);
	}
	
	/**
	 * 判断SD卡是否存在且可以读取文件
	 * @return 存在可以读取文件返回true，否则返回false
	 */
	public static boolean isSdCardMounted(){
		return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
	}

	/**
	 * 判断手机网络的WIFI状态
	 * @return WIFI状态可用返回true，否则返回false
	 */
	public static boolean isWifiConnected(){
		boolean isWifi = false;
		ConnectivityManager manager = (ConnectivityManager)ApplicationContext.
											appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo[] networkInfo = manager.getAllNetworkInfo();
			for(int i=0;i<networkInfo.length;i++){
				NetworkInfo info = networkInfo[i];
				// Only a connected network of TYPE_WIFI counts, so a mobile data connection gives
				// false.
				if(info.getState() == NetworkInfo.State.CONNECTED && info.getType() == ConnectivityManager.TYPE_WIFI){
					isWifi = true;
					break;
				}
			}
		return isWifi;
	}
	
}
