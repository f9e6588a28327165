/*
 * Runs the comic editor screen. onCreate binds the canvas, the tool radio group, the two option
 * radio groups and the sticker panel, and routes their events to small listener classes. Every
 * confirmation goes through ask, and the tool icon opens a list whose row index maps through
 * TOOL_IDS to a radio button. The sticker panel loads its categories once through CategoryLoader,
 * after which category buttons fill the sticker list. Saving renders the canvas to a PNG in the
 * work directory, shows a progress dialog and starts an UploadTask whose UploadCallback is given
 * the file name.
 */
package com.sky.manhua.maker;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.sky.maker.R;
import com.sky.manhua.maker.adapter.ThumbnailAdapter;
import com.sky.manhua.maker.loader.CategoryLoader;
import com.sky.manhua.maker.loader.UploadTask;
import com.sky.manhua.maker.model.FaceCategory;
import com.sky.manhua.maker.util.FacePathUtil;
import com.sky.manhua.maker.util.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * 漫画编辑器: draw with the tools, place stickers of the face categories, then save; a saved
 * comic is uploaded and recorded as a work.
 */
public class MakerActivity extends Activity implements View.OnClickListener,
		View.OnLongClickListener, DialogInterface.OnClickListener {

	/**
	 * Tool ids in ToolAdapter's row order.
	 */
	static final int[] TOOL_IDS = { R.id.hand_tool, R.id.line_tool, R.id.pencil_tool,
			R.id.text_tool, R.id.eraser_tool };

	MakerCanvas canvasView;
	View toolOptionsPanel;
	ImageView currentToolIcon;
	RadioGroup toolGroup;
	StickerLoader stickerLoader = new StickerLoader();
	String stickerPath;
	/**
	 * Stays null until it is set from outside this class; showStickers starts a load while it is
	 * null.
	 */
	ArrayList categories;
	View uncheckedPanel;
	View checkedPanel;
	/**
	 * Created in saveToFile and left showing while the upload runs.
	 */
	ProgressDialog progressDialog;
	String[] toolNames;
	private View stickerPanel;
	private LinearLayout categoryBar;
	private ListView stickerList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ragemaker);
		canvasView = (MakerCanvas) findViewById(R.id.editor);
		toolOptionsPanel = findViewById(R.id.color_layout);
		currentToolIcon = (ImageView) findViewById(R.id.mode_imageview);
		toolGroup = (RadioGroup) findViewById(R.id.menu_rediogroup);
		// The RadioGroup casts below expect these two layout ids to be RadioGroups.
		uncheckedPanel = findViewById(R.id.color_radiogroup);
		checkedPanel = findViewById(R.id.pen_radiogroup);
		stickerPanel = findViewById(R.id.face_category);
		categoryBar = (LinearLayout) findViewById(R.id.category);
		stickerList = (ListView) findViewById(R.id.imageList);
		stickerPath = FacePathUtil.getFaceDir();
		// Labels in TOOL_IDS order, so row i of the tool list names the tool of TOOL_IDS[i].
		toolNames = new String[] { getString(R.string.mode_hand), getString(R.string.mode_line),
				getString(R.string.mode_pencil), getString(R.string.mode_text),
				getString(R.string.mode_eraser) };

		// Both a tap on a tool button and a pick from the tool list end here, since the list only
		// checks a button in this group.
		toolGroup.setOnCheckedChangeListener(new ToolSelectListener(this));
		((RadioGroup) uncheckedPanel).setOnCheckedChangeListener(new ColorPickListener(this));
		((RadioGroup) checkedPanel).setOnCheckedChangeListener(new StrokeWidthListener(this));
		findViewById(R.id.color_layout_close).setOnClickListener(new HidePanelClickListener(this));
		((CompoundButton) findViewById(R.id.color_toggle_btn))
				.setOnCheckedChangeListener(new ToggleVisibilityListener(this));
		// This activity handles clicks for several views and tells them apart in onClick by tag
		// and id.
		findViewById(R.id.back).setOnClickListener(this);
		findViewById(R.id.clear).setOnClickListener(this);
		findViewById(R.id.save).setOnClickListener(this);
		// A long press on save offers a second save path through RenameListener.
		findViewById(R.id.save).setOnLongClickListener(this);
		currentToolIcon.setOnClickListener(this);
	}

	@Override
	public void onBackPressed() {
		// Back asks first; ExitDialogListener handles the OK button.
		ask(R.string.exit, R.string.confirm_exit, null, new ExitDialogListener(this),
				new IgnoreClickListener(this));
	}

	@Override
	public void onClick(View v) {
		// Category buttons are recognised by their tag first, since they carry no fixed id.
		if (v.getTag() instanceof FaceCategory) {
			selectCategory((FaceCategory) v.getTag());
		} else if (v.getId() == R.id.back) {
			onBackPressed();
		} else if (v.getId() == R.id.clear) {
			ask(R.string.clear, R.string.clear_question, null, new ClearCanvasListener(this),
					new NoopClickListener(this));
		} else if (v.getId() == R.id.save) {
			// A new EditText for each dialog, handed to SaveNamedClickListener so the name can be
			// read when OK is pressed.
			EditText name = new EditText(this);
			ask(R.string.select_name, 0, name, new SaveNamedClickListener(this, name),
					new NoopClickListener(this));
		} else if (v.getId() == R.id.mode_imageview) {
			// This activity is also the list's item listener, so a row tap arrives in
			// onClick(DialogInterface, int).
			new AlertDialog.Builder(this).setAdapter(
					new ToolAdapter(this, this, R.layout.toolbartemplate, toolNames), this).show();
		}
	}

	/**
	 * A long press on save saves under the name exactly as typed, with no time prefix.
	 */
	@Override
	public boolean onLongClick(View v) {
		EditText name = new EditText(this);
		ask(R.string.select_name, 0, name, new RenameListener(this, name),
				new NoopClickListener(this));
		return true;
	}

	/**
	 * A row of the tool list was chosen.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// which is the row index; it must stay below TOOL_IDS.length, so ToolAdapter's rows and
		// toolNames must list the five tools in the same order.
		toolGroup.check(TOOL_IDS[which]);
	}

	private void ask(int title, int message, View view, DialogInterface.OnClickListener ok,
			DialogInterface.OnClickListener cancel) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle(title).setView(view)
				.setPositiveButton(R.string.ok, ok).setNegativeButton(R.string.cancel, cancel);
		// 0 means no message, so the name prompt shows only the title and the text field.
		if (message != 0) {
			builder.setMessage(message);
		}
		builder.show();
	}

	void setPanelVisibility(int visibility) {
		stickerPanel.setVisibility(visibility);
	}

	/**
	 * Shows the sticker panel; the categories are loaded the first time.
	 */
	void showStickers() {
		// The panel shows at once, before any load finishes.
		setPanelVisibility(View.VISIBLE);
		if (categories == null) {
			// The category list is fetched, and ImageListCallback receives the result.
			new CategoryLoader(new ImageListCallback(this))
					.execute("http://api.comicmaker.example/baoman360/xml/images.txt");
		}
	}

	void updateCategoryViews() {
		// Rebuilt from scratch, so repeated loads never duplicate buttons.
		categoryBar.removeAllViews();
		for (int i = 0; i < categories.size(); i++) {
			FaceCategory category = (FaceCategory) categories.get(i);
			Button button = new Button(this);
			button.setText(category.getName());
			// onClick uses this tag to recognise a category button and find its category.
			button.setTag(category);
			button.setOnClickListener(this);
			categoryBar.addView(button);
		}
	}

	void selectCategory(FaceCategory category) {
		// A new adapter and a new item listener each time, so the list always shows the chosen
		// category.
		ThumbnailAdapter adapter = new ThumbnailAdapter(category, stickerList);
		stickerList.setAdapter(adapter);
		stickerList.setOnItemClickListener(new StickerPickListener(this, adapter, category));
	}

	/**
	 * Writes the picture to the work dir as name.png, then uploads it; UploadCallback records the
	 * work when the upload is done.
	 */
	void saveToFile(String name, boolean rename) {
		// E.g. name "mycomic" writes mycomic.png in the work dir and uploads that same name.
		String pngName = name + ".png";
		File file = new File(FacePathUtil.getWorkPath(pngName));
		try {
			FileUtil.prepareFile(file);
			FileOutputStream out = new FileOutputStream(file);
			// PNG is lossless, so the quality value of 100 has no effect.
			canvasView.render().compress(Bitmap.CompressFormat.PNG, 100, out);
			out.close();
		} catch (IOException e) {
			// After a write failure nothing is uploaded and no progress dialog appears.
			Toast.makeText(this, R.string.comic_save_fail_1, Toast.LENGTH_LONG).show();
			return;
		}
		// Shown only once the file is written; UploadCallback is given pngName to find it.
		progressDialog = ProgressDialog.show(this, null, "正在保存...");
		new UploadTask(new UploadCallback(this, pngName)).execute(pngName);
	}
}
