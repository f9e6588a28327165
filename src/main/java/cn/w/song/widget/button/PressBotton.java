/*
 * Adds nothing to MyImageButton; it only passes the XML inflation constructor arguments up.
 */
package cn.w.song.widget.button;

import android.content.Context;
import android.util.AttributeSet;

import cn.w.song.widget.MyImageButton;

public class PressBotton extends MyImageButton
{

	public PressBotton(Context context, AttributeSet attrs)
	{
		super(context, attrs);

	}

}
