/*
 * Wraps the item_health_tip layout, whose root is a CardView, in an object holding its badge,
 * details and title text views. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds each child by ID and either returns a binding with all three or throws, naming
 * the first one absent. The fields are final, so a binding stays tied to the single tree it was
 * built from.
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

public final class ItemHealthTipBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvTipBadge;

  @NonNull
  public final TextView tvTipDetails;

  @NonNull
  public final TextView tvTipTitle;

  private ItemHealthTipBinding(@NonNull CardView rootView, @NonNull TextView tvTipBadge,
      @NonNull TextView tvTipDetails, @NonNull TextView tvTipTitle) {
    this.rootView = rootView;
    this.tvTipBadge = tvTipBadge;
    this.tvTipDetails = tvTipDetails;
    this.tvTipTitle = tvTipTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, while false stops the inflater from
    // attaching, so the returned view is always the layout root that bind expects.
    View root = inflater.inflate(R.layout.item_health_tip, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthTipBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.tvTipBadge;
      TextView tvTipBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvTipBadge == null) {
        break missingId;
      }

      id = R.id.tvTipDetails;
      TextView tvTipDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvTipDetails == null) {
        break missingId;
      }

      id = R.id.tvTipTitle;
      TextView tvTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipTitle == null) {
        break missingId;
      }

      return new ItemHealthTipBinding((CardView) rootView, tvTipBadge, tvTipDetails, tvTipTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
