/*
 * Lists Bookmark entries, giving each position a freshly inflated row with the bookmark's name and
 * a delete button handled by BookRemoveListener. An entry named "last" is shown as the lastcurrent
 * string and gets no delete button.
 */
package com.sky.manhua.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.sky.maker.ApplicationContext;
import com.sky.maker.R;
import com.sky.manhua.entity.Bookmark;

import java.util.ArrayList;

/**
 * 书签列表的适配器
 * 
 * 
 */
public class ItemListAdapter extends BaseAdapter {
    Context context;
    ArrayList entries;

    private LayoutInflater inflater;

    public ItemListAdapter(Context mContext, ArrayList items) {
        context = mContext;
        inflater = (LayoutInflater) ApplicationContext
        		.appContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        entries = items;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return entries == null ? 0 : entries.size();
    }

    @Override
    public Object getItem(int arg0) {
        // Returns the position itself, not the Bookmark.
        return arg0;
    }

    @Override
    public long getItemId(int arg0) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so a new row is inflated on every call.
        View view = inflater.inflate(R.layout.bookmark_list_item,
                null);
        TextView title = (TextView) view.findViewById(R.id.title);

        Bookmark item = (Bookmark) entries.get(position);
        String name  = item.getMarkName();
        if("last".equals(item.getMarkName())){
        	name = ApplicationContext.appContext.getResources().getString(R.string.lastcurrent);
        }

        title.setText(name);

        Button removeButton = (Button) view.findViewById(R.id.btn);           
            // 不是最近浏览的位置，显示删除按钮   
        if(ApplicationContext.appContext.getResources().getString(R.string.lastcurrent).equals(name)){
        	removeButton.setVisibility(View.GONE);
        }else{
        	removeButton.setVisibility(View.VISIBLE);
        }
           
        //删除书签
        removeButton.setOnClickListener(
                new BookRemoveListener(this, item));
        
        return view;
    }

}
