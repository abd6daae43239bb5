/*
 * Gives the profile-editing screen typed access to its input views: text fields, two spinners, an
 * availability switch, and the back and confirm buttons. inflate builds the tree from
 * R.layout.activity_edit_profile and passes the root to bind. bind finds every required child by
 * id before the private constructor stores them. The root must be a LinearLayout and is exposed as
 * both getRoot() and main.
 */
package com.melnelor.roktosetushariatpur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelor.roktosetushariatpur.R;
import com.google.android.material.button.MaterialButton;

/**
 * The class only holds references: it reads no input and sets no listeners, and every field is set
 * once and is non-null.
 */
@SuppressWarnings("all")
public final class ActivityEditProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBackEditProfile;

  @NonNull
  public final MaterialButton btnConfirmUpdateProfile;

  @NonNull
  public final EditText etEditAddress;

  @NonNull
  public final EditText etEditLastDonation;

  @NonNull
  public final EditText etEditName;

  @NonNull
  public final EditText etEditTotalDonations;

  /**
   * The root cast to LinearLayout rather than a separately found child; it is the same object
   * getRoot() returns.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final Spinner spEditBloodGroup;

  @NonNull
  public final Spinner spEditUpazila;

  @NonNull
  public final SwitchCompat switchEditAvailable;

  private ActivityEditProfileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnBackEditProfile, @NonNull MaterialButton btnConfirmUpdateProfile,
      @NonNull EditText etEditAddress, @NonNull EditText etEditLastDonation,
      @NonNull EditText etEditName, @NonNull EditText etEditTotalDonations,
      @NonNull LinearLayout main, @NonNull Spinner spEditBloodGroup, @NonNull Spinner spEditUpazila,
      @NonNull SwitchCompat switchEditAvailable) {
    this.rootView = rootView;
    this.btnBackEditProfile = btnBackEditProfile;
    this.btnConfirmUpdateProfile = btnConfirmUpdateProfile;
    this.etEditAddress = etEditAddress;
    this.etEditLastDonation = etEditLastDonation;
    this.etEditName = etEditName;
    this.etEditTotalDonations = etEditTotalDonations;
    this.main = main;
    this.spEditBloodGroup = spEditBloodGroup;
    this.spEditUpazila = spEditUpazila;
    this.switchEditAvailable = switchEditAvailable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent; the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only borrows parent's layout params. The view is
    // added once below when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: the first absent id stops binding, so a layout change that drops any of these
   * views surfaces here rather than later as a null field.
   */
  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in the written order. If etEditName and spEditUpazila are both missing, id still
    // holds etEditName when the break fires, so only that one is reported.
    missingId: {
      id = R.id.btnBackEditProfile;
      ImageButton btnBackEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnBackEditProfile == null) {
        break missingId;
      }

      id = R.id.btnConfirmUpdateProfile;
      MaterialButton btnConfirmUpdateProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmUpdateProfile == null) {
        break missingId;
      }

      id = R.id.etEditAddress;
      EditText etEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (etEditAddress == null) {
        break missingId;
      }

      id = R.id.etEditLastDonation;
      EditText etEditLastDonation = ViewBindings.findChildViewById(rootView, id);
      if (etEditLastDonation == null) {
        break missingId;
      }

      id = R.id.etEditName;
      EditText etEditName = ViewBindings.findChildViewById(rootView, id);
      if (etEditName == null) {
        break missingId;
      }

      id = R.id.etEditTotalDonations;
      EditText etEditTotalDonations = ViewBindings.findChildViewById(rootView, id);
      if (etEditTotalDonations == null) {
        break missingId;
      }

      // Cast rather than looked up; a root that is not a LinearLayout throws ClassCastException
      // before the spinner and switch lookups.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.spEditBloodGroup;
      Spinner spEditBloodGroup = ViewBindings.findChildViewById(rootView, id);
      if (spEditBloodGroup == null) {
        break missingId;
      }

      id = R.id.spEditUpazila;
      Spinner spEditUpazila = ViewBindings.findChildViewById(rootView, id);
      if (spEditUpazila == null) {
        break missingId;
      }

      id = R.id.switchEditAvailable;
      SwitchCompat switchEditAvailable = ViewBindings.findChildViewById(rootView, id);
      if (switchEditAvailable == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null views.
      return new ActivityEditProfileBinding((LinearLayout) rootView, btnBackEditProfile,
          btnConfirmUpdateProfile, etEditAddress, etEditLastDonation, etEditName,
          etEditTotalDonations, main, spEditBloodGroup, spEditUpazila, switchEditAvailable);
    }
    // Converts the failing id into its full resource name, for example
    // com.melnelor.roktosetushariatpur:id/switchEditAvailable, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
