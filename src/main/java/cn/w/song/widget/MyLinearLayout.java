/*
 * Abstract linear layout base whose getViewSizeAndPosition reports its parent-relative edges and
 * size as a ViewBounds, the same way MyImageButton does; the values stay zero until layout has
 * run.
 */
package cn.w.song.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import cn.w.song.util.ViewBounds;

public abstract class MyLinearLayout extends LinearLayout
{

	public MyLinearLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);

	}

	public ViewBounds getViewSizeAndPosition()
	{
		int width = getRight() - getLeft();
		int height = getBottom() - getTop();
		ViewBounds d = new ViewBounds();
		d.setWidth(width);
		d.setHeight(height);
		d.setLeft(getLeft());
		d.setTop(getTop());
		d.setRight(this.getRight());
		d.setBottom(getBottom());
		return d;
	}

}
