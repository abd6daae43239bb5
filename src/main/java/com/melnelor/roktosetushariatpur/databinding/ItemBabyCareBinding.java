/*
 * Binds the item_baby_care card to three typed text views for a badge, details and a title.
 * inflate creates the view tree and hands it to bind, which looks up each child in a fixed order
 * and builds the binding only when all three exist; otherwise it throws, naming the first absent
 * id. The root is kept as a CardView and returned by getRoot.
 */
package com.melnelor.roktosetushariatpur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelor.roktosetushariatpur.R;

public final class ItemBabyCareBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvBabyBadge;

  @NonNull
  public final TextView tvBabyDetails;

  @NonNull
  public final TextView tvBabyTitle;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup succeeded.
   */
  private ItemBabyCareBinding(@NonNull CardView rootView, @NonNull TextView tvBabyBadge,
      @NonNull TextView tvBabyDetails, @NonNull TextView tvBabyTitle) {
    this.rootView = rootView;
    this.tvBabyBadge = tvBabyBadge;
    this.tvBabyDetails = tvBabyDetails;
    this.tvBabyTitle = tvBabyTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBabyCareBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBabyCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always receives the layout's own root; with
    // attachToParent true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_baby_care, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBabyCareBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.tvBabyBadge;
      TextView tvBabyBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBabyBadge == null) {
        break missingId;
      }

      id = R.id.tvBabyDetails;
      TextView tvBabyDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvBabyDetails == null) {
        break missingId;
      }

      id = R.id.tvBabyTitle;
      TextView tvBabyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBabyTitle == null) {
        break missingId;
      }

      // The cast to CardView runs after the lookups, so a different root type surfaces as a
      // ClassCastException rather than a missing-view error.
      return new ItemBabyCareBinding((CardView) rootView, tvBabyBadge, tvBabyDetails, tvBabyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Checks stop at the first miss: if tvBabyDetails and tvBabyTitle are both absent, id still
    // holds tvBabyDetails, so only that name appears after the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
