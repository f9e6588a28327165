/*
 * Receives the Account from UserLoadTask, or null when loading failed.
 */
package com.sky.manhua.user;

import com.sky.manhua.entity.Account;

public interface UserCallback {
	
	void onUserLoaded(Account user);
}
