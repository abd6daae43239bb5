/*
 * Stand-in for the Google Mobile Ads InterstitialAdLoadCallback: part of a plain replacement of
 * the ads SDK for running the app under Robolectric. Only onAdFailedToLoad is ever called.
 */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {

    public void onAdLoaded(InterstitialAd ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
