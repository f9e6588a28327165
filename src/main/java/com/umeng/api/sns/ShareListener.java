/*
 * Receives authorization results; each SnsShareManager authorize call stores one as
 * SnsShareManager.listener.
 */
package com.umeng.api.sns;

import android.os.Bundle;

import com.umeng.api.model.UserInfo;

public interface ShareListener {
    
	public void onUserResult(UserInfo response, Platform p);

    public void onBundleResult(Bundle response, Platform p);
	
}
