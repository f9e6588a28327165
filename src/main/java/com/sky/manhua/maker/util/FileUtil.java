/*
 * Small file-system helpers: creating directories and parent paths, writing a stream or byte array
 * to a file, closing streams, checking external storage and deleting files. writeBytes wraps the
 * bytes in a stream and goes through writeStream, which first calls prepareFile so the parent
 * directories exist.
 */
package com.sky.manhua.maker.util;

import android.os.Environment;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtil {
	
	public static File createDirectory(String name){
		String path = name + File.separator;
		File dir = new File(path);
		// mkdir creates only the last level and its result is ignored, so the returned directory
		// may not exist.
		dir.mkdir();
		return dir;
	}

	/**
	 * 确保文件的父目录存在
	 */
	public static void prepareFile(File file) throws IOException {
		// First, ensure that we are dealing with a file.
		checkNotDirectory(file);
		// Make sure that the path to the file exists.
		final File parentDir = file.getParentFile();
		if (parentDir != null && !parentDir.exists()) {
			// A false mkdirs is still accepted when the directory now exists, for example when
			// another caller created it meanwhile.
			if (!parentDir.mkdirs() && !parentDir.isDirectory()) {
				throw new IOException("Creating directories "
						+ parentDir.getPath() + " failed.");
			}
		}
	}
	
    /**
	 * 向文件中写入数据
	 */	
	public static void writeStream(File file, InputStream stream, boolean append) throws IOException {
		prepareFile(file);
		BufferedOutputStream bos = null;
		try {
			// available() is the exact remaining count for a ByteArrayInputStream; other streams
			// may report fewer bytes, and only that many are copied, one byte per read.
			int length = stream.available();
			bos = new BufferedOutputStream (new FileOutputStream(file, append));	
	 	    for (; length > 0; --length) {
	 			bos.write(stream.read());
	 	    }
		} finally {
			// Closes the caller's input stream as well as the output stream.
			closeQuietly(stream);
			closeQuietly(bos);
		}
	}
	
	/**
	 * 向文件中写入数据
	 */
	public static void writeBytes(File file, byte[] bytes) throws IOException {
		writeStream(file, new ByteArrayInputStream(bytes), false);
	}
	
	/**
	 * Closes an input stream.
	 */
	public static void closeQuietly(InputStream in) {
		try {
			if (in != null) {
				in.close();
			}
		} catch (IOException e) {
			throwUnchecked(e);
		}
	}
	
	/**
	 * Closes an output stream.
	 */
	public static void closeQuietly(OutputStream out) {
		try {
			if (out != null) {
				out.close();
			}
		} catch (IOException e) {
			throwUnchecked(e);
		}
	}
	
	/**
	 * Throws the given exception without having to declare it.
	 */
	public static void throwUnchecked(IOException e) {
		// Only the message is kept; the original exception is not attached as the cause.
		throw new RuntimeException(e.getMessage());
	}
	
	/**
	 * 检查SD卡是否存在
	 */
	public static boolean isExternalStorageMounted() {
		if (Environment.getExternalStorageState().equals(
		    android.os.Environment.MEDIA_MOUNTED)) {
			return true;
	    }
		return false;
	}
	
	/**
	 * 检查文件是否存在
	 */
	public static boolean fileExists(String fileName, String dirPath) {
		File file = new File(dirPath + File.separator + fileName);
		if (file.exists()) {
			return true;
		}
		return false;
	}
	
	/**
	 * 获取SD卡的根目录
	 */
	public static String getExternalStorageRoot() {
		// The trailing separator means callers that add File.separator get a doubled separator in
		// the path.
		return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;
	}
	
	private static void checkNotDirectory(File file) throws IOException {
		// A path that does not exist yet passes; only an existing non-file is rejected.
		if (file.exists() && !file.isFile()) {
			throw new IOException("File " + file.getPath()
					+ " is actually not a file.");
		}
	}
	
	/**
	 * 删除指定路径的文件
	 */
	public static void deleteFile(String path){
		File file = new File(path);
		
		if(file.exists()){
			// The result of delete is ignored, so a failed delete is silent.
			file.delete();
		}
	}
	
}
