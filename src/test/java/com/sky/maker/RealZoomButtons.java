package com.sky.maker;

import android.widget.ZoomButtonsController;

import org.robolectric.annotation.Implements;

/** Robolectric's ShadowZoomButtonsController builds no buttons; this empty shadow lets the real class run. */
@Implements(ZoomButtonsController.class)
public class RealZoomButtons {
}
