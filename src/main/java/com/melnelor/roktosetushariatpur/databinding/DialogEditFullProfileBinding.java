/*
 * Binds the full-profile edit dialog, a ScrollView containing two drop-down text views for blood
 * group and gender, eight text fields for name, phone, address, district, upazila, birth date,
 * last donation and total donations, and save and cancel buttons. inflate turns the layout into
 * views and passes the root to bind. bind finds all twelve children in a fixed order and stops at
 * the first one missing. The resulting object lets the caller read and fill every field and hook
 * up both buttons without searching the view tree again.
 */
package com.melnelor.roktosetushariatpur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelor.roktosetushariatpur.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class DialogEditFullProfileBinding implements ViewBinding {
  /**
   * The layout's root. bind casts it to ScrollView without a check, so any other root type raises
   * ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AutoCompleteTextView actvEditBlood;

  @NonNull
  public final AutoCompleteTextView actvEditGender;

  @NonNull
  public final MaterialButton btnCancelEdit;

  @NonNull
  public final MaterialButton btnSaveEdit;

  @NonNull
  public final TextInputEditText etEditAddress;

  @NonNull
  public final TextInputEditText etEditBirthDate;

  @NonNull
  public final TextInputEditText etEditDistrict;

  @NonNull
  public final TextInputEditText etEditLastDonation;

  @NonNull
  public final TextInputEditText etEditName;

  @NonNull
  public final TextInputEditText etEditPhone;

  @NonNull
  public final TextInputEditText etEditTotalDonations;

  @NonNull
  public final TextInputEditText etEditUpazila;

  /**
   * Private; bind is its only caller and passes twelve views that are all confirmed non-null, so
   * the public fields need no null checks.
   */
  private DialogEditFullProfileBinding(@NonNull ScrollView rootView,
      @NonNull AutoCompleteTextView actvEditBlood, @NonNull AutoCompleteTextView actvEditGender,
      @NonNull MaterialButton btnCancelEdit, @NonNull MaterialButton btnSaveEdit,
      @NonNull TextInputEditText etEditAddress, @NonNull TextInputEditText etEditBirthDate,
      @NonNull TextInputEditText etEditDistrict, @NonNull TextInputEditText etEditLastDonation,
      @NonNull TextInputEditText etEditName, @NonNull TextInputEditText etEditPhone,
      @NonNull TextInputEditText etEditTotalDonations, @NonNull TextInputEditText etEditUpazila) {
    this.rootView = rootView;
    this.actvEditBlood = actvEditBlood;
    this.actvEditGender = actvEditGender;
    this.btnCancelEdit = btnCancelEdit;
    this.btnSaveEdit = btnSaveEdit;
    this.etEditAddress = etEditAddress;
    this.etEditBirthDate = etEditBirthDate;
    this.etEditDistrict = etEditDistrict;
    this.etEditLastDonation = etEditLastDonation;
    this.etEditName = etEditName;
    this.etEditPhone = etEditPhone;
    this.etEditTotalDonations = etEditTotalDonations;
    this.etEditUpazila = etEditUpazila;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditFullProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is left unattached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditFullProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that suit parent;
    // the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_edit_full_profile, parent, false);
    // A true attachToParent requires a non-null parent, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditFullProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup assigns id first. A null result breaks out of this labeled block with id still
    // naming the view that could not be found.
    missingId: {
      id = R.id.actvEditBlood;
      AutoCompleteTextView actvEditBlood = ViewBindings.findChildViewById(rootView, id);
      if (actvEditBlood == null) {
        break missingId;
      }

      id = R.id.actvEditGender;
      AutoCompleteTextView actvEditGender = ViewBindings.findChildViewById(rootView, id);
      if (actvEditGender == null) {
        break missingId;
      }

      id = R.id.btnCancelEdit;
      MaterialButton btnCancelEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelEdit == null) {
        break missingId;
      }

      id = R.id.btnSaveEdit;
      MaterialButton btnSaveEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveEdit == null) {
        break missingId;
      }

      id = R.id.etEditAddress;
      TextInputEditText etEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (etEditAddress == null) {
        break missingId;
      }

      id = R.id.etEditBirthDate;
      TextInputEditText etEditBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (etEditBirthDate == null) {
        break missingId;
      }

      id = R.id.etEditDistrict;
      TextInputEditText etEditDistrict = ViewBindings.findChildViewById(rootView, id);
      if (etEditDistrict == null) {
        break missingId;
      }

      id = R.id.etEditLastDonation;
      TextInputEditText etEditLastDonation = ViewBindings.findChildViewById(rootView, id);
      if (etEditLastDonation == null) {
        break missingId;
      }

      id = R.id.etEditName;
      TextInputEditText etEditName = ViewBindings.findChildViewById(rootView, id);
      if (etEditName == null) {
        break missingId;
      }

      id = R.id.etEditPhone;
      TextInputEditText etEditPhone = ViewBindings.findChildViewById(rootView, id);
      if (etEditPhone == null) {
        break missingId;
      }

      id = R.id.etEditTotalDonations;
      TextInputEditText etEditTotalDonations = ViewBindings.findChildViewById(rootView, id);
      if (etEditTotalDonations == null) {
        break missingId;
      }

      id = R.id.etEditUpazila;
      TextInputEditText etEditUpazila = ViewBindings.findChildViewById(rootView, id);
      if (etEditUpazila == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. Eight of the arguments share the
      // TextInputEditText type, so their order must match the constructor exactly; two of them
      // swapped would still compile and bind the wrong views to the fields.
      return new DialogEditFullProfileBinding((ScrollView) rootView, actvEditBlood, actvEditGender,
          btnCancelEdit, btnSaveEdit, etEditAddress, etEditBirthDate, etEditDistrict,
          etEditLastDonation, etEditName, etEditPhone, etEditTotalDonations, etEditUpazila);
    }
    // Only the first gap is reported. Example: with etEditPhone and etEditUpazila both absent,
    // nine lookups succeed, the break happens at etEditPhone, and the message names only that id's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
