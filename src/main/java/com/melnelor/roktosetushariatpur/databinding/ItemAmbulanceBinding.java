/*
 * Holds typed references to the call button and three text views of the item_ambulance card, so
 * callers need no repeated id lookups. Both inflate overloads end in bind: inflate builds the view
 * tree and optionally attaches it, then bind resolves each child by id and fails fast if any is
 * absent. Every field is final and set once by the private constructor, so a binding always points
 * at the views under the root it was built from.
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
import com.google.android.material.button.MaterialButton;

public final class ItemAmbulanceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnCallAmbulance;

  @NonNull
  public final TextView tvAmbulanceLocation;

  @NonNull
  public final TextView tvAmbulanceName;

  @NonNull
  public final TextView tvAmbulanceType;

  /**
   * Private, so every instance passes through bind's null checks and no field can ever hold null.
   */
  private ItemAmbulanceBinding(@NonNull CardView rootView,
      @NonNull MaterialButton btnCallAmbulance, @NonNull TextView tvAmbulanceLocation,
      @NonNull TextView tvAmbulanceName, @NonNull TextView tvAmbulanceType) {
    this.rootView = rootView;
    this.btnCallAmbulance = btnCallAmbulance;
    this.tvAmbulanceLocation = tvAmbulanceLocation;
    this.tvAmbulanceName = tvAmbulanceName;
    this.tvAmbulanceType = tvAmbulanceType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAmbulanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout parameters from a container and
    // is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAmbulanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters for the root; attaching happens separately below,
    // so attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_ambulance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAmbulanceBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.btnCallAmbulance;
      MaterialButton btnCallAmbulance = ViewBindings.findChildViewById(rootView, id);
      if (btnCallAmbulance == null) {
        break missingId;
      }

      id = R.id.tvAmbulanceLocation;
      TextView tvAmbulanceLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvAmbulanceLocation == null) {
        break missingId;
      }

      id = R.id.tvAmbulanceName;
      TextView tvAmbulanceName = ViewBindings.findChildViewById(rootView, id);
      if (tvAmbulanceName == null) {
        break missingId;
      }

      id = R.id.tvAmbulanceType;
      TextView tvAmbulanceType = ViewBindings.findChildViewById(rootView, id);
      if (tvAmbulanceType == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a root that is not a CardView
      // throws a ClassCastException here instead of the missing-view error.
      return new ItemAmbulanceBinding((CardView) rootView, btnCallAmbulance, tvAmbulanceLocation,
          tvAmbulanceName, tvAmbulanceType);
    }
    // Reached only through a break, with id still holding the first absent view's id;
    // getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
