/*
 * Activity that sets up two navigation bars from one layout. The roll bar gets a NavigationAdapter
 * over four placeholder maps, an arrow selector and a listener that logs positions. The press bar
 * gets one map per item, holding text, size, colour and two images, plus a touch listener.
 */
package cn.sw.ui;

import com.sky.maker.R;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;

import cn.w.song.widget.navigation.PressNavigationBar;
import cn.w.song.widget.navigation.RollNavigationBar;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class NavigationBarTest extends Activity
{
	private RollNavigationBar rollBar;
	private PressNavigationBar pressBar;
	String tag = "NavigationBarTest";
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_list_navigation);
		rollBar = (RollNavigationBar) this.findViewById(R.id.rollNavigationBar);
		// Four empty maps; the adapter only counts them, so this number decides how many tabs
		// appear.
		List items = new LinkedList();
		for(int i=0; i<4; i++)
		{
			Map map = new HashMap();
			items.add(map);
		}
		// The animation thread adds 0.01 to its elapsed value every 10 ms step, so 0.1 gives
		// roughly ten frames, about 100 ms per selector move.
		rollBar.setSelecterMoveContinueTime(0.1f);
		rollBar.setSelecterDrawableSource(R.drawable.arrow_down);
		rollBar.setSelectedChildPosition(3);
		NavigationAdapter adapter = new NavigationAdapter(this, this, items);
		rollBar.setAdapter(adapter);
		rollBar.setNavigationBarListener(new PositionLogListener(this));
		
		pressBar = (PressNavigationBar) this.findViewById(R.id.pressNavigationBar);
		String[] text = new String[] { "最热", "最新", "猜你喜欢"};
		int[] textSize = new int[] { 14, 14, 14 };
		int[] textColor = new int[] { Color.WHITE,Color.WHITE,Color.WHITE};
		int[] image = new int[] { R.drawable.add_panel_pressed, R.drawable.add_work, R.drawable.alertdilog_boder};
		// The five arrays are parallel: index i of each one describes item i.
		int[] imageSelected = new int[] { R.drawable.add_panel_selector, R.drawable.addbg, R.drawable.app_loading_1_small};		
		List pressNaviItems = new LinkedList();
		// The loop is bounded by image.length, so every other array must be at least that long or
		// indexing throws ArrayIndexOutOfBoundsException.
		for (int i = 0; i < image.length; i++)
		{
			Map m = new HashMap();
			m.put("text", text[i]);
			m.put("textSize", textSize[i]);
			m.put("textColor", textColor[i]);
			m.put("image", image[i]);
			m.put("imageSelected", imageSelected[i]);

			pressNaviItems.add(m);
		}
		pressBar.setItems(pressNaviItems);
		pressBar.setPressNavigationBarListener(new NavigationTouchListener(this));

	}

}
