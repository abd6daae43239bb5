/*
 * Stand-in for the Google Mobile Ads LoadAdError: part of a plain replacement of the ads SDK for
 * running the app under Robolectric. Every load reports one with code 3, "No fill".
 */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
