/*
 * Lazily creates one SQLiteOpenHelper for the "Heeling_cartoon" database at schema version 3,
 * using the application context. buildSql fills the four CREATE TABLE strings. Both onCreate and
 * onUpgrade call buildSql first, because the strings stay null until then. Each table has its own
 * autoincrement id column, beside the _id or mark_id values that CartoonDao actually queries by.
 */
package com.sky.manhua.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.sky.maker.ApplicationContext;

public class DatabaseHelper extends SQLiteOpenHelper {

	/**
	 * Created on the first getInstance call and reused by every later call.
	 */
	private static DatabaseHelper instance;
	/**
	 * Raising this value makes Android call onUpgrade with the stored old version.
	 */
	private static final int VERSION = 3;
	private static final String dbname = "Heeling_cartoon";

	public static DatabaseHelper getInstance() {
		if (null == instance) {
			instance = new DatabaseHelper(ApplicationContext.appContext);
		}
		return instance;
	}

	private String createFavoriteSql;
	private String createFavoriteCommentsSql;
	private String createBookmarkSql;
	private String createOfflineSql;
	
	private DatabaseHelper(Context context) {
		super(context, dbname, null, VERSION);
		
	}
	
	private void buildSql(){
		
		createFavoriteSql = "CREATE TABLE [heelingCartoon_favorite] ("
				+ "[id] INTEGER  PRIMARY KEY AUTOINCREMENT NOT NULL,"
				+ " [_id] INTEGER DEFAULT '''0''' NOT NULL,"
				+ " [content] VARCHAR(300)  NULL,"
				+ " [likeCount] INTEGER  NOT NULL,"
				+ " [picUrl] VARCHAR(200) NULL,"
				+ " [author] VARCHAR(200) NULL,"
				+ " [time] VARCHAR(20) NULL," 
				+ " [width] INTEGER,"
				+ " [height] INTEGER"
				+ ")";

		// Rows link to a post through _id; _uid holds the comment's own id.
		createFavoriteCommentsSql = "CREATE TABLE [heelingCartoon_favoriteComments] ("
				+ "[id] INTEGER  PRIMARY KEY AUTOINCREMENT NOT NULL,"
				+ " [_id] INTEGER DEFAULT '''0''' NOT NULL,"
				+ " [_uid] INTEGER DEFAULT '''0''' NOT NULL,"
				+ " [author] VARCHAR(200) NULL,"
				+ " [time] VARCHAR(20) NULL,"
				+ " [content] VARCHAR(300)  NULL"
				+ ")";
		
		createBookmarkSql = "CREATE TABLE [bookmark] ("
				+ "[id] INTEGER  PRIMARY KEY AUTOINCREMENT NOT NULL,"
				+"[mark_id] INTEGER NOT NULL,"
				+ " [name] VARCHAR(200) NULL,"
				+ " [time] VARCHAR(50) NULL"
				+ ")";
		
		// Same columns as the favorites table, so CartoonDao's query and save code works on either
		// table by name.
		createOfflineSql = "CREATE TABLE [offline] ("
				+ "[id] INTEGER  PRIMARY KEY AUTOINCREMENT NOT NULL,"
				+ " [_id] INTEGER DEFAULT '''0''' NOT NULL,"
				+ " [content] VARCHAR(300)  NULL,"
				+ " [likeCount] INTEGER  NOT NULL,"
				+ " [picUrl] VARCHAR(200) NULL,"
				+ " [author] VARCHAR(200) NULL,"
				+ " [time] VARCHAR(20) NULL," 
				+ " [width] INTEGER,"
				+ " [height] INTEGER"
				+ ")";
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		buildSql();
		
		// All four statements share one try block, so if one fails, the tables after it are not
		// created and only a log line records it.
		try {
			db.execSQL(createFavoriteSql);
			db.execSQL(createFavoriteCommentsSql);
			db.execSQL(createBookmarkSql);
			db.execSQL(createOfflineSql);
		} catch (Exception e) {
			Log.i("DbHelper", e.getMessage());
		}

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVerion) {
		buildSql();
		// From version 1, the bookmark table is dropped and recreated, which loses its rows, and
		// offline is added. From version 2, only offline is added. Any other old version runs
		// nothing.
		if(oldVersion == 1){
			db.execSQL("drop table if exists bookmark");
			db.execSQL(createBookmarkSql);
			db.execSQL(createOfflineSql);
		}else if(oldVersion == 2){
			db.execSQL(createOfflineSql);
		}
		
	}

}
