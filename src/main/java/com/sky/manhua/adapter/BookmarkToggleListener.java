/*
 * Toggles a post's bookmark when the row's bookmark button is clicked. If the post id is in the
 * shared bookmarkIds list, the database entry is deleted; otherwise one is added. The list and the
 * button icon change only when the database call reports success. Any exception is caught and
 * ignored, leaving both as they were.
 */
package com.sky.manhua.adapter;

import android.view.View;
import android.widget.Toast;

import com.sky.maker.R;
import com.sky.manhua.entity.Post;
import com.sky.manhua.imageload.AppUtils;

class BookmarkToggleListener implements View.OnClickListener {
    
	final BookmarkAdapter adapter;
    private final Post item;
    private final ViewHolder holder;
    
    
    BookmarkToggleListener(BookmarkAdapter adapter, Post entry,ViewHolder holder) {
    	this.adapter = adapter;
        this.item = entry;
        this.holder = holder;
    }

    public void onClick(final View v) {

    		try{
    			
		    	if(BookmarkAdapter.bookmarkIds.contains(item.getId())){
		    		boolean isSuccess = adapter.removeBookmark(item.getId());
		    		if(isSuccess){
		    			// Boxing to Integer makes this remove by value; remove(int) would remove
		    			// by index instead.
		    			BookmarkAdapter.bookmarkIds.remove(new Integer(item.getId()));    			
		    			AppUtils.showToast(adapter.context, "书签已删除", Toast.LENGTH_SHORT);
		    			holder.bookmarkButton.setBackgroundResource(R.drawable.bookmark_unselected_icon);
		    		}
		    	}else{
		    		boolean isSuccess = adapter.addBookmark(item);
		    		if(isSuccess){
		    			BookmarkAdapter.bookmarkIds.add(new Integer(item.getId()));   
		    			holder.bookmarkButton.setBackgroundResource(R.drawable.bookmark_selected_icon);
		    		}            		      			
		    	}
    		}catch(Exception e){
    			
    		}
    		
  
    	
        
    }
}
