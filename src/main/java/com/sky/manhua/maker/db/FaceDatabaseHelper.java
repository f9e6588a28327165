/*
 * Opens the app's SQLite database file at schema version 1 and creates its three tables when the
 * file is first created. One lazily built instance, bound to the application context, is shared by
 * every caller of getInstance.
 */
package com.sky.manhua.maker.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.sky.maker.ApplicationContext;

public class FaceDatabaseHelper extends SQLiteOpenHelper {

	/**
	 * _id is a separate ordering column beside the autoincrement id; FaceDao writes each
	 * category's list position into it.
	 */
	private String createFaceCategorySql = "CREATE TABLE [face_category] ([id] INTEGER  PRIMARY KEY AUTOINCREMENT NOT NULL, " +
			"[_id] INTEGER DEFAULT '''0''' NOT NULL, [name] VARCHAR(300)  NULL, [count] INTEGER NOT NULL)";
	private String createFaceImageSql = "CREATE TABLE [face_image] ([id] INTEGER  PRIMARY KEY AUTOINCREMENT NOT NULL, " +
			"[category] VARCHAR(300)  NULL, [name] VARCHAR(300)  NULL,[url] VARCHAR(300)  NULL)";
	private String createWorksSql = "CREATE TABLE [works] ([id] INTEGER  PRIMARY KEY AUTOINCREMENT NOT NULL, " +
			"[work_id] INTEGER DEFAULT '''0''' NOT NULL, [name] VARCHAR(300)  NULL, [path] VARCHAR(300) NOT NULL," +
			"[time] VARCHAR(50) NOT NULL)";
	
	private static FaceDatabaseHelper instance = null;

	private FaceDatabaseHelper(Context context) {
		super(context, "baoman.db", null, 1);
	}

	public static FaceDatabaseHelper getInstance() {
		if (instance == null) {
			instance = new FaceDatabaseHelper(ApplicationContext.appContext);
		}
		return instance;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(createFaceCategorySql);
		db.execSQL(createFaceImageSql);
		db.execSQL(createWorksSql);
	}

	/**
	 * The version stays at 1, so this is not reached; raising the version would leave existing
	 * tables unchanged.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
	}
	
}
