/*
 * Activity showing a slide page view and a run button: the view starts at page 0, each page scroll
 * is logged, and the button jumps to page 5.
 */
package cn.sw.ui;

import com.sky.maker.R;
import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

import cn.w.song.widget.scroll.SlidePageView;

public class SlidePageViewTest extends Activity
{
	/**
	 * Log tag read by PageChangeLogListener through its activity reference.
	 */
	String tag = "SlidePageViewTest";
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_slidepage);
		SlidePageView pageView = (SlidePageView)this.findViewById(R.id.slidePageView);
		Button button = (Button)this.findViewById(R.id.run);
		pageView.setCurrPagePosition(0);
		pageView.setOnPageViewChangedListener(new PageChangeLogListener(this));
		button.setOnClickListener(new PageButtonClickListener(this,pageView));
	}

}
