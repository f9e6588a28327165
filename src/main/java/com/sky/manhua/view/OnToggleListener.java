/*
 * Callback that SlipButton invokes on release, and only when the checked value changed.
 */
package com.sky.manhua.view;

public interface OnToggleListener {

	void onToggle(boolean on);

}
