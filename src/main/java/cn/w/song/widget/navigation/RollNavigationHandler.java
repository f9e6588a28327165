/*
 * Receives the animation thread's finish message and tells the bar which target position the
 * selector reached; the content of the message is ignored.
 */
package cn.w.song.widget.navigation;

import android.os.Handler;
import android.os.Message;

class RollNavigationHandler extends Handler
{

	final RollNavigationBar bar;

	RollNavigationHandler(RollNavigationBar rollNavigationBar)
	{
		bar = rollNavigationBar;
	}

	@Override
	public void handleMessage(Message msg)
	{
		super.handleMessage(msg);
		bar.onSelecterMoveFinished(bar.targetChildPosition);
	}

}
