/*
 * Stand-in for the Google Mobile Ads initialization listener: part of a plain replacement of the
 * ads SDK for running the app under Robolectric.
 */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {

    void onInitializationComplete(InitializationStatus status);
}
