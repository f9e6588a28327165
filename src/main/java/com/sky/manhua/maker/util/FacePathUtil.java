/*
 * Builds the directory and file paths for face images and saved work images. Each call checks
 * whether external storage is mounted and uses its root when it is, otherwise the app's internal
 * files directory, so two calls can return different locations if the mount state changes between
 * them.
 */
package com.sky.manhua.maker.util;

import com.sky.maker.ApplicationContext;

import java.io.File;

/**
 * 可自定义的路径,默认放置到SD卡上
 */
public class FacePathUtil {

	public static String workDirName = "baoman" + File.separator + "work";
	
	public static String rootDirName = "baoman";
	public static String downloadDirName = "download";
	public static String faceDirName = "face";
	
	public static String getFaceDir(){
		String rootDir;
		if(FileUtil.isExternalStorageMounted()){
			rootDir = FileUtil.getExternalStorageRoot() + File.separator + rootDirName;
		}
		else{
			// The internal fallback adds the download directory level, which the external path
			// does not have.
			rootDir = ApplicationContext.appContext.getFilesDir().getAbsolutePath() + File.separator + rootDirName + File.separator + downloadDirName;
		}
		return rootDir + File.separator + faceDirName;
	}
	
	public static String getFacePath(String fileName) {
		return getFaceDir() + File.separator + fileName;
	}

	public static String getFacePath(String groupName, String facePng) {
		return getFaceDir() + File.separator + groupName + File.separator + facePng;
	}

	public static String getWorkDir() {
		if(FileUtil.isExternalStorageMounted()){
			return FileUtil.getExternalStorageRoot() + File.separator + workDirName;
		}
		// Internally, work files sit directly in the files directory with no work subdirectory;
		// getWorkPath follows the same rule.
		return ApplicationContext.appContext.getFilesDir().getAbsolutePath();
	}
	
	/**
	 * 截取下来的图片保存路径
	 */
	public static String getWorkPath(String fileName) {
		if(FileUtil.isExternalStorageMounted()){
			return FileUtil.getExternalStorageRoot() + File.separator + workDirName + File.separator + fileName;
		}
		return ApplicationContext.appContext.getFilesDir().getAbsolutePath() + File.separator + fileName;
	}
	
	/**
	 * The saved picture itself serves as the work's thumbnail.
	 */
	public static String getThumbnailPath(String fileName) {
		return getWorkPath(fileName);
	}
	
}
