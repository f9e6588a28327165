/*
 * Holds an image's name, source, MIME type and file bytes, reading the whole file into memory when
 * constructed.
 */
package com.sky.manhua.maker.model;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;

public class ImageAsset {

	private String name;
	
	private String source;

	private String mimeType = "image/png";
	
	private byte[] data;
	
	public ImageAsset(String name, String source, String imagePath) {
		this(name, source, null, imagePath);
	}
	
	public ImageAsset(String name, String source, String mimeType, String imagePath) {
		this.name = name;
		this.source = source;
		// A null mimeType keeps the "image/png" default.
		if (mimeType != null) {
			this.mimeType = mimeType;
		}
		if (data == null) {
			// A missing or short-read file is only printed, which leaves data null.
			try {
				data = readFileBytes(imagePath);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	public static byte[] readFileBytes(String imagePath) throws IOException {
		DataInputStream in = new DataInputStream(new FileInputStream(imagePath));
		try {
			// available() gives the remaining file length, and one read must fill the whole buffer
			// or an IOException is thrown.
			int len = in.available();
			byte[] buffer = new byte[len];
			int b = in.read(buffer, 0, buffer.length);
			if (b != len) {
				throw new IOException("读取文件失败！");
			}
			return buffer;
		} finally {
			in.close();
		}
	}
	
	public byte[] getData() {
		return data;
	}

	public String getName() {
		return name;
	}

	public String getSource() {
		return source;
	}

	public String getMimeType() {
		return mimeType;
	}
	
}
