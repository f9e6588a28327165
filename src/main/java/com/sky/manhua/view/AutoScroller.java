/*
 * Animates the pull offset of a PullToRefresh by posting itself on that view each frame, passing
 * Scroller deltas to pullBy and then updateViews until the scroll ends.
 */
package com.sky.manhua.view;

import android.content.Context;
import android.widget.Scroller;

class AutoScroller implements Runnable {
	private Scroller scroller;
	private int lastX;
	final PullToRefresh owner;

	public AutoScroller(PullToRefresh pull) {
		owner = pull;
		Context context = owner.getContext();
		scroller = new Scroller(context);
	}

	private void cancel() {
		owner.removeCallbacks(this);
	}

	public void startScrolling(int offset, int duration) {
		// A zero offset becomes -1, so a one-pixel scroll still runs.
		int target = ((offset == 0) ? offset - 1 : offset);
		cancel();
		lastX = 0;
		// currX moves from 0 to -target, so the deltas in run add up to +target; for example,
		// pullOffset -50 gives target 50, and the offset ends at 0.
		scroller.startScroll(0, 0, -target, 0, duration);
		owner.scrolling = true;
		owner.post(this);
	}

	@Override
	public void run() {
		// 偏移恰好等于Header高度时停在刷新位置
		boolean notRefresh = Math.abs(owner.pullOffset) != owner.headerHeight;
		boolean running = scroller.computeScrollOffset();
		int currX = scroller.getCurrX();
		int delta = lastX - currX;
		// notRefresh is measured before this frame's delta is added, so pullBy sees whether the
		// header was already resting at header height.
		owner.pullBy(delta, notRefresh);
		owner.updateViews();
		if (running) {
			lastX = currX;
			owner.post(this);
		} else {
			owner.scrolling = notRefresh;
			cancel();
		}
	}
}
