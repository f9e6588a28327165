/*
 * Caches the title and icon views of one list row. Each lookup runs on first access and is reused
 * afterwards, and a lookup that returns null is repeated on the next call.
 */
package com.sky.manhua.entity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sky.maker.R;

public class ViewHolder {
  private View rootView;
  private ImageView iconView;
  private TextView titleView;

  public ViewHolder(View rootView) {
    this.rootView = rootView;
  }

  public TextView getTitleView() {
    if (titleView == null) {
      titleView = (TextView) rootView.findViewById(R.id.title);
    }
    return titleView;
  }

  public ImageView getIconView() {
    if (iconView == null) {
      iconView = (ImageView) rootView.findViewById(R.id.icon);
    }
    return iconView;
  }
}
