/*
 * Holder for one selector move: the horizontal distance the animation thread spreads over its
 * steps, plus the start bounds it begins from and the end bounds it snaps to at the finish.
 */
package cn.w.song.widget.navigation;

import cn.w.song.util.ViewBounds;

class RollMoveInfo
{

	private int distance;
	private ViewBounds startBounds;
	private ViewBounds endBounds;

	RollMoveInfo(RollNavigationBar rollNavigationBar)
	{
		bar = rollNavigationBar;
	}

	public int getDistance()
	{
		return distance;
	}

	public void setDistance(int distance)
	{
		this.distance = distance;
	}

	public void setStartBounds(ViewBounds startBounds)
	{
		this.startBounds = startBounds;
	}

	public ViewBounds getStartBounds()
	{
		return startBounds;
	}

	public void setEndBounds(ViewBounds endBounds)
	{
		this.endBounds = endBounds;
	}

	public ViewBounds getEndBounds()
	{
		return endBounds;
	}

	final RollNavigationBar bar;
}
