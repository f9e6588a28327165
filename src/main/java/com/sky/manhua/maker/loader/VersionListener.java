/*
 * Declares a one-method callback that receives an integer version number.
 */
package com.sky.manhua.maker.loader;

public interface VersionListener {

	public void onVersionChecked(int newVersion);
	
}
