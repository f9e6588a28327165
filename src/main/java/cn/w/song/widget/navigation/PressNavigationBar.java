/*
 * Builds a row of equal-width tabs from a list of maps and shows each tab's image as either its
 * selected or its plain drawable. setItems rebuilds every child from the maps and then calls
 * updateSelectedChild, which picks each image by comparing the tab index with
 * selectedChildViewPosition. onInterceptTouchEvent keeps every touch on the bar instead of the
 * tabs, so the touch listener set in the constructor receives them, and getTouchedChildPosition
 * maps a touch to a tab by its x coordinate alone.
 */
package cn.w.song.widget.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.w.song.widget.MyLinearLayout;
import cn.w.song.widget.button.PressBotton;

import java.util.List;
import java.util.Map;

/**
 * Tab strip of equal-width items, each an image over a text. The pressed item shows its selected
 * image, the others their plain one; the listener gets every touch.
 */
public class PressNavigationBar extends MyLinearLayout
{
	String tag = "PressNavigationBar";
	/**
	 * Index of the tab that shows its "imageSelected" drawable; it starts at 0, so the first tab
	 * is selected after the first setItems.
	 */
	int selectedChildViewPosition;
	PressNavigationListener pressNavigationBarListener;
	/**
	 * Kept for updateSelectedChild, which reads items.get(i) for child i, so the list and the
	 * children must stay in step.
	 */
	private List items;

	public PressNavigationBar(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		setOnTouchListener(new PressNavigationTouchListener(this));
	}

	/**
	 * One item per map: "text", "textSize" (sp), "textColor", "image" and "imageSelected" (drawable ids).
	 */
	public void setItems(List items)
	{
		this.items = items;
		// Old tabs are dropped first so that child i always matches items.get(i).
		removeAllViews();
		for (int i = 0; i < items.size(); i++)
		{
			Map map = (Map) items.get(i);
			LinearLayout item = new LinearLayout(getContext());
			item.setOrientation(VERTICAL);
			item.setGravity(Gravity.CENTER);
			PressBotton image = new PressBotton(getContext(), null);
			item.addView(image, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT));
			TextView text = new TextView(getContext());
			text.setText((String) map.get("text"));
			// textSize and textColor must be Integer values; a missing key unboxes null and
			// throws.
			text.setTextSize(TypedValue.COMPLEX_UNIT_SP, (Integer) map.get("textSize"));
			text.setTextColor((Integer) map.get("textColor"));
			item.addView(text, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT));
			// Width 0 with weight 1 gives every tab an equal share, e.g. four tabs on a 720 px bar
			// get 180 px each.
			addView(item, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		}
		updateSelectedChild();
	}

	public void setPressNavigationBarListener(PressNavigationListener listener)
	{
		pressNavigationBarListener = listener;
	}

	int getTouchedChildPosition(MotionEvent event)
	{
		// Only x is compared, so a touch anywhere in a tab's column counts; -1 means x fell
		// outside every child.
		int x = (int) event.getX();
		for (int i = 0; i < getChildCount(); i++)
		{
			View child = getChildAt(i);
			if (x >= child.getLeft() && x < child.getRight())
			{
				return i;
			}
		}
		return -1;
	}

	void updateSelectedChild()
	{
		for (int i = 0; i < getChildCount(); i++)
		{
			Map map = (Map) items.get(i);
			// Depends on the layout built in setItems: the image is the container's first child
			// and the text its second.
			PressBotton image = (PressBotton) ((ViewGroup) getChildAt(i)).getChildAt(0);
			image.setImageResource((Integer) (i == selectedChildViewPosition ? map.get("imageSelected")
					: map.get("image")));
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event)
	{
		return true;
	}

}
