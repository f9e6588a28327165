/*
 * Runs on a thread from scheduleDismiss: after 200 ms it queues the popup dismissal and then the
 * platform code, so popupHandler handles them in that order.
 */
package com.umeng.api.sns;

class PopupDismissTask implements Runnable {
		
	    private final int messageWhat;
	    
	    PopupDismissTask(int wt){
	    	messageWhat = wt;
	    }
	    
		public void run(){
			try {
				Thread.sleep(200);
				SnsShareManager.popupHandler.post(new PopupDismissRunnable(this));
				Thread.sleep(10);
				SnsShareManager.popupHandler.sendEmptyMessage(this.messageWhat);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
