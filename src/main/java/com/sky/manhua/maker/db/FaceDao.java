/*
 * Reads and writes the face image catalogue and the user's works in the shared SQLite database
 * from FaceDatabaseHelper. Categories live in face_category and their images in face_image, linked
 * only by category name; saveCategories replaces both tables and queryCategories rebuilds each
 * category with its images. Works rows are keyed by work_id, and queryTempWorks picks those with
 * negative ids, which updateWorkId can rewrite to another id. Each public method opens the
 * database through the helper on every call.
 */
package com.sky.manhua.maker.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.sky.manhua.entity.Submission;
import com.sky.manhua.maker.model.FaceCategory;
import com.sky.manhua.maker.model.FaceImage;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FaceDao {

	private FaceDatabaseHelper helper;
	
	public FaceDao() {
		helper = FaceDatabaseHelper.getInstance();
	}
	
	/**
	 * 按分类名查询图片
	 */
	private synchronized ArrayList queryImagesByCategory(String name, SQLiteDatabase db) {
		// Uses the caller's open handle and leaves it open; images are sorted by name descending,
		// and a name with no matching rows gives an empty list.
		String imageSql = "select name,url from face_image where category=? order by name desc";
		Cursor c = db.rawQuery(imageSql, new String[] { name });
		ArrayList faces = new ArrayList();
		while(c.moveToNext()) {
			FaceImage face = new FaceImage();
			face.setName(c.getString(c.getColumnIndex("name")));
			face.setUrl(c.getString(c.getColumnIndex("url")));
			faces.add(face);
		}
		c.close();
		return faces;
	}

	/**
	 * Ordering by _id restores the list order that saveCategories wrote; any exception is
	 * swallowed and the categories read so far are returned.
	 */
	public synchronized ArrayList queryCategories() {
		ArrayList categories = new ArrayList();
		try {
			SQLiteDatabase db = helper.getReadableDatabase();
			String categorySql = "select _id,name,count from face_category order by _id asc";
			Cursor c = db.rawQuery(categorySql, null);
			while(c.moveToNext()) {
				FaceCategory category = new FaceCategory();
				int id = c.getInt(c.getColumnIndex("_id"));
				category.setId(id);
				category.setName(c.getString(c.getColumnIndex("name")));
				category.setCount(c.getInt(c.getColumnIndex("count")));
				//查询分类下的图片
				ArrayList images = queryImagesByCategory(category.getName(), db);
				category.setImages(images);
				categories.add(category);
			}
			c.close();
			db.close();
		} catch (Exception e) {
		}
		return categories;
	}
	
	/**
	 * Rewrites rows whose work_id equals tempId, e.g. -3 to 42; returns true whenever execSQL does
	 * not throw, even if no row matched.
	 */
	public boolean updateWorkId(long tempId, int internalId) {
		SQLiteDatabase db = helper.getReadableDatabase();
		db.beginTransaction();
		try {
			String updateWorksSql = "update works set work_id= "+ internalId + " where work_id= " + tempId;
			db.execSQL(updateWorksSql);
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
		db.close();
		return true;
	}
	
	/**
	 * If execSQL throws, the transaction rolls back, the database is closed and the exception
	 * propagates to the caller.
	 */
	public boolean insertWork(Submission sub) {
		SQLiteDatabase db = helper.getReadableDatabase();
		db.beginTransaction();
		try {
			String workSql = "insert into works(work_id,name,path,time) values(?,?,?,?)";
			Object[] objs = new Object[] { sub.getId(), sub.getName(), sub.getFilePath(), sub.getMakeTime() };
			db.execSQL(workSql, objs);
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
			if (db.isOpen()) {
				db.close();
			}
		}
		return false;
	}
	
	/**
	 * 保存分类和图片数据
	 */
	public boolean saveCategories(ArrayList categories) {
		// Both deletes run inside the transaction, so if an insert fails the tables keep the old
		// rows.
		SQLiteDatabase db = helper.getWritableDatabase();
		db.beginTransaction();
		try {
			db.execSQL("delete from face_category");
			db.execSQL("delete from face_image");
			// A null list, or a category whose images are null, throws inside the transaction, so
			// the deletes are undone too.
			for (int i = 0; i < categories.size(); i++) {
				FaceCategory category = (FaceCategory) categories.get(i);
				String categorySql = "insert into face_category(_id,name,count) values(?,?,?)";
				// _id is the list position rather than category.getId().
				Object[] objs = new Object[] { i, category.getName(), category.getCount() };
				db.execSQL(categorySql, objs);
				ArrayList images = category.getImages();
				for (int j = 0; j < images.size(); j++) {
					FaceImage image = (FaceImage) images.get(j);
					String imageSql = "insert into face_image(category,name,url) values(?,?,?)";
					Object[] values = new Object[] { category.getName(), image.getName(), image.getUrl() };
					db.execSQL(imageSql, values);
				}
			}
			db.setTransactionSuccessful();
			return true;
		} finally {
			db.endTransaction();
			db.close();
		}
	}
	
	/**
	 * Maps each work id, as a Long, to its Submission and skips rows whose file no longer exists;
	 * any exception stops the scan and returns what was read.
	 */
	public Map loadWorks() {
		SQLiteDatabase db = null;
		Cursor c = null;
		Map working = new HashMap();
		try {
			db = helper.getReadableDatabase();
			String worksSql = "select work_id,name,path,time from works";
			c = db.rawQuery(worksSql, null);
			while(c.moveToNext()) {
				String path = c.getString(c.getColumnIndex("path"));
				File f = new File(path);
				if (f.exists()) {
					Submission work = new Submission();
					work.setFilePath(path);
					work.setId(c.getLong(c.getColumnIndex("work_id")));
					String name =  c.getString(c.getColumnIndex("name")); 
					// Drops the last four characters, so "cat.png" becomes "cat"; a shorter name
					// throws and ends the scan early.
					work.setName(name.substring(0, name.length() - 4));
					work.setMakeTime(c.getString(c.getColumnIndex("time")));
					work.setState(-2);
					working.put(new Long(work.getId()), work);
				}
			}
		} catch (Exception e) {
		} finally {
			if (db != null && db.isOpen()) {
				db.close();
			}
			if (c != null && !c.isClosed()) {
				c.close();
			}
		}
		return working;
	}
	
	public boolean deleteWork(Submission work) {
		boolean canDeleteCache = true;
		SQLiteDatabase db = helper.getReadableDatabase();
		db.beginTransaction();
		try {
			try {
				String whereClause = "work_id=?";
				String id = new StringBuilder().append(work.getId()).toString();
				db.delete("works", whereClause, new String[] { id });
			} catch (Exception e) {
				// The early return still runs finally, which ends the transaction without marking
				// it successful, so nothing is deleted.
				canDeleteCache = false;
				Log.e("baomanmaker", e.getMessage());
				e.printStackTrace();
				return canDeleteCache;
			}
			try {
				db.setTransactionSuccessful();
			} catch (Exception e) {
				Log.e("baomanmaker", e.getMessage());
				e.printStackTrace();
			}
			return canDeleteCache;
		} finally {
			db.endTransaction();
			db.close();
		}
	}
	
	/**
	 * 查找临时作品
	 */
	public ArrayList queryTempWorks() {
		ArrayList tempWorks = new ArrayList();
		try {
			SQLiteDatabase db = helper.getReadableDatabase();
			// Only id and name are filled; errors are swallowed and the rows read so far are
			// returned.
			String sql = "select work_id,name from works where work_id < 0";
			Cursor c = db.rawQuery(sql, null);
			while(c.moveToNext()) {
				Submission work = new Submission();
				work.setId(c.getLong(c.getColumnIndex("work_id")));
				work.setName(c.getString(c.getColumnIndex("name")));
				tempWorks.add(work);
			}
			c.close();
			db.close();
		} catch (Exception e) {
		}
		return tempWorks;
	}
	
}
