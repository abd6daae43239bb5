/*
 * Wires the banner AdView already present in the activity layout to a listener and then requests
 * an ad. The listener shows the container when an ad loads and hides it when loading fails.
 * Returns null if the activity or either view is missing; otherwise it returns the same AdView.
 */
package com.melnelor.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.melnelor.roktosetushariatpur.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class BannerAdAdapter {

    public static AdView loadBanner(Activity activity) {

        if (activity == null) return null;

        LinearLayout container =
                activity.findViewById(R.id.bannerAdContainer);

        AdView adView =
                activity.findViewById(R.id.banner_ad_view);

        if (container == null || adView == null) return null;

        adView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The container's visibility follows the load result, so with GONE a failed slot
                // takes no space in the layout.
                container.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                container.setVisibility(View.GONE);
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        return adView;
    }
}
