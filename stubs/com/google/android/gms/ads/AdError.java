/*
 * Stand-in for the Google Mobile Ads AdError: part of a plain replacement of the ads SDK for
 * running the app under Robolectric. The app only receives it; getCode and getMessage let a
 * test see why an ad did not load.
 */
package com.google.android.gms.ads;

public class AdError {

    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
