/*
 * Abstract navigation-item base that adds nothing to ViewAdapter, so subclasses implement all of
 * it.
 */
package cn.w.song.widget.navigation.base;

import cn.w.song.adapter.ViewAdapter;

public abstract class BaseNavigationItem implements ViewAdapter {

}
