// Stand-in for Google Analytics for Android v1 (GoogleAnalyticsTracker). Records nothing, sends nothing.
package com.google.android.apps.analytics;

import android.content.Context;

public class GoogleAnalyticsTracker {

	private static GoogleAnalyticsTracker instance = new GoogleAnalyticsTracker();

	public static GoogleAnalyticsTracker getInstance() {
		return instance;
	}

	/**
	 * The account ID and context are ignored here, while the real tracker starts a tracking
	 * session for that account.
	 */
	public void start(String accountId, Context context) {
	}

	public void setCustomVar(int index, String name, String value) {
	}

	public void trackPageView(String path) {
	}

	public void trackEvent(String category, String action, String label, int value) {
	}

	public void dispatch() {
	}

	public void stop() {
	}
}
