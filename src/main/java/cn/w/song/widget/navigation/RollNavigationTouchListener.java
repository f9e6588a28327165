/*
 * Records the touched item on ACTION_DOWN and updates the bar's selection. It then forwards every
 * event to the bar's listener with that stored position.
 */
package cn.w.song.widget.navigation;

import android.view.MotionEvent;
import android.view.View;

class RollNavigationTouchListener implements View.OnTouchListener
{

	final RollNavigationBar bar;

	RollNavigationTouchListener(RollNavigationBar rollNavigationBar)
	{
		bar = rollNavigationBar;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		switch (event.getAction())
		{
		case MotionEvent.ACTION_DOWN:
			bar.selectedChildViewPosition = bar.getTouchedChildPosition(v, event);
			bar.updateSelectedChild();
			break;
		}
		if (bar.navigationBarListener != null)
		{
			bar.navigationBarListener.onRollItemTouch(bar.selectedChildViewPosition, bar, event);
		}
		// Returning true keeps the rest of the gesture coming to this listener.
		return true;
	}

}
