/*
 * Receives loaded sticker categories, publishes them to the activity and to the application-wide
 * static fields, refreshes the category views, and selects the first category.
 */
package com.sky.manhua.maker;

import com.sky.maker.ApplicationContext;
import com.sky.manhua.maker.loader.CategoryListener;
import com.sky.manhua.maker.model.FaceCategory;

import java.util.ArrayList;

class ImageListCallback implements CategoryListener {
	final MakerActivity activity;

	ImageListCallback(MakerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCategoriesLoaded(ArrayList list) {
		// A null or empty result is ignored, so any previously loaded categories stay in place.
		if (list != null && list.size() > 0) {
			// The categories must be stored before updateCategoryViews and selectCategory run,
			// because the selection reads element 0 back from activity.categories.
			this.activity.categories = list;
			ApplicationContext.items = list;
			ApplicationContext.setMenuItems(list);
			this.activity.updateCategoryViews();
			activity.selectCategory((FaceCategory) this.activity.categories.get(0));
		}

	}
}
