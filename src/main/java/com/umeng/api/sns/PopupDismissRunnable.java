/*
 * Dismisses SnsShareManager's shared popup on popupHandler's thread, where PopupDismissTask posts
 * it.
 */
package com.umeng.api.sns;

class PopupDismissRunnable implements Runnable {
		
		final PopupDismissTask task;
		PopupDismissRunnable(PopupDismissTask task){
			this.task = task;
		}
		public void run(){
			SnsShareManager.popupWindow.dismiss();
	}
}
