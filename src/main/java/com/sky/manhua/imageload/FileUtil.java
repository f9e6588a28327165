/*
 * Adds cache helpers to the maker FileUtil: downloads are saved under dir with the name plus
 * ".bm", and saveUrl judges success by checking for that file afterwards. readBytes reads any path
 * through ImageAsset.
 */
package com.sky.manhua.imageload;

import com.sky.manhua.maker.loader.Downloader;
import com.sky.manhua.maker.model.ImageAsset;

import java.io.File;
import java.io.IOException;

/**
 * 图片缓存文件工具：fileExists和deleteFile沿用maker.util.FileUtil，缓存文件名为name + ".bm"
 */
public class FileUtil extends com.sky.manhua.maker.util.FileUtil {

	/** 创建目录，包括不存在的上级目录 */
	public static void prepareDir(String dir) {
		new File(dir).mkdirs();
	}

	/** 下载url到dir/name.bm */
	public static void downloadTo(String url, String dir, String name) throws IOException {
		Downloader.downloadFile(url, dir, name + ".bm");
	}

	/** 下载url到dir/name.bm，返回文件是否已写入 */
	public static boolean saveUrl(String url, String dir, String name) throws IOException {
		downloadTo(url, dir, name);
		// Success means the file exists after the download, e.g. name "7" is checked as 7.bm in
		// dir.
		return fileExists(name + ".bm", dir);
	}

	public static byte[] readBytes(String path) throws IOException {
		return ImageAsset.readFileBytes(path);
	}
}
