/*
 * Declares an empty public class with no fields or methods.
 */
package com.sky.manhua.maker.loader;

public class Placeholder {
	
}
