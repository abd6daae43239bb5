/*
 * Loads and shows one app-open ad at a time, gated by a per-day cap and a minimum gap between
 * shows, both kept in SharedPreferences. loadAd fills the cached ad asynchronously.
 * showAdIfAvailable either shows that ad or calls the listener back at once. Both exits from a
 * shown ad, dismissal and failure, clear the cache, start a reload and then call the listener.
 * recordAdShown writes the date, count and timestamp that canShowAdToday reads, so the two must
 * keep the same keys and date format.
 */
package com.melnelor.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.melnelor.roktosetushariatpur.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AppOpenAdManager {

    private AppOpenAd appOpenAd = null;
    private boolean isLoadingAd = false;
    public boolean isShowingAd = false;

    private long loadTime = 0;

    public static final boolean IS_APP_OPEN_AD_ENABLED = true;
    private static final long MIN_INTERVAL_HOURS = 4;
    private static final int MAX_DAILY_ADS = 5;

    public void loadAd(Context context) {
        // Returns early when a load is already running or a fresh ad is cached, so repeated calls
        // never start overlapping requests. It also returns when the daily rules would block
        // showing anyway.
        if (isLoadingAd || isAdAvailable()) return;
        if(!canShowAdToday(context)) return;

        // Set before the asynchronous load so that a second call made before the callback arrives
        // returns early; both callbacks clear it.
        isLoadingAd = true;
        AdRequest request = new AdRequest.Builder().build();

        String adUnitId = context.getString(R.string.ad_id_AppOpenAd);

        AppOpenAd.load(
                context,
                adUnitId,
                request,
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull AppOpenAd ad) {
                        appOpenAd = ad;
                        isLoadingAd = false;
                        // This timestamp is what isAdAvailable uses to judge whether the cached ad
                        // is still fresh.
                        loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        isLoadingAd = false;
                    }
                }
        );
    }

    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    public void showAdIfAvailable(final Activity activity, @NonNull final OnShowAdCompleteListener listener) {

        // Until is_first_session_finished is true, no ad is shown and the listener is called at
        // once; this class never writes that flag.
        SharedPreferences prefs = activity.getSharedPreferences("RoktoSetuPrefs", Context.MODE_PRIVATE);
        boolean isFirstSessionFinished = prefs.getBoolean("is_first_session_finished", false);
        
        if (!isFirstSessionFinished) {
            listener.onShowAdComplete();
            return;
        }
        if (!canShowAdToday(activity)) {
            listener.onShowAdComplete();
            return;
        }
        // While an ad is on screen this returns without calling the listener passed to this call.
        if (isShowingAd) return;


        // With no fresh ad, a load is started for next time and the caller continues immediately
        // instead of waiting for it.
        if (!isAdAvailable()) {
            loadAd(activity);
            listener.onShowAdComplete();
            return;
        }

        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // The ad object is used once, so it is dropped and a new one requested before
                // control goes back to the caller.
                appOpenAd = null;
                isShowingAd = false;
                loadAd(activity);
                listener.onShowAdComplete();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                appOpenAd = null;
                isShowingAd = false;
                loadAd(activity);
                listener.onShowAdComplete();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // Only an ad that actually appeared counts toward the cap; a failed show is never
                // recorded.
                isShowingAd = true;
                recordAdShown(activity);
            }
        });

        // Set before show() so that a second call made before onAdShowedFullScreenContent fires
        // stops at the isShowingAd guard.
        isShowingAd = true;
        appOpenAd.show(activity);
    }

    // Enforces the daily ad cap and the minimum interval between two shown ads
    private boolean canShowAdToday(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("RoktoSetuPrefs", Context.MODE_PRIVATE);
        String todayDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        String savedDate = prefs.getString("ad_shown_date", "");
        int todayCount = prefs.getInt("ad_shown_count", 0);
        long lastShownTime = prefs.getLong("ad_last_shown_time", 0);

        // On a new day, or when nothing is saved yet, the count is reset to 0 and the ad is
        // allowed without checking the interval; the stored last-shown time is kept.
        if (!todayDate.equals(savedDate)) {
            prefs.edit().putString("ad_shown_date", todayDate).putInt("ad_shown_count", 0).apply();
            return true;
        }

        if (todayCount >= MAX_DAILY_ADS) {
            return false;
        }

        // Example: last shown at 10:00 and now 13:30 gives 12,600,000 ms, which is under the
        // 14,400,000 ms of 4 hours, so the result is false; at 14:00 it passes. A lastShownTime of
        // 0 means nothing has been recorded yet.
        long timePassed = System.currentTimeMillis() - lastShownTime;
        long minIntervalMillis = MIN_INTERVAL_HOURS * 60 * 60 * 1000;
        return lastShownTime <= 0 || timePassed >= minIntervalMillis;
    }

    private void recordAdShown(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("RoktoSetuPrefs", Context.MODE_PRIVATE);
        String todayDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        String savedDate = prefs.getString("ad_shown_date", "");

        // When the saved date is not today, the count starts again and is stored as 1.
        int currentCount = 0;
        if (todayDate.equals(savedDate)) {
            currentCount = prefs.getInt("ad_shown_count", 0);
        }

        prefs.edit()
                .putString("ad_shown_date", todayDate)
                .putInt("ad_shown_count", currentCount + 1)
                .putLong("ad_last_shown_time", System.currentTimeMillis())
                .apply();
    }

    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - loadTime;
        // 3,600,000 ms per hour. MIN_INTERVAL_HOURS also serves as the cached ad's lifetime, so an
        // ad loaded more than 4 hours ago counts as unavailable.
        return dateDifference < (numHours * 3600000);
    }

    public boolean isAdAvailable() {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(MIN_INTERVAL_HOURS);
    }
}
