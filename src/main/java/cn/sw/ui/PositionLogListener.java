/*
 * Logs the selected position for every touch event the roll bar forwards, so one tap logs the
 * position stored at ACTION_DOWN once per event of the gesture.
 */
package cn.sw.ui;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import cn.w.song.widget.navigation.RollNavigationListener;

class PositionLogListener implements RollNavigationListener
{

	final NavigationBarTest activity;

	PositionLogListener(NavigationBarTest navigationBarTest)
	{
		activity = navigationBarTest;
	}

	@Override
	public void onRollItemTouch(int selectedChildViewPosition,
			View selectedChildView, MotionEvent event)
	{
		Log.v(activity.tag, "position=" + selectedChildViewPosition);

	}

}
