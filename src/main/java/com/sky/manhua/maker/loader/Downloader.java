/*
 * Fetches remote resources through ResponseCipher: a file saved to disk, an integer version, or
 * plain text.
 */
package com.sky.manhua.maker.loader;

import android.util.Log;

import com.sky.manhua.maker.util.FileUtil;
import com.sky.manhua.maker.util.ResponseCipher;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class Downloader {

	/**
	 * The whole response is buffered before the file is written. A null stream writes nothing, and
	 * read or write errors are printed and thrown as an IOException.
	 */
	public static void downloadFile(String url, String directory,
			String filename) throws IOException {
		InputStream input = null;
		ByteArrayOutputStream out = null;
		try {
			input = ResponseCipher.openStream(url);
			if (input != null) {
				out = new ByteArrayOutputStream();
				byte[] bytes = new byte[1024];
				int count = 0;
				while ((count = input.read(bytes)) != -1) {
					out.write(bytes, 0, count);
				}
				out.close();
				input.close();
				byte[] data = out.toByteArray();
				// Joined with the platform separator, e.g. "faces" and "a.png" give "faces/a.png"
				// on Android.
				String filePath = directory + File.separator + filename;
				FileUtil.writeBytes(new File(filePath), data);
			}
		} catch (Exception e) {
			System.out.println("loadImageError=" + e.getMessage());
			// Any failure, including one from writing the file, is rewrapped carrying only the
			// original message.
			throw new IOException(e.getMessage());
		} finally {
			if (out != null) {
				out.close();
			}
			if (input != null) {
				input.close();
			}
		}
	}

	public static int fetchVersion(String versionUrl) {
		int version = 0;
		String responseText = ResponseCipher.fetchString(versionUrl);
		try {
			// Any parse failure, such as a null response or text with whitespace like "3\n",
			// yields 0, which CategoryLoader treats as no newer version.
			version = Integer.parseInt(responseText);
		} catch (Exception e) {
			Log.e("baomanmaker", e.getMessage());
		}
		return version;
	}
	
	public static String fetchText(String url) {
		return ResponseCipher.fetchString(url);
	}
	
}
