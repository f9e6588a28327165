/*
 * Image button that reports its layout edges and size as a ViewBounds, computed the same way as
 * ViewGeometry.getViewBounds; the values are parent-relative and all zero before the first layout
 * pass.
 */
package cn.w.song.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

import cn.w.song.util.ViewBounds;

public class MyImageButton extends ImageButton
{
	public MyImageButton(Context context, AttributeSet attrs)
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
