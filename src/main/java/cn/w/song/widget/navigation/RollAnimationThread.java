/*
 * Slides the roll bar's selector rectangle from its start bounds toward its end bounds in 10 ms
 * steps, redrawing via postInvalidate each step. When the time runs out, it snaps the rectangle to
 * the end bounds and messages the bar's handler.
 */
package cn.w.song.widget.navigation;

import android.os.Message;

class RollAnimationThread extends Thread
{

	final RollNavigationBar bar;

	RollAnimationThread(RollNavigationBar rollNavigationBar)
	{
		bar = rollNavigationBar;
	}

	@Override
	public void run()
	{
		float pass = 0;
		RollMoveInfo willMoveInfo = bar.getWillMoveInfo();
		int left = willMoveInfo.getStartBounds().getLeft();
		int top = willMoveInfo.getStartBounds().getTop();
		int right = willMoveInfo.getStartBounds().getRight();
		int bottom = willMoveInfo.getStartBounds().getBottom();
		// The loop runs while bar.moving stays true; the flag is set here and cleared once pass
		// reaches the bar's continue time.
		bar.moving = true;
		while (bar.moving)
		{
			pass = pass + 0.01f;
			// The int cast truncates each step: a distance of 150 adds 1.5, so left grows by only
			// 1 per step, which is why the end bounds are copied in at the finish. Top and bottom
			// never change during the move.
			left = (int) (left + willMoveInfo.getDistance() * 0.01f);
			right = (int) (right + willMoveInfo.getDistance() * 0.01f);
			bar.selecterRect.set(left, top, right, bottom);// 这一句不能放在内循环外面，因为循环过程中对象要改变
			if (pass >= bar.selecterMoveContinueTime)
			{
				// 到了规定的动画时间之后，线程就停止,
				bar.moving = false;
				// 由于精度不精确，有可能left,top,right,bottom不等于目标的left,top,right,bottom
				// 所以把它们置为目标的left,top,right,bottom ,这样动画就精确了
				bar.selecterRect.set(willMoveInfo.getEndBounds().getLeft(),
						willMoveInfo.getEndBounds().getTop(), willMoveInfo
								.getEndBounds().getRight(), willMoveInfo
								.getEndBounds().getBottom());
				// 动画结束，发消息通知
				bar.handler.sendMessage(new Message());
			}
			bar.postInvalidate();
			try
			{
				// Each step sleeps 10 ms and adds 0.01 to pass, so a continue time of 0.1 gives
				// about ten steps.
				sleep((long) (1000 * 0.01f));
			}
			catch (InterruptedException e)
			{
				e.printStackTrace();
			}
		}
	}

}
