/*
 * Draws a selector drawable behind a row of adapter-built tabs and slides it from tab to tab.
 * While nothing moves, onLayout parks selecterRect on the target child. updateSelectedChild builds
 * a RollMoveInfo from the selector's current bounds to the chosen child, sets moving and hands the
 * move to a RollAnimationThread; the end of a move is applied through onSelecterMoveFinished.
 * moving is volatile, so a change made on one thread is seen on the others. dispatchDraw paints
 * the selector before the children, so it sits under them.
 */
package cn.w.song.widget.navigation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import cn.w.song.util.ViewBounds;
import cn.w.song.util.ViewGeometry;
import cn.w.song.widget.MyLinearLayout;
import cn.w.song.widget.navigation.base.BaseNavigationItem;

/**
 * Tab strip whose children come from its adapter. A tap slides the selector drawable from the
 * selected child to the tapped one; the listener gets every touch.
 */
public class RollNavigationBar extends MyLinearLayout
{
	/**
	 * Requested tab: updateSelectedChild either starts a move here or rewinds this value to
	 * targetChildPosition.
	 */
	int selectedChildViewPosition;
	/**
	 * Tab the selector stands on or is heading for; it changes only when a move starts or through
	 * setSelectedChildPosition.
	 */
	int targetChildPosition;
	RollNavigationListener navigationBarListener;
	/**
	 * Set when a move starts; while it is true, onLayout leaves selecterRect alone and new
	 * requests are refused.
	 */
	volatile boolean moving;
	/**
	 * Current selector bounds in this view's coordinates; final, so the same Rect is updated in
	 * place.
	 */
	final Rect selecterRect = new Rect();
	float selecterMoveContinueTime;
	Handler handler;
	private Drawable selecterDrawable;
	private RollMoveInfo willMoveInfo;

	public RollNavigationBar(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		handler = new RollNavigationHandler(this);
		setOnTouchListener(new RollNavigationTouchListener(this));
	}

	/**
	 * Seconds the selector takes to slide to the tapped child.
	 */
	public void setSelecterMoveContinueTime(float time)
	{
		selecterMoveContinueTime = time;
	}

	public void setSelecterDrawableSource(int resId)
	{
		// invalidate makes the next dispatchDraw paint the new selector.
		selecterDrawable = getResources().getDrawable(resId);
		invalidate();
	}

	/**
	 * Where the selector stands once the children are laid out.
	 */
	public void setSelectedChildPosition(int position)
	{
		// Both fields are set so that no move runs; onLayout puts the selector straight on this
		// child.
		selectedChildViewPosition = position;
		targetChildPosition = position;
	}

	/**
	 * One equal-width child per item; each item view is built into a fresh container.
	 */
	public void setAdapter(BaseNavigationItem adapter)
	{
		removeAllViews();
		for (int i = 0; i < adapter.getCount(); i++)
		{
			// Each item view is handed a new empty container; whatever getView returns is added,
			// and it is selected only if its index is targetChildPosition.
			View child = adapter.getView(i, new LinearLayout(getContext()), this);
			child.setSelected(i == targetChildPosition);
			addView(child, new LinearLayout.LayoutParams(0, LayoutParams.FILL_PARENT, 1));
		}
	}

	public void setNavigationBarListener(RollNavigationListener listener)
	{
		navigationBarListener = listener;
	}

	RollMoveInfo getWillMoveInfo()
	{
		return willMoveInfo;
	}

	int getTouchedChildPosition(View v, MotionEvent event)
	{
		// Both x and y must fall inside a child; -1 means the touch missed every child.
		int x = (int) event.getX();
		int y = (int) event.getY();
		for (int i = 0; i < getChildCount(); i++)
		{
			View child = getChildAt(i);
			if (x >= child.getLeft() && x < child.getRight() && y >= child.getTop()
					&& y < child.getBottom())
			{
				return i;
			}
		}
		return -1;
	}

	/**
	 * Starts the selector towards selectedChildViewPosition. While it is still moving, or when no
	 * child was touched, the selection stays with the current target.
	 */
	void updateSelectedChild()
	{
		// A tap during a move, or a miss (-1), is undone by copying targetChildPosition back, so
		// the two fields agree again.
		if (moving || selectedChildViewPosition < 0)
		{
			selectedChildViewPosition = targetChildPosition;
			return;
		}
		targetChildPosition = selectedChildViewPosition;
		// The start is copied from selecterRect, so a move begins wherever the selector is drawn.
		ViewBounds start = new ViewBounds();
		start.setLeft(selecterRect.left);
		start.setTop(selecterRect.top);
		start.setRight(selecterRect.right);
		start.setBottom(selecterRect.bottom);
		start.setWidth(selecterRect.width());
		start.setHeight(selecterRect.height());
		ViewBounds end = ViewGeometry.getViewBounds(getChildAt(targetChildPosition));
		willMoveInfo = new RollMoveInfo(this);
		willMoveInfo.setStartBounds(start);
		willMoveInfo.setEndBounds(end);
		// Only the horizontal gap is stored, e.g. from left 0 to a tab at left 240 gives 240; a
		// negative value means a move to the left.
		willMoveInfo.setDistance(end.getLeft() - start.getLeft());
		// Set before the thread starts, so a second tap in the meantime is refused.
		moving = true;
		new RollAnimationThread(this).start();
	}

	void onSelecterMoveFinished(int position)
	{
		// Marks only the given child as selected and redraws, so the item states match where the
		// selector ended.
		for (int i = 0; i < getChildCount(); i++)
		{
			getChildAt(i).setSelected(i == position);
		}
		invalidate();
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event)
	{
		return true;
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b)
	{
		super.onLayout(changed, l, t, r, b);
		// Skipped during a move so that a relayout does not snap the selector; the range check
		// covers an empty adapter or a position past the last child.
		if (!moving && targetChildPosition >= 0 && targetChildPosition < getChildCount())
		{
			View child = getChildAt(targetChildPosition);
			selecterRect.set(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
		}
	}

	@Override
	protected void dispatchDraw(Canvas canvas)
	{
		if (selecterDrawable != null)
		{
			// The selector is drawn first and the children after it, so the tabs paint over it.
			selecterDrawable.setBounds(selecterRect);
			selecterDrawable.draw(canvas);
		}
		super.dispatchDraw(canvas);
	}

}
