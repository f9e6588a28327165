/*
 * Callback for share results, stored by sharePicture in SnsShareManager.uploadCallback.
 */
package com.umeng.api.sns;

import com.umeng.api.model.UserInfo;

public interface ShareCallback {
    
	public void onShareResult(UserInfo info, Platform p);

    public void onUploadResult(SnsResponse response, Platform p);
	
}
