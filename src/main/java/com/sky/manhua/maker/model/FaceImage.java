/*
 * Holds one face image's name and download URL; toString prints them as "name=..., url=...".
 */
package com.sky.manhua.maker.model;

public class FaceImage {

	private String name;
	
	private String url;
	
	public String getName() {
		return name;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public String getUrl() {
		return url;
	}
	
	public void setUrl(String url) {
		this.url = url;
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("name=").append(name);
		sb.append(", url=").append(url);
		return sb.toString();
	}
	
}
