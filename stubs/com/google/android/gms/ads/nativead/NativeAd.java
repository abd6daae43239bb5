/*
 * Stand-in for the Google Mobile Ads NativeAd: part of a plain replacement of the ads SDK for
 * running the app under Robolectric. No native ad ever loads, so there are no instances.
 */
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {

    public abstract void destroy();

    public interface OnNativeAdLoadedListener {

        void onNativeAdLoaded(NativeAd ad);
    }
}
