/*
 * Wraps the item_thalassemia_patient layout, a CardView root with a call button, a delete image
 * button and text views for blood group, frequency, hospital and patient name. inflate builds the
 * tree and passes its root to bind. bind looks up the six children in the order declared and stops
 * at the first null, throwing with that view's resource name. A returned binding therefore holds
 * all six views, each fixed for the life of the object.
 */
package com.melnelor.roktosetushariatpur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelor.roktosetushariatpur.R;
import com.google.android.material.button.MaterialButton;

public final class ItemThalassemiaPatientBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The call and delete controls use different classes, MaterialButton and ImageButton, and bind's
   * assignments enforce each, so swapping their types in the layout raises ClassCastException.
   */
  @NonNull
  public final MaterialButton btnCallThalPatient;

  @NonNull
  public final ImageButton btnDeleteThalPatient;

  @NonNull
  public final TextView tvThalBloodGroup;

  @NonNull
  public final TextView tvThalFrequency;

  @NonNull
  public final TextView tvThalHospital;

  @NonNull
  public final TextView tvThalPatientName;

  private ItemThalassemiaPatientBinding(@NonNull CardView rootView,
      @NonNull MaterialButton btnCallThalPatient, @NonNull ImageButton btnDeleteThalPatient,
      @NonNull TextView tvThalBloodGroup, @NonNull TextView tvThalFrequency,
      @NonNull TextView tvThalHospital, @NonNull TextView tvThalPatientName) {
    this.rootView = rootView;
    this.btnCallThalPatient = btnCallThalPatient;
    this.btnDeleteThalPatient = btnDeleteThalPatient;
    this.tvThalBloodGroup = tvThalBloodGroup;
    this.tvThalFrequency = tvThalFrequency;
    this.tvThalHospital = tvThalHospital;
    this.tvThalPatientName = tvThalPatientName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThalassemiaPatientBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThalassemiaPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the CardView root rather than the
    // parent; when attachToParent is true the root is added below, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_thalassemia_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThalassemiaPatientBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      // id is updated before every lookup, so after a break it names exactly the view that failed;
      // for example, a layout lacking only tvThalHospital passes the first four checks and reports
      // that ID.
      id = R.id.btnCallThalPatient;
      MaterialButton btnCallThalPatient = ViewBindings.findChildViewById(rootView, id);
      if (btnCallThalPatient == null) {
        break missingId;
      }

      id = R.id.btnDeleteThalPatient;
      ImageButton btnDeleteThalPatient = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteThalPatient == null) {
        break missingId;
      }

      id = R.id.tvThalBloodGroup;
      TextView tvThalBloodGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvThalBloodGroup == null) {
        break missingId;
      }

      id = R.id.tvThalFrequency;
      TextView tvThalFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvThalFrequency == null) {
        break missingId;
      }

      id = R.id.tvThalHospital;
      TextView tvThalHospital = ViewBindings.findChildViewById(rootView, id);
      if (tvThalHospital == null) {
        break missingId;
      }

      id = R.id.tvThalPatientName;
      TextView tvThalPatientName = ViewBindings.findChildViewById(rootView, id);
      if (tvThalPatientName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top-level view is not a CardView.
      return new ItemThalassemiaPatientBinding((CardView) rootView, btnCallThalPatient,
          btnDeleteThalPatient, tvThalBloodGroup, tvThalFrequency, tvThalHospital,
          tvThalPatientName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
