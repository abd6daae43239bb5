/*
 * Keeps at most one preloaded interstitial ad in static fields shared by the whole process, and
 * shows it on demand. show always ends by running afterAdAction: immediately when no ad is ready,
 * or after the ad is dismissed or fails to show, in which case the next preload is started first.
 * showEvery counts calls and shows the ad only on every interval-th one.
 */
package com.melnelor.adapter;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.melnelor.roktosetushariatpur.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialAdAdapter {

    private static InterstitialAd mInterstitialAd;
    private static boolean isLoading = false;
    private static int clickCount = 0;

    public static void preload(Context context) {
        if (mInterstitialAd != null || isLoading || context == null) return;

        isLoading = true;
        AdRequest adRequest = new AdRequest.Builder().build();

        String adUnitId = context.getString(R.string.ad_id_interstitials);

        // Loads with the application context rather than the context passed in.
        InterstitialAd.load(context.getApplicationContext(), adUnitId, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        isLoading = false;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        mInterstitialAd = null;
                        isLoading = false;
                    }
                });
    }

    public static void show(Activity activity, Runnable afterAdAction) {
        if (mInterstitialAd == null) {
            preload(activity);
            if (afterAdAction != null) afterAdAction.run();
            return;
        }

        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // An interstitial is used only once, so the reference is cleared before the next
                // preload.
                mInterstitialAd = null;
                preload(activity);
                if (afterAdAction != null) afterAdAction.run();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                mInterstitialAd = null;
                preload(activity);
                if (afterAdAction != null) afterAdAction.run();
            }
        });

        mInterstitialAd.show(activity);
    }

    public static void showEvery(Activity activity, int interval, Runnable afterAdAction) {
        clickCount++;
        // interval must be positive, since 0 throws ArithmeticException. Example with interval 3:
        // calls 1 and 2 run the action directly, and call 3 shows the ad. The counter is static
        // and never reset, so it carries across screens.
        if (clickCount % interval == 0) {
            show(activity, afterAdAction);
        } else {
            // Calls that do not show an ad still keep one loading, so the next interval hit has an
            // ad ready.
            if (mInterstitialAd == null) preload(activity);
            if (afterAdAction != null) afterAdAction.run();
        }
    }
}
