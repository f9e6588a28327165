/*
 * Supplies a navigation bar with one tab per entry in the given list, using only the list's size;
 * every position gets the same tab layout.
 */
package cn.sw.ui;

import com.sky.maker.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.w.song.widget.navigation.base.BaseNavigationItem;

import java.util.List;

class NavigationAdapter extends BaseNavigationItem
{

	final NavigationBarTest activity;
	private LayoutInflater inflater;
	private List items;

	public NavigationAdapter(NavigationBarTest navigationBarTest, NavigationBarTest context,List items)
	{
		activity=navigationBarTest;
		inflater = LayoutInflater.from(context);
		this.items = items;
	}
	
	@Override
	public int getCount()
	{
		// Only the size matters, because the entries are never read here.
		return items.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		// Inflates the tab layout into convertView as its parent and returns convertView itself,
		// not the inflated child; position is ignored.
		inflater.inflate(R.layout.layout_tabitem_2, (ViewGroup) convertView);
		return convertView;
	}

}
