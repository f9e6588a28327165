/*
 * Builds points and ViewBounds from a view's layout edges or from the default display size. View
 * coordinates are relative to the parent and read 0 before the view has been laid out.
 */
package cn.w.song.util;

import android.app.Activity;
import android.graphics.Point;
import android.view.View;

public class ViewGeometry
{
	private static String tag = "ComponentTool";

	public static Point getCenter(View view)
	{
		int left = view.getLeft();
		int top = view.getTop();
		int right = view.getRight();
		int bottom = view.getBottom();

		int width = right - left;
		int height = bottom - top;

		// Integer division truncates: left 10 and right 21 give width 11 and centerX 15.
		int centerX = left + width / 2;
		int centerY = top + height / 2;
		return new Point(centerX, centerY);
	}

	public static ViewBounds getScreenBounds(Activity activity)
	{
		// Display size in pixels; left and top are fixed at 0, so right and bottom equal width and
		// height.
		int width = activity.getWindowManager().getDefaultDisplay().getWidth();
		int height = activity.getWindowManager().getDefaultDisplay().getHeight();

		ViewBounds d = new ViewBounds();
		d.setLeft(0);
		d.setTop(0);
		d.setRight(width);
		d.setBottom(height);
		d.setWidth(width);
		d.setHeight(height);
		return d;
	}

	public static ViewBounds getViewBounds(View view)
	{
		// Same parent-relative edges as getCenter, copied into a ViewBounds with the derived width
		// and height.
		int width = view.getRight() - view.getLeft();
		int height = view.getBottom() - view.getTop();
		ViewBounds d = new ViewBounds();
		d.setWidth(width);
		d.setHeight(height);
		d.setLeft(view.getLeft());
		d.setTop(view.getTop());
		d.setRight(view.getRight());
		d.setBottom(view.getBottom());
		return d;
	}

}
