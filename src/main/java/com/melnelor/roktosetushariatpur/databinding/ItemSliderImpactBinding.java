/*
 * Wraps the item_slider_impact layout, a RelativeLayout root holding a side image and text views
 * for donor and help counts. inflate builds the tree and passes its root to bind. bind looks up
 * the three children by ID, image first, and either returns a binding with all of them or throws
 * naming the first that was not found. Callers set text and images through the public fields; the
 * binding itself keeps no other state.
 */
package com.melnelor.roktosetushariatpur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelor.roktosetushariatpur.R;

public final class ItemSliderImpactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBannerSideArt;

  @NonNull
  public final TextView tvSliderDonorCount;

  @NonNull
  public final TextView tvSliderHelpCount;

  private ItemSliderImpactBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBannerSideArt, @NonNull TextView tvSliderDonorCount,
      @NonNull TextView tvSliderHelpCount) {
    this.rootView = rootView;
    this.ivBannerSideArt = ivBannerSideArt;
    this.tvSliderDonorCount = tvSliderDonorCount;
    this.tvSliderHelpCount = tvSliderHelpCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSliderImpactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSliderImpactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the return value is the RelativeLayout root
    // rather than the parent; attaching happens below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_slider_impact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSliderImpactBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.ivBannerSideArt;
      ImageView ivBannerSideArt = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerSideArt == null) {
        break missingId;
      }

      id = R.id.tvSliderDonorCount;
      TextView tvSliderDonorCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSliderDonorCount == null) {
        break missingId;
      }

      id = R.id.tvSliderHelpCount;
      TextView tvSliderHelpCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSliderHelpCount == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a top-level view other than a RelativeLayout
      // raises ClassCastException here.
      return new ItemSliderImpactBinding((RelativeLayout) rootView, ivBannerSideArt,
          tvSliderDonorCount, tvSliderHelpCount);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
