/*
 * Wraps the layout_banner_ad layout, a LinearLayout root containing an AdView with the ID
 * banner_ad_view. inflate builds the tree and passes its root to bind. bind returns a binding
 * holding the root twice, as rootView and bannerAdContainer, together with the ad view, or throws
 * naming the ad view's ID if it is absent.
 */
package com.melnelor.roktosetushariatpur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelor.roktosetushariatpur.R;
import com.google.android.gms.ads.AdView;

public final class LayoutBannerAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; both fields receive the cast root.
   */
  @NonNull
  public final LinearLayout bannerAdContainer;

  @NonNull
  public final AdView bannerAdView;

  private LayoutBannerAdBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bannerAdContainer, @NonNull AdView bannerAdView) {
    this.rootView = rootView;
    this.bannerAdContainer = bannerAdContainer;
    this.bannerAdView = bannerAdView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater, so bind always receives the layout
    // root; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_banner_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast before any lookup, so a non-LinearLayout root raises ClassCastException even
   * when the ad view exists.
   */
  @NonNull
  public static LayoutBannerAdBinding bind(@NonNull View rootView) {
    // The root itself serves as the banner container; a missing ad view is reported by ID.
    LinearLayout bannerAdContainer = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.banner_ad_view;
      AdView bannerAdView = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdView == null) {
        break missingId;
      }

      return new LayoutBannerAdBinding((LinearLayout) rootView, bannerAdContainer, bannerAdView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
