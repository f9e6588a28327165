/*
 * Empty public class with no fields, methods or behavior.
 */
package com.sky.manhua.user;

public class Placeholder {
	
}
