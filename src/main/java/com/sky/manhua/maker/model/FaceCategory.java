/*
 * Holds one face category, as parsed from JSON or read from the database: its position id, name,
 * image count and list of FaceImage objects.
 */
package com.sky.manhua.maker.model;

import java.util.ArrayList;

public class FaceCategory {

	private int id;
	
	private String name;
	
	/**
	 * Stored separately from images and not recomputed when the list changes.
	 */
	private int count;
	
	private ArrayList images;
	
	public String getName() {
		return name;
	}

	public void setImages(ArrayList images) {
		this.images = images;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public ArrayList getImages() {
		return images;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("id=").append(id).append(", name=").append(name)
		.append(", count=").append(count);
		sb.append("images=").append(images);
		return sb.toString();
	}
	
}
