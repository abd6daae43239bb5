/*
 * Binds the coachmark layout by inflating the layout resource and finding each required child by
 * id. It keeps each child in a final field, so callers reach the close and next buttons, the card
 * with its title, description, counter and mascot image, and the spotlight overlay without looking
 * them up again. Both inflate methods end in bind, which also serves a view that is already
 * inflated. Binding is all-or-nothing: the first missing child stops it with an exception naming
 * that id, so a returned instance always has every field set.
 */
package com.melnelor.roktosetushariatpur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelor.roktosetushariatpur.R;
import com.melnelor.roktosetushariatpur.SpotlightOverlayView;

public final class LayoutFeatureCoachmarkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnCoachClose;

  @NonNull
  public final TextView btnCoachNext;

  @NonNull
  public final CardView cardCoachmark;

  @NonNull
  public final RelativeLayout coachmarkCardContainer;

  @NonNull
  public final FrameLayout coachmarkRoot;

  @NonNull
  public final ImageView imgCoachMascot;

  @NonNull
  public final SpotlightOverlayView spotlightOverlay;

  @NonNull
  public final TextView tvCoachCounter;

  @NonNull
  public final TextView tvCoachDesc;

  @NonNull
  public final TextView tvCoachTitle;

  private LayoutFeatureCoachmarkBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnCoachClose, @NonNull TextView btnCoachNext,
      @NonNull CardView cardCoachmark, @NonNull RelativeLayout coachmarkCardContainer,
      @NonNull FrameLayout coachmarkRoot, @NonNull ImageView imgCoachMascot,
      @NonNull SpotlightOverlayView spotlightOverlay, @NonNull TextView tvCoachCounter,
      @NonNull TextView tvCoachDesc, @NonNull TextView tvCoachTitle) {
    this.rootView = rootView;
    this.btnCoachClose = btnCoachClose;
    this.btnCoachNext = btnCoachNext;
    this.cardCoachmark = cardCoachmark;
    this.coachmarkCardContainer = coachmarkCardContainer;
    this.coachmarkRoot = coachmarkRoot;
    this.imgCoachMascot = imgCoachMascot;
    this.spotlightOverlay = spotlightOverlay;
    this.tvCoachCounter = tvCoachCounter;
    this.tvCoachDesc = tvCoachDesc;
    this.tvCoachTitle = tvCoachTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeatureCoachmarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent without attaching, so the root comes back standalone and the caller
    // must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeatureCoachmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the root is added afterwards only when asked, so
    // attachToParent true needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.layout_feature_coachmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeatureCoachmarkBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Every break jumps past the return to the throw below, with id still holding the lookup that
    // failed.
    missingId: {
      id = R.id.btnCoachClose;
      TextView btnCoachClose = ViewBindings.findChildViewById(rootView, id);
      if (btnCoachClose == null) {
        break missingId;
      }

      id = R.id.btnCoachNext;
      TextView btnCoachNext = ViewBindings.findChildViewById(rootView, id);
      if (btnCoachNext == null) {
        break missingId;
      }

      id = R.id.cardCoachmark;
      CardView cardCoachmark = ViewBindings.findChildViewById(rootView, id);
      if (cardCoachmark == null) {
        break missingId;
      }

      id = R.id.coachmarkCardContainer;
      RelativeLayout coachmarkCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (coachmarkCardContainer == null) {
        break missingId;
      }

      // The root itself serves as the coachmark root rather than a child lookup, so no id is set;
      // a root that is not a FrameLayout fails here with a ClassCastException instead of the
      // missing-view message.
      FrameLayout coachmarkRoot = (FrameLayout) rootView;

      id = R.id.imgCoachMascot;
      ImageView imgCoachMascot = ViewBindings.findChildViewById(rootView, id);
      if (imgCoachMascot == null) {
        break missingId;
      }

      id = R.id.spotlightOverlay;
      SpotlightOverlayView spotlightOverlay = ViewBindings.findChildViewById(rootView, id);
      if (spotlightOverlay == null) {
        break missingId;
      }

      id = R.id.tvCoachCounter;
      TextView tvCoachCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCoachCounter == null) {
        break missingId;
      }

      id = R.id.tvCoachDesc;
      TextView tvCoachDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCoachDesc == null) {
        break missingId;
      }

      id = R.id.tvCoachTitle;
      TextView tvCoachTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCoachTitle == null) {
        break missingId;
      }

      return new LayoutFeatureCoachmarkBinding((FrameLayout) rootView, btnCoachClose, btnCoachNext,
          cardCoachmark, coachmarkCardContainer, coachmarkRoot, imgCoachMascot, spotlightOverlay,
          tvCoachCounter, tvCoachDesc, tvCoachTitle);
    }
    // Turns the failing numeric id back into its resource name, so the message names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
