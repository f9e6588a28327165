/*
 * Receives each touch the press bar forwards, along with the selected item position; it takes no
 * action on any event, since even the ACTION_DOWN case only breaks.
 */
package cn.sw.ui;

import android.view.MotionEvent;
import android.view.View;

import cn.w.song.widget.navigation.PressNavigationListener;

class NavigationTouchListener implements PressNavigationListener
{

	final NavigationBarTest activity;

	NavigationTouchListener(NavigationBarTest navigationBarTest)
	{
		activity = navigationBarTest;
	}

	@Override
	public void onPressItemTouch(int selectedChildViewPosition,
			View selectedChildView, MotionEvent event)
	{
		switch(event.getAction())
		{
		case MotionEvent.ACTION_DOWN:
			break;
		}
		
	}

}
