/*
 * Turns the categories JSON, an array of objects each with a category name and an images array of
 * ID and path entries, into FaceCategory objects with full image URLs.
 */
package com.sky.manhua.maker.loader;

import android.util.Log;

import com.sky.manhua.maker.model.FaceCategory;
import com.sky.manhua.maker.model.FaceImage;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategoryParser {

	public static ArrayList parseCategories(String jsonData) {
		ArrayList categories = null;
		if (jsonData == null || "".equals(jsonData)) {
			return null;
		}
		categories = new ArrayList();
		try {
			JSONArray array = new JSONArray(jsonData);
			for (int i = 0; i < array.length(); i++) {
				JSONObject object = array.getJSONObject(i);
				FaceCategory category = new FaceCategory();
				// Position and image count become id and count; e.g. the second entry with three
				// images gets id 1 and count 3.
				category.setId(i);
				category.setName(object.getString("category"));
				JSONArray faceArray = object.getJSONArray("images");
				category.setCount(faceArray.length());
				ArrayList faces = new ArrayList();
				for (int j = 0; j < faceArray.length(); j++) {
					JSONObject faceObject = faceArray.getJSONObject(j);
					FaceImage face = new FaceImage();
					face.setName(faceObject.getString("ID"));
					String url = "http://api.facemaker.example/baoman360/icon/"
							+ faceObject.getString("path");
					face.setUrl(url);
					faces.add(face);
				}
				category.setImages(faces);
				categories.add(category);
			}
		} catch (JSONException e) {
			// A malformed entry stops parsing; the categories completed before it are still
			// returned.
			e.printStackTrace();
			Log.e("baomanmaker", e.getMessage());
		}
		return categories;
	}
	
}
