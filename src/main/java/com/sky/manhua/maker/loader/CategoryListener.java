/*
 * Receives the category list from CategoryLoader on the main thread; the list may be null.
 */
package com.sky.manhua.maker.loader;

import java.util.ArrayList;

public interface CategoryListener {

	public void onCategoriesLoaded(ArrayList categories);
	
}
