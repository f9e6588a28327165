/*
 * AsyncTask that loads the current user's account. In the background it builds a query URL from
 * the server config and device identifiers, fetches it through ResponseDecoder and parses it with
 * UserParser. It then hands the result to the listener on the main thread.
 */
package com.sky.manhua.user;

import android.os.AsyncTask;

import com.sky.maker.ApplicationContext;
import com.sky.manhua.entity.Account;
import com.sky.manhua.entity.DeviceInfo;
import com.sky.manhua.entity.ServerConfig;
import com.sky.manhua.imageload.AppUtils;

public class UserLoadTask extends AsyncTask<String, Void, Account> {
	private UserCallback listener;

	public UserLoadTask(UserCallback listener) {
		super();
		this.listener = listener;
	}

	private Account loadUser() {
		String jsonText = null;
		Account user = null;
		// With no connected network, no request is made and null is delivered.
		if (AppUtils.isNetworkConnected(ApplicationContext.appContext)) {
			jsonText = ResponseDecoder.decode(buildQuery());
			user = UserParser.parseUser(jsonText);
		}
		return user;
	}
	private String buildQuery() {
		// The subscriber id, device id and phone number are appended as the msi, mei and number
		// parameters after an '&', so the configured URL must already have a query string.
		return ServerConfig.getInstance().getUserInfoUrl() + "&msi="
				+ DeviceInfo.getInstance().getSubscriberId() + "&mei="
				+ DeviceInfo.getInstance().getDeviceId() + "&number="
				+ DeviceInfo.getInstance().getPhoneNumber();
	}

	protected Account loadInBackground(String... params) {
		return loadUser();
	}

	protected void deliverUser(Account result) {
		listener.onUserLoaded(result);
	}

	@Override
	protected Account doInBackground(String... params) {
		return loadInBackground(params);
	}

	@Override
	protected void onPostExecute(Account result) {
		deliverUser(result);
	}

}
