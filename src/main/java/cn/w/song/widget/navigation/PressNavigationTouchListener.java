/*
 * Turns raw touches on a press navigation bar into item selection and listener callbacks, reading
 * and writing the bar's selection state directly.
 */
package cn.w.song.widget.navigation;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

class PressNavigationTouchListener implements View.OnTouchListener
{

	final PressNavigationBar bar;

	PressNavigationTouchListener(PressNavigationBar pressNavigationBar)
	{
		bar = pressNavigationBar;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		switch (event.getAction())
		{
		case MotionEvent.ACTION_DOWN:
			// Only ACTION_DOWN picks a new item; move and up events reuse the stored position.
			bar.selectedChildViewPosition = bar.getTouchedChildPosition(event);
			Log.v(bar.tag, "selectedChildViewPosition=" + bar.selectedChildViewPosition);
			bar.updateSelectedChild();
			break;
		}
		if (bar.pressNavigationBarListener != null)
		{
			bar.pressNavigationBarListener.onPressItemTouch(bar.selectedChildViewPosition, bar, event);
		}
		// Returning true consumes ACTION_DOWN, so the later move and up events of the gesture also
		// arrive here.
		return true;
	}

}
