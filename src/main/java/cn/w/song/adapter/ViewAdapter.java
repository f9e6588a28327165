/*
 * Contract that gives an item count and a view for each position.
 */
package cn.w.song.adapter;

import android.view.View;
import android.view.ViewGroup;

public interface ViewAdapter
{

	public int getCount();

	public View getView(int position, View convertView, ViewGroup parent);

}
