/*
 * Stand-in for the Google Mobile Ads initialization status: part of a plain replacement of the
 * ads SDK for running the app under Robolectric. The app reads nothing from it.
 */
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
