/*
 * Callback for each touch on a roll navigation bar; the caller passes the bar itself, not the
 * touched child, as the view argument.
 */
package cn.w.song.widget.navigation;

import android.view.MotionEvent;
import android.view.View;

public interface RollNavigationListener
{
	/**
	 * 
	 * 
	 * @param selectedChildViewPosition 被点击到的子View的位置
	 * @param selectedChildView 被点击到的子View
	 */
	void onRollItemTouch(int selectedChildViewPosition,
			View selectedChildView, MotionEvent event);
}
