/*
 * Static helpers that read and write the app's SQLite store through DatabaseHelper's single
 * instance. They cover posts kept in a favorites table or an offline table, and bookmarks. Saving
 * writes one post row keyed by the post's _id, plus one row per comment in
 * heelingCartoon_favoriteComments linked by that same _id. Loading reverses this: it rebuilds each
 * Post newest-first and attaches its comments on the same open connection. Nearly every method
 * opens a database, runs one statement or query, and closes it before returning; saveCartoon
 * closes only when needClose is set.
 */
package com.sky.manhua.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.sky.maker.ApplicationContext;
import com.sky.manhua.entity.Bookmark;
import com.sky.manhua.entity.Comment;
import com.sky.manhua.entity.Post;

import java.util.ArrayList;
import java.util.List;

public class CartoonDao {
	
	/**
	 * 
	 * fun:加载收藏数据
	 * @return
	 * ArrayList
	 *
	 */
	public static ArrayList getFavorites() {
		// Reads the favorites table through queryCartoons, so the list comes back ordered by _id,
		// highest first.
		return queryCartoons(ApplicationContext.appContext,"heelingCartoon_favorite");
	}
	
	/**
	 * tabName is concatenated into the SQL, so it must be an existing table with the post columns:
	 * the favorites table or offline. Rows come back by _id descending; for example, stored _ids
	 * 5, 9, 7 give the list order 9, 7, 5. If reading throws, the posts already built are still
	 * returned.
	 */
	public static ArrayList queryCartoons(Context context,String tabName){
		Cursor cursor = null;
		ArrayList posts = new ArrayList();
		SQLiteDatabase db = DatabaseHelper.getInstance().getReadableDatabase();
	
		try {
			cursor = db.rawQuery("select * from "+tabName+" order by _id desc", null);
			while (cursor.moveToNext()) {
				Post post = new Post();
				post.setId(cursor.getInt(cursor.getColumnIndex("_id")));
				post.setContent(cursor.getString(cursor.getColumnIndex("content")));
				post.setLikeCount(cursor.getInt(cursor.getColumnIndex("likeCount")));
				post.setPicUrl(cursor.getString(cursor.getColumnIndex("picUrl")));
				post.setAuthor(cursor.getString(cursor.getColumnIndex("author")));
				post.setTime(cursor.getString(cursor.getColumnIndex("time")));
				post.setImgWidth(cursor.getInt(cursor.getColumnIndex("width")));
				post.setImgHeight(cursor.getInt(cursor.getColumnIndex("height")));
				// 加载评论
				loadComments(db, post);
				posts.add(post);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} catch (Throwable e) {
			// 其他错误忽略，返回已读取的数据
		} finally {
			if (cursor != null) {
				cursor.close();
			}
			// Closed only after the cursor, since the cursor reads through this connection.
			db.close();
		}
		return posts;
	}
	

	/**
	 * 
	 * fun:加载评论
	 * @param db
	 * @param post
	 * @return void
	 *
	 */
	private static void loadComments(SQLiteDatabase db, Post post) {
		Cursor mCursor = null;
		try {
			// Selection arguments are strings, so the numeric id is turned into text for the _id=?
			// match.
			String postId = post.getId()+"";
			// Comments are matched only by the post's _id, whichever post table the post came
			// from.
			mCursor = db.query("heelingCartoon_favoriteComments", new String[] {
						"author", "time","content","_uid" }, "_id=?",
						new String[] { postId }, null, null, null);
			ArrayList<Comment> commentList = new ArrayList<Comment>();
			while (mCursor.moveToNext()) {
				Comment comment = new Comment();
				// Indexes follow the projection order: 0 author, 1 time, 2 content, 3 _uid.
				comment.setId(mCursor.getInt(3));
				comment.setUsername(mCursor.getString(0));
				comment.setTime(mCursor.getString(1));
				comment.setContent(mCursor.getString(2));
				commentList.add(comment);
			}
			// A post with no stored comments gets an empty list; if the query throws, this line is
			// skipped and the post's comments stay unchanged.
			post.setComments(commentList);
		} catch (Exception e) {
			System.out.println("评论错误"+e.getMessage());
			e.printStackTrace();
		} finally {
			if (mCursor != null) {
				mCursor.close();
			}
		}
	}

	
	/**
	 * 
	 * fun:修改点赞次数
	 * @param post
	 * @return void
	 *
	 */
	public static void updateLikeCount(Post post) {
		// Only the favorites table is updated, and every row with this _id gets the new count.
		SQLiteDatabase db = DatabaseHelper.getInstance().getWritableDatabase();
		 db.beginTransaction();
	        try {
	    	db.execSQL("update "+"heelingCartoon_favorite" + " set likeCount=? where _id=?",
					new Object[] { post.getLikeCount(), post.getId() });
	        db.setTransactionSuccessful();
	        } finally {
                db.endTransaction();
            }
			// Closed after the transaction ends, so the commit or rollback has finished first.
			db.close();
	}
	
/**
 * 
 * fun:判断是否是书签
 * @param id
 * @return
 * boolean
 *
 */
	public static boolean hasBookmark(int id) {
		// Checks by mark_id, the post id stored with the bookmark, not by the bookmark row's own
		// id.
		SQLiteDatabase db = DatabaseHelper.getInstance().getWritableDatabase();
		boolean f = false;
		Cursor cursor = db.rawQuery(
				"select id from bookmark where mark_id=?",
				new String[] { String.valueOf(id) });
		f = cursor.getCount() > 0;
		cursor.close();
		db.close();
		return f;
	}
	
	/**
	 * Leaves the caller's db open. A query error is reported as "not present", so saveCartoon then
	 * proceeds to insert.
	 */
	public static boolean existsInTable(int uniqueId,SQLiteDatabase db,String tabName){
		try{
			Cursor cursor = db.rawQuery(
					"select id from "+tabName+" where _id=?",
					new String[] { String.valueOf(uniqueId) });
		    boolean f=cursor.getCount()>0;
			cursor.close();
			return f;
		}catch(Exception e){
			return false;
		}
	}
	/**
	 * 
	 * fun:判断是否是搜藏
	 * @param context
	 * @param uniqueId
	 * @return
	 * boolean
	 *
	 */
	public static boolean isFavorite(Context context,int uniqueId) {
		// Returns false both when no row has this _id and when the query throws.
		SQLiteDatabase db = DatabaseHelper.getInstance().getWritableDatabase();
		boolean f = false;
		Cursor cursor = null;
		try {
			cursor = db.rawQuery(
					"select id from "+"heelingCartoon_favorite"+" where _id=?",
					new String[] { String.valueOf(uniqueId) });
			f = cursor.getCount() != 0;
		} catch (Exception e) {
			
		} finally {
			if (cursor != null) {
				cursor.close();
			}
			db.close();
		}
		return f;
	}
	
	/**
	 * 
	 * fun:搜藏搞笑数据
	 * @param context
	 * @param post
	 * @param tabName 离线、收藏 -存入表名
	 * @param needClose
	 * @return
	 * boolean
	 *
	 */
	public static boolean saveCartoon(Context context,Post post,String tabName,boolean needClose) {
		SQLiteDatabase db = DatabaseHelper.getInstance().getWritableDatabase();

		// 检查是否已经存在
		if (existsInTable(post.getId(), db,tabName)) {
			// needClose is honored on this early return too, matching the finally block below.
			if (needClose) {
				db.close();
			}
			return true;
		}
		try {
			int _id = 0;

			_id = post.getId();
			ContentValues cv = new ContentValues();
			cv.put("_id", _id);
			cv.put("content", post.getContent());
			cv.put("likeCount", post.getLikeCount());
			cv.put("picUrl", post.getPicUrl());
			cv.put("author", post.getAuthor());
			cv.put("time", post.getTime());
			cv.put("width", post.getImgWidth());
			cv.put("height", post.getImgHeight());
			// The insert's returned row id is not checked; only a thrown exception makes this
			// method return false.
			db.insert(tabName, null, cv);
			
			//处理评论
			List<Comment> commentList = post.getComments();;
			if (null != commentList && commentList.size()>0) {
				for (int i = 0; i < commentList.size(); i++) {
					Comment comment = commentList.get(i);
					ContentValues commentCv = new ContentValues();
					// Each comment row carries the post's _id as its link and the comment's own id
					// in _uid. Comments for both offline and favorite saves go into the same
					// comments table.
					commentCv.put("_id", _id);
					commentCv.put("_uid", comment.getId());
					commentCv.put("author", comment.getUsername());
					commentCv.put("time", comment.getTime());
					commentCv.put("content", comment.getContent());
					db.insert("heelingCartoon_favoriteComments", null, commentCv);
				}
			}
			return true;
		} catch (Exception e) {
			System.out.println("收藏出错---"+e.getMessage());
			e.printStackTrace();
			return false;
		}finally {
			// When needClose is false, the connection stays open for the caller's later use.
			if (needClose) {
				db.close();
			}
		}
	}
	
	public static boolean deleteBookmark(Context context, Integer mark_id) {
		SQLiteDatabase db = DatabaseHelper.getInstance().getWritableDatabase();
		boolean flag = true;
		try {
			// Removes every bookmark row with this mark_id; any throwable turns the result to
			// false.
			db.delete("bookmark", "mark_id=?", new String[] { mark_id+"" });
		} catch (Exception e) {
			System.out.println("删除失败"+e.getMessage());
			flag = false;
			e.printStackTrace();
		} catch (Throwable e) {
			flag = false;
		}finally {
			db.close();
		}
		return flag;
	}
	
	public static boolean addBookmark(Bookmark bookmark) {
		SQLiteDatabase db = DatabaseHelper.getInstance().getWritableDatabase();
		db.beginTransaction();
		boolean f = true;
		try {
			// If this throws, the transaction is not marked successful, so endTransaction rolls it
			// back and false is returned.
			db.execSQL("insert into bookmark(mark_id,name,time) values(?,?,?)", new Object[] {bookmark.getId(),bookmark.getMarkName(),bookmark.getMarkTime()});
			db.setTransactionSuccessful();
		} catch (Exception e) {
			f = false;
		}finally{
			db.endTransaction();
		}
		db.close();
		return f;
	}
	public static boolean saveOffline(Post post,boolean needClose){
		// Passes needClose through, so a caller saving many posts can keep the connection open
		// between calls.
		return saveCartoon(ApplicationContext.appContext, post, "offline", needClose);
	}
	/**
	 * 
	 * fun:保存收藏
	 * @param post
	 * @return
	 * boolean
	 *
	 */
	public static boolean saveFavorite(Post post) {
		// Always closes the connection after saving.
		return saveCartoon(ApplicationContext.appContext, post, "heelingCartoon_favorite", true);
	}
	
	
	public static boolean deleteFavorite(String id){
		return deleteFavoriteAndComments(id,"heelingCartoon_favorite");
	}
	/**
	 * 
	 * fun:删除收藏
	 * @param id
	 * @return
	 * boolean
	 *
	 */
	public static boolean deleteFavoriteAndComments(String id,String tabName) {
		// The post rows are removed first, then the comments with the same _id. The two deletes
		// are not in one transaction, so a failure in the second leaves the first done.
		SQLiteDatabase db = DatabaseHelper.getInstance().getWritableDatabase();
		boolean flag = true;
		try {
			db.delete(tabName, "_id=?", new String[] { id });
			db.delete("heelingCartoon_favoriteComments", "_id=?", new String[] { id });
		} catch (Exception e) {
			System.out.println("删除失败"+e.getMessage());
			flag = false;
			e.printStackTrace();
		} catch (Throwable e) {
			flag = false;
		}finally {
			db.close();
		}
		return flag;
	}
	
	/**
	 * 
	 * fun:获取离线图片
	 * @return
	 * ArrayList
	 *
	 */
	public static ArrayList getOfflineCartoons() {
		return queryCartoons(ApplicationContext.appContext,"offline");
	}
	
	public static void updateBookmark(Bookmark bookmark) {
		SQLiteDatabase db = DatabaseHelper.getInstance().getWritableDatabase();
		db.beginTransaction();
		try {
			// Rows are matched by name, so the name acts as the bookmark's key here, while mark_id
			// and time are rewritten.
			db.execSQL("update bookmark set mark_id=?,time=? where name=?",
					new Object[] {bookmark.getId(), bookmark.getMarkTime(),
							bookmark.getMarkName() });
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
		db.close();
	}
	
	
/**
 * 
 * fun:书签重复性校验的名称
 * @param name
 * @return
 * boolean
 *
 */
	public static boolean hasBookmarkName(String name) {
		SQLiteDatabase db = DatabaseHelper.getInstance().getWritableDatabase();
		boolean f = false;
		// Exact name match, used to check for a duplicate name before saving.
		Cursor cursor = db.rawQuery("select id from bookmark where name=?",
				new String[] { name });
		f = cursor.getCount() > 0;
		cursor.close();
		db.close();
		return f;
	}
	
	
	/**
	 * 
	 * fun:裁剪离线图片，保留最新的100条
	 * @return
	 * boolean
	 *
	 */
	public static boolean trimOffline() {
		SQLiteDatabase db = DatabaseHelper.getInstance().getWritableDatabase();
		boolean flag = true;
		try {
			// Keeps the 100 rows with the highest _id and deletes the rest; for example, _ids 1 to
			// 105 lose rows 1 to 5.
			db.execSQL("delete from offline where _id not in (select _id from offline order by _id desc limit ?)", new Integer[] { 100 });
		} catch (Exception e) {
			System.out.println("删除失败"+e.getMessage());
			flag = false;
			e.printStackTrace();
			// The finally block still closes the db before this return takes effect.
			return false;
		}finally {
			db.close();
		}
		return flag;
	}
	
	
	/**
	 * 
	 * fun:获取最新100条之外的离线id
	 * @return
	 * ArrayList
	 *
	 */
	public static ArrayList getOfflineIds() {
		SQLiteDatabase db = DatabaseHelper.getInstance().getReadableDatabase();
		// Same subquery as trimOffline, so called before trimming it lists the ids that
		// trimOffline will delete.
		Cursor cursor = db.rawQuery("select _id from offline where _id not in (select _id from offline order by _id desc limit 100)", null);
		ArrayList ids = new ArrayList();
		while (cursor.moveToNext()) {
			int _id = cursor.getInt(cursor.getColumnIndex("_id"));
			ids.add(_id);
		}
		cursor.close();
		db.close();
		return ids;
	}
	
	/**
	 * 
	 * fun:获取用户书签
	 * @return
	 * ArrayList
	 *
	 */
	public static ArrayList getBookmarks() {
		ArrayList bookmarks = new ArrayList();
		SQLiteDatabase db = DatabaseHelper.getInstance().getReadableDatabase();
		// Sorted by the time column, newest first.
		Cursor cursor = db.rawQuery("select * from bookmark order by time desc", null);
		while (cursor.moveToNext()) {
			Bookmark mark = new Bookmark();
			mark.setId(cursor.getInt(cursor.getColumnIndex("mark_id")));
			mark.setMarkName(cursor.getString(cursor.getColumnIndex("name")));
			// The time column is read as a long, although the schema declares it VARCHAR(50).
			mark.setMarkTime(cursor.getLong(cursor.getColumnIndex("time")));
			bookmarks.add(mark);
		}
		cursor.close();
		db.close();
		return bookmarks;
	}
}
