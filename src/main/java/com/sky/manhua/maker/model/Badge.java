/*
 * Plain mutable holder for a string label and an integer value.
 */
package com.sky.manhua.maker.model;

public class Badge {

	private String label;
	
	private int value;

	public int getValue() {
		return value;
	}

	public void setValue(int value) {
		this.value = value;
	}

	public void setLabel(String label) {
		this.label = label;
	}
	
}
