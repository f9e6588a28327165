/*
 * Five choices for what a touch on the canvas does; adding or reordering constants changes their
 * ordinal().
 */
package com.sky.manhua.maker;

/**
 * What a touch on the canvas does.
 */
public enum TouchMode {
	HAND, PENCIL, LINE, TEXT, ERASER
}
