/*
 * Checks that buildClickLogUrl appends an extra parameter, encoded by ParamEncoder, to an ad's log
 * URL, and that it refuses one argument set.
 */
package com.ads;

import static org.junit.Assert.*;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdFetcherTest {
	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void clickLogUrlAppendsTheEncodedExtraAndRefusesNoCount() {
		AdRequest ad = AdRequest.create(app, "t", "d", "c", 0L, "image", "p", "http://ads.example/log?id=7", "w");
		String url = AdFetcher.buildClickLogUrl(ad, 1, 10, 255, 5);
		// The log URL already carries a query, so the extra is joined with &.
		assertTrue(url.startsWith("http://ads.example/log?id=7&extra="));
		// The expected raw value is three five-character pieces, a fixed 2 and a comma, and the
		// client info, all encoded as one string; the substring skips the 7 characters of &extra=.
		assertEquals(ParamEncoder.encode("00001" + "0000f" + "000ff" + "2," + AdConfig.getClientInfo()),
				url.substring(url.indexOf("&extra=") + 7));
		try {
			// Only the second argument differs from the call above: 0 instead of 1.
			AdFetcher.buildClickLogUrl(ad, 0, 10, 255, 5);
			fail();
		} catch (IllegalArgumentException expected) {
		}
	}
}
