/*
 * Supplies the rows of the tool list. Each row is inflated from a template, or reused through a
 * ToolViewHolder stored in the view tag. The label comes from the editor's toolNames array, and a
 * fixed icon is chosen by position.
 */
package com.sky.manhua.maker;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sky.maker.R;

class ToolAdapter extends ArrayAdapter {
	/**
	 * This holder is shared across getView calls and points at the holder of whichever row was
	 * bound most recently.
	 */
	ToolViewHolder holder;
	final MakerActivity editor;

	ToolAdapter(MakerActivity editor, Context context, int resource,
			String[] names) {
		super(context, resource, names);
		this.editor = editor;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) this.getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view;
		// New rows are inflated with a null parent and their views are cached in a holder tag; a
		// recycled row reads its holder back from the tag, which avoids repeated lookups.
		if (convertView == null) {
			view = inflater.inflate(R.layout.toolbartemplate, null);
			this.holder = new ToolViewHolder(this);
			this.holder.icon = (ImageView) view.findViewById(R.id.icon_goto);
			this.holder.label = (TextView) view.findViewById(R.id.label_goto);
			view.setTag(this.holder);
		} else {
			view = convertView;
			this.holder = (ToolViewHolder) convertView.getTag();
		}

		Drawable drawable = null;
		// Positions 0 to 4 map to hand, line, pencil, text and eraser. Any higher position gets no
		// drawable, so the row keeps whatever icon it already had.
		if (position == 0) {
			drawable = this.editor.getResources().getDrawable(R.drawable.hand);
		} else if (position == 1) {
			drawable = this.editor.getResources().getDrawable(R.drawable.line);
		} else if (position == 2) {
			drawable = this.editor.getResources().getDrawable(R.drawable.pencil);
		} else if (position == 3) {
			drawable = this.editor.getResources().getDrawable(R.drawable.text);
		} else if (position == 4) {
			drawable = this.editor.getResources().getDrawable(R.drawable.eraser);
		}

		// The label is taken from editor.toolNames rather than from the adapter's names array, so
		// toolNames must have an entry for every position the adapter reports.
		this.holder.label.setText(this.editor.toolNames[position]);
		if (drawable != null) {
			this.holder.icon.setImageDrawable(drawable);
		}

		return view;
	}
}
