/*
 * Hands the Account delivered to onUserLoaded straight to MainActivity.saveUser, with no checks of
 * its own.
 */
package com.sky.maker;

import com.sky.manhua.entity.Account;
import com.sky.manhua.user.UserCallback;

/**
 * Saves the account once the user has been loaded.
 */
class MainUserCallback implements UserCallback {
	final MainActivity activity;
	
	MainUserCallback(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onUserLoaded(Account account) {
		activity.saveUser(account);
	}
}
