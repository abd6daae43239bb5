/*
 * Stand-in for the Google native ad templates' TemplateView: part of a plain replacement of the
 * ads SDK for running the app under Robolectric. It is an empty FrameLayout that layouts can
 * hold; no native ad ever loads, so it never has anything to draw.
 */
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

public class TemplateView extends FrameLayout {

    public TemplateView(Context context) {
        super(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(NativeTemplateStyle styles) {
    }

    public void setNativeAd(NativeAd nativeAd) {
    }
}
