/*
 * Stand-in for the Google Mobile Ads AdListener: part of a plain replacement of the ads SDK for
 * running the app under Robolectric. Only onAdFailedToLoad is ever called, since no ad loads.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
