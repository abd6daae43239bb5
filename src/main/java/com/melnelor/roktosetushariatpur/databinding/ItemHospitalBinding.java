/*
 * Wraps the item_hospital layout, a CardView root holding a call button and text views for the
 * hospital's address, name and type. inflate builds the tree and passes its root to bind, which
 * resolves the four children by ID in a fixed order. bind stops at the first missing one and
 * throws with its resource name instead of returning a partial binding.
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

public final class ItemHospitalBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * bind assigns the looked-up view to this type, so a view of another class under this ID raises
   * ClassCastException there rather than the missing-view error.
   */
  @NonNull
  public final MaterialButton btnCallHospital;

  @NonNull
  public final TextView tvHospitalAddress;

  @NonNull
  public final TextView tvHospitalName;

  @NonNull
  public final TextView tvHospitalType;

  private ItemHospitalBinding(@NonNull CardView rootView,
      @NonNull MaterialButton btnCallHospital, @NonNull TextView tvHospitalAddress,
      @NonNull TextView tvHospitalName, @NonNull TextView tvHospitalType) {
    this.rootView = rootView;
    this.btnCallHospital = btnCallHospital;
    this.tvHospitalAddress = tvHospitalAddress;
    this.tvHospitalName = tvHospitalName;
    this.tvHospitalType = tvHospitalType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHospitalBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root gets no layout params from a
    // container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHospitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hospital, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHospitalBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.btnCallHospital;
      MaterialButton btnCallHospital = ViewBindings.findChildViewById(rootView, id);
      if (btnCallHospital == null) {
        break missingId;
      }

      id = R.id.tvHospitalAddress;
      TextView tvHospitalAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalAddress == null) {
        break missingId;
      }

      id = R.id.tvHospitalName;
      TextView tvHospitalName = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalName == null) {
        break missingId;
      }

      id = R.id.tvHospitalType;
      TextView tvHospitalType = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalType == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose top-level view is not a CardView fails
      // here with ClassCastException.
      return new ItemHospitalBinding((CardView) rootView, btnCallHospital, tvHospitalAddress,
          tvHospitalName, tvHospitalType);
    }
    // Reached only through a break, id still holds the ID whose lookup returned null;
    // getResourceName makes the message show its resource name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
