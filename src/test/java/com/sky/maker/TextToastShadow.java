/*
 * Replaces Toast.makeText so each toast carries the framework's text view from ToastPresenter,
 * while ShadowToast still records its text.
 */
package com.sky.maker;

import android.content.Context;
import android.widget.Toast;
import android.widget.ToastPresenter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * Toast.makeText as a device gives it to an app targeting SDK 10: with the framework's text view,
 * to which AppUtils.showToast adds its icon. Robolectric's ShadowToast gives the toast no view.
 */
@Implements(Toast.class)
public class TextToastShadow extends ShadowToast {

	@Implementation
	protected static Toast makeText(Context context, CharSequence text, int duration) {
		Toast toast = ShadowToast.makeText(context, text, duration);
		// The view is set on the toast that ShadowToast built, so code that calls getView on it
		// finds a view.
		toast.setView(ToastPresenter.getTextToastView(context, text));
		return toast;
	}
}
