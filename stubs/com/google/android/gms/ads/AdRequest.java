/*
 * Stand-in for the Google Mobile Ads AdRequest: part of a plain replacement of the ads SDK for
 * running the app under Robolectric. A request carries no options, since no ad is ever served.
 */
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
