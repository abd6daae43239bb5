/*
 * Stand-in for the Google Mobile Ads FullScreenContentCallback: part of a plain replacement of
 * the ads SDK for running the app under Robolectric. No full-screen ad is ever shown, so none of
 * these is ever called.
 */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
