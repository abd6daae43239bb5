/*
 * Stand-in for the Google native ad templates' NativeTemplateStyle: part of a plain replacement
 * of the ads SDK for running the app under Robolectric. It carries no style, since no native ad
 * is ever drawn.
 */
package com.google.android.ads.nativetemplates;

public class NativeTemplateStyle {

    private NativeTemplateStyle() {
    }

    public static class Builder {

        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
