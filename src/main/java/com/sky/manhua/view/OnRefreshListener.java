/*
 * Callback that PullToRefresh invokes when the header comes to rest at refresh height.
 */
package com.sky.manhua.view;

public interface OnRefreshListener {
	public abstract void onRefresh();
}
