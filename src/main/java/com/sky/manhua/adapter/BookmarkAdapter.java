/*
 * Binds a list of Post items to ListView rows showing author, date, content, like count and a
 * scaled picture, with listeners for viewing, favoriting, liking, sharing and bookmarking.
 * Pictures come from a DrawableCache, and loadingImages holds URLs still being fetched so that a
 * reused row shows a blank instead of starting a second request; ImageLoadListener clears each
 * entry when its image arrives. Bookmark state is the static bookmarkIds list, filled from the
 * database in the constructor and kept in step by BookmarkToggleListener. Like, collect and share
 * requests are built by requestAction, which ActionTask calls in the background before passing the
 * reply back to showTopCount.
 */
package com.sky.manhua.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.sky.maker.ApplicationContext;
import com.sky.maker.R;
import com.sky.manhua.database.CartoonDao;
import com.sky.manhua.entity.Bookmark;
import com.sky.manhua.entity.Post;
import com.sky.manhua.entity.ServerConfig;
import com.sky.manhua.imageload.AppUtils;
import com.sky.manhua.imageload.DrawableCache;
import com.sky.manhua.imageload.HttpUtil;
import com.sky.manhua.imageload.ListLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BookmarkAdapter extends BaseAdapter {

    /**
     * Counts getView calls; ImageLoadListener forces a full refresh only while this is 2 or less.
     */
    int viewCount = 0;
    /**
     * Maps an image URL to its post id from the moment a load starts until the cache returns it,
     * either at once in loadImage or later through ImageLoadListener.
     */
    Map loadingImages;
    public ListLoader dataStore;
    
    DrawableCache imageLoader;
    
    private int itemWidth;
    private int topCount = 0;
    Context context;
    Activity activity;
    ListView listView;
    private ArrayList bookmarks;
    private ArrayList items;
    private LayoutInflater inflater;
    public  TaskCallback callback;
    NewestShareTask shareTask;
    
    /**
     * Overwritten with the post id of whichever row getView built last.
     */
    public static int currentId = 0;
    /**
     * Static, so every adapter and BookmarkToggleListener share one list; each new adapter
     * replaces it and reloads it from the database.
     */
    public static ArrayList bookmarkIds;
    
    public BookmarkAdapter(Activity activity, ListView listView, ArrayList items,TaskCallback callback) {
        this.activity = activity;
        this.listView = listView;
        this.items = items;
        this.callback = callback;
     
     	// The application context, not the activity, is used for the inflater, preferences and
     	// toasts.
     	context = ApplicationContext.appContext;
        
        loadingImages = new HashMap();
        inflater = (LayoutInflater) context
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		
       dataStore = new ListLoader(context);
       SharedPreferences sharedPreferences = context.getSharedPreferences(
               "GetAppUpdataCount", context.MODE_PRIVATE);
       String setting = sharedPreferences
               .getString("CountAppData", "");
       try {
               Integer.valueOf(setting);
       } catch (Exception e) {}
       
       imageLoader = new DrawableCache(context);
        
        // Needs listView and inflater, so it has to stay after both are set.
        updateFooter();
        
    	WindowManager wm = activity.getWindowManager();
        Display display = wm.getDefaultDisplay();
        
        // Every picture is scaled to this width; a 720-pixel-wide display gives 700.
        itemWidth = display.getWidth()-20;
        
        bookmarkIds = new ArrayList<Integer>();
        loadBookmarkIds();
    }



    /**
     * Blocking network call, so it must run off the UI thread as ActionTask does; the reply string
     * is whatever HttpUtil.fetch returns.
     */
    String requestAction(int action, int id) {
        String url = buildRequestUrl(getUserId(), id, action);
        return HttpUtil.fetch(url);
    }

    /**
     * 根据操作类型，构建用户行为请求地址
     * @param userId 用户id
     * @param postId 文章id
     * @param action 操作类型
     * @return 目标地址
     */
    private String buildRequestUrl(int userId, int postId, int action) {
        // An action other than 0, 1 or 2 leaves this empty, so only the params part is returned.
        String url = "";
        switch (action) {
            case 0://收藏
                url = ServerConfig.getInstance().getUserCollectUrl();
                break;
            case 1://顶
                url = ServerConfig.getInstance().getUserGoodUrl();
                break;
            case 2://分享
                url = ServerConfig.getInstance().getUserShareUrl();
                break;                
        }
        
        // 参数加密串
        String params = userId + "#" + postId;
        // For user 12 and post 345 the plain value is "12#345", which is encoded with
        // AppUtils.encodeUrl before being appended.
        url += ("&params=" + AppUtils.encodeUrl(params, "PARAMS_KEY"));
        
        return url;
    }
    
    /**
     * parseTopCount yields 0 for a "limit" reply, another msg or bad JSON, so the label and the
     * Post change only for a positive count; topView is null when no row carries the post id tag,
     * and then only the Post is updated.
     */
    void showTopCount(TextView topView, String jsonData, Post entry){
    	int  count = parseTopCount(jsonData);
        if(-1 != count) {
	        if (count > 0) {
	        	if(topView != null){
	        		topView.setText("顶" + count);
	        	}
	        	entry.setLikeCount(count);
	        }
        }
    }
    
    
    /**
     * Scales the height to itemWidth, keeping the aspect ratio: 600×900 at width 700 gives 1050.
     * Images taller than 1200, up to 3000, lose a further 150 pixels; taller ones lose 150/2000.
     */
    private void setImageSize(Post entry, ImageView imageView) {    	
    	// Casting before the division keeps the ratio fractional; integer division would give 0
    	// for any image wider than tall.
    	float imgHeight = (float)entry.getImgHeight()/entry.getImgWidth() * itemWidth;

    	//超高图
    	if (entry.getImgHeight() > 1200 && entry.getImgHeight() <= 3000) {
    		imgHeight = imgHeight - 150;
    	} else if (entry.getImgHeight() > 3000) {
    		imgHeight = imgHeight - (imgHeight * 150 / 2000);
    	}
	       	
    	// Width is 5 pixels narrower than itemWidth, and the float height is truncated to an int.
    	LinearLayout.LayoutParams imageParam = new LinearLayout.LayoutParams(itemWidth - 5 , (int)imgHeight);
    	imageParam.gravity = Gravity.CENTER;
    	imageView.setLayoutParams(imageParam);
	}
    
	public static void reportClick(String button) {
	    // Sends one Google Analytics event with the button name as category, "Button" as action,
	    // "clicked" as label and value 1.
	    com.google.android.apps.analytics.GoogleAnalyticsTracker.getInstance().trackEvent(button, "Button", "clicked", 1);    	
	}

    @Override
    public Object getItem(int arg0) {
        return null;
    }

    @Override
    public long getItemId(int arg0) {
        return 0;
    }

    @Override
    public int getCount() {
        // A null list and an empty list both give 0 rows.
        return items != null && items.size() > 0? items.size() : 0;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries its ViewHolder as its tag, so findViewById runs only when
        // a row is first inflated.
        if (convertView == null) {
            convertView = inflater.inflate(
                    R.layout.cartoon_list_item2, null);
            holder = new ViewHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        
        final Post item = (Post) items.get(position);
        currentId = item.getId();
        
        final String strUrl = item.getPicUrl();

        topCount = item.getLikeCount();

        holder.titleView.setText(item.getAuthor());
        holder.timeView.setText(AppUtils.formatDate(item.getTime()));
        holder.subtitleView.setText(item.getContent());
        holder.topCountView.setText("顶" + topCount);
        // ActionTask finds this label with findViewWithTag(itemId) when a like reply comes back,
        // which matches because both are Integer values of the same id.
        holder.topCountView.setTag(item.getId());

        // 图片
        holder.coverView.setTag(strUrl);
        holder.coverView.setOnClickListener(new NewestListClickListener(this, item, NewestListClickListener.ACTION_VIEW_PICTURE));
        // The layout height is fixed before loading so the row keeps its size while the picture is
        // still blank.
        setImageSize(item, holder.coverView);
        // The cover's URL tag is set first so that an image arriving later through
        // ImageLoadListener can find this view.
        loadImage(strUrl, item.getId(), holder.coverView);
        
        holder.titleView.setOnClickListener(new NewestListClickListener(this, item, NewestListClickListener.ACTION_NONE));
        holder.favoriteLayout.setOnClickListener(new NewestListClickListener(this, item, NewestListClickListener.ACTION_FAVORITE));      
        holder.topLayout.setOnClickListener(new NewestListClickListener(this, item, NewestListClickListener.ACTION_PRAISE));
        holder.shareLayout.setOnClickListener(new NewestListClickListener(this, item, NewestListClickListener.ACTION_SHARE));
        
        // The int id is autoboxed to Integer, so contains compares by value against the stored
        // ids.
        if(BookmarkAdapter.bookmarkIds.contains(item.getId())){
        	holder.bookmarkButton.setBackgroundResource(R.drawable.bookmark_selected_icon);
        }else{
        	holder.bookmarkButton.setBackgroundResource(R.drawable.bookmark_unselected_icon);
        }
        holder.bookmarkButton.setOnClickListener(new BookmarkToggleListener(this,item,holder));
        viewCount++;
        return convertView;
    }
    
    
    /**
     * Adds the footer only when the list has none and tags it "footview" so later calls find it
     * again; every call hides it, resets the text to load_more and shows the progress bar.
     */
    public void updateFooter() {
        View footView = listView.findViewWithTag("footview");
        if (listView.getFooterViewsCount() == 0) {
            footView = inflater.inflate(R.layout.loadmore, null);
            footView.setTag("footview");
            listView.addFooterView(footView);
        }
        
        footView.setVisibility(View.GONE);
        TextView footViewTv = (TextView) footView.findViewById(R.id.load_tip_info);
        footViewTv.setText(listView.getContext().getString(R.string.load_more));
        View moreProgress = footView.findViewById(R.id.secondBar);
        moreProgress.setVisibility(View.VISIBLE);
    }

   
    
    /**
     * A URL already in loadingImages gets a transparent placeholder and no new request. Otherwise
     * it is recorded, then removed again only if the cache returns the drawable at once.
     */
    private void loadImage(String imgUrl, int imgId, ImageView iv) {
        if (loadingImages.containsKey(imgUrl)) {
            // 正在加载
            iv.setImageResource(android.R.color.transparent);
        } else {
            loadingImages.put(imgUrl, imgId);
            // A non-null return is an image already held in the cache; null means the load
            // continues and ends in ImageLoadListener.onDrawableLoaded.
            Drawable cachedImage = imageLoader.loadDrawable(imgUrl, imgId,  new ImageLoadListener(this));
            if (cachedImage != null) {
                iv.setImageDrawable(cachedImage);
                loadingImages.remove(imgUrl);
                cachedImage.setCallback(null);
            } else {
                iv.setImageResource(android.R.color.transparent);                
            }
        }                
    }

    /**
	 * @category 删除书签
	 * @param id
	 * @return 是否删除成功
	 */
    boolean removeBookmark(int id) {
    	return CartoonDao.deleteBookmark(ApplicationContext.appContext, Integer.valueOf(id));
    }
    

	/**
	 * @category 防止重复添加书签
	 * @param Post entry
	 * @return
	 */
	boolean addBookmark(Post entry){
		// Returns true when the bookmark already exists, so BookmarkToggleListener marks the
		// button selected in that case too.
		boolean isSuccess = false;
		//先检查数据库是否存在该书签
        boolean isCollected = CartoonDao.hasBookmark(entry.getId());
    
        if(isCollected){
        	AppUtils.showToast(context, "书签已经存在", Toast.LENGTH_SHORT);
        	isSuccess = true;
        }else{
        	String nowTime = AppUtils.currentDateTime();
	    	Bookmark bookmark = new Bookmark();
	    	bookmark.setId(entry.getId());
	    	// The name is the current date-time text followed by a fixed suffix.
	    	bookmark.setMarkName( nowTime+"的浏览位置");
	    	bookmark.setMarkTime(System.currentTimeMillis());
	    	
	    	isSuccess = CartoonDao.addBookmark(bookmark);
			if(isSuccess){
				AppUtils.showToast(context, context.getResources().getString(R.string.bookmark_success), Toast.LENGTH_SHORT);
			}else{
				AppUtils.showToast(context, context.getResources().getString(R.string.bookmark_failed), Toast.LENGTH_SHORT);
			}
        }
        
        return isSuccess;
	}
    
    /**
     * 解析返回的JSON数据，取出赞
     * @param result String result
     * @return int
     */
    private int parseTopCount(String result) {
        // The msg value is lowercased, so "OK" and "ok" both count; any other msg, or a JSON
        // error, leaves the result at 0.
        int good = 0;
        try {
            JSONObject json = new JSONObject(result);
            String strResult = json.getString("msg").toLowerCase();
            if ("ok".equals(strResult)) {
                good = json.getInt("count");
            } else if ("limit".equals(strResult)) {
                AppUtils.showToast(ApplicationContext.appContext, "你已经顶过了！", Toast.LENGTH_SHORT);
            }
        } catch (JSONException e) {				
            e.printStackTrace();
        }        
        
        return good;
    }

    /**
     * 添加到我的收藏
     *
     * @param entry Post
     */
    void favorite(Post entry) {      
        // 保存文章
        boolean isCollected = CartoonDao.isFavorite(context, entry.getId());
        // Checks the database first so the same post is never saved twice; every path ends in a
        // toast.
        if(isCollected){
        	AppUtils.showToast(context, context.getResources().getString(R.string.collected), Toast.LENGTH_SHORT);
        }else{
        	boolean savedOK = CartoonDao.saveFavorite(entry);
        	if(savedOK){
        		AppUtils.showToast(context, context.getResources().getString(R.string.collected_success), Toast.LENGTH_SHORT);
        	}else{
        		AppUtils.showToast(context, context.getResources().getString(R.string.collected_failed), Toast.LENGTH_SHORT);
        	}        	
        }        
    }
       
    public void cancelLoading(){
    	// Cancels with interruption, and only when a share task is set and not already cancelled.
    	if (shareTask != null && (!shareTask.isCancelled())) {       		
    		shareTask.cancel(true);
    	}
    }
    
    
    private void loadBookmarkIds(){
    	// Clearing first keeps a reload from adding each id twice.
    	bookmarkIds.clear();
    	bookmarks =  CartoonDao.getBookmarks();
    	if (bookmarks == null || bookmarks.size() <= 0) {
    		return;
    	} else {
	        for (int i= 0; i < bookmarks.size(); i++) {
	        	Bookmark entry = (Bookmark) bookmarks.get(i);
	        	int id  = entry.getId();
	        	bookmarkIds.add(id);
	        }
    	}
    }
    
    /**
     * Returns 0 when no user id has been stored under "id".
     */
    private int getUserId() { 
		SharedPreferences sharedPrefs = ApplicationContext.appContext.getSharedPreferences("user", 0);
		return sharedPrefs.getInt("id", 0);
	}

	
    }
