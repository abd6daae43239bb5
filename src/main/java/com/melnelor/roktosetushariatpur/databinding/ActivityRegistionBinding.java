/*
 * Resolves and holds the controls of the registration form in R.layout.activity_registion: two
 * AutoCompleteTextView fields, a submit button and eight TextInputEditText fields. inflate builds
 * the view tree and always delegates to bind. bind finds each control in a fixed order and throws
 * on the first one absent; otherwise it passes them all to the private constructor. Callers then
 * read input from, or attach listeners to, the final fields directly, and use getRoot as the
 * screen's content.
 */
package com.melnelor.roktosetushariatpur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelor.roktosetushariatpur.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityRegistionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView actvbloodgroup;

  @NonNull
  public final AutoCompleteTextView actvgender;

  @NonNull
  public final MaterialButton btnregistersubmit;

  @NonNull
  public final TextInputEditText edDistrict;

  @NonNull
  public final TextInputEditText edGmail;

  @NonNull
  public final TextInputEditText edName;

  @NonNull
  public final TextInputEditText edPhone;

  @NonNull
  public final TextInputEditText edUpazila;

  @NonNull
  public final TextInputEditText edtAddress;

  @NonNull
  public final TextInputEditText etDatebirth;

  @NonNull
  public final TextInputEditText etLastDonationDate;

  /**
   * Same object as rootView, because bind assigns it from the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout main;

  /**
   * Only bind calls this, after every lookup has produced a non-null view.
   */
  private ActivityRegistionBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView actvbloodgroup, @NonNull AutoCompleteTextView actvgender,
      @NonNull MaterialButton btnregistersubmit, @NonNull TextInputEditText edDistrict,
      @NonNull TextInputEditText edGmail, @NonNull TextInputEditText edName,
      @NonNull TextInputEditText edPhone, @NonNull TextInputEditText edUpazila,
      @NonNull TextInputEditText edtAddress, @NonNull TextInputEditText etDatebirth,
      @NonNull TextInputEditText etLastDonationDate, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.actvbloodgroup = actvbloodgroup;
    this.actvgender = actvgender;
    this.btnregistersubmit = btnregistersubmit;
    this.edDistrict = edDistrict;
    this.edGmail = edGmail;
    this.edName = edName;
    this.edPhone = edPhone;
    this.edUpazila = edUpazila;
    this.edtAddress = edtAddress;
    this.etDatebirth = etDatebirth;
    this.etLastDonationDate = etLastDonationDate;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; layout params declared on the XML root
    // are not applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately keeps the returned view as the form's own root;
    // the parent only shapes layout params. Calling with attachToParent true and a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_registion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistionBinding bind(@NonNull View rootView) {
    // Survives the labelled block so the failing identifier is still known once a break skips past
    // the return.
    int id;
    missingId: {
      id = R.id.actvbloodgroup;
      // Looks among descendants only; null means no descendant has this id, and that triggers the
      // break.
      AutoCompleteTextView actvbloodgroup = ViewBindings.findChildViewById(rootView, id);
      if (actvbloodgroup == null) {
        break missingId;
      }

      id = R.id.actvgender;
      AutoCompleteTextView actvgender = ViewBindings.findChildViewById(rootView, id);
      if (actvgender == null) {
        break missingId;
      }

      id = R.id.btnregistersubmit;
      MaterialButton btnregistersubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnregistersubmit == null) {
        break missingId;
      }

      id = R.id.edDistrict;
      TextInputEditText edDistrict = ViewBindings.findChildViewById(rootView, id);
      if (edDistrict == null) {
        break missingId;
      }

      id = R.id.edGmail;
      TextInputEditText edGmail = ViewBindings.findChildViewById(rootView, id);
      if (edGmail == null) {
        break missingId;
      }

      id = R.id.edName;
      TextInputEditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.edPhone;
      TextInputEditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.edUpazila;
      TextInputEditText edUpazila = ViewBindings.findChildViewById(rootView, id);
      if (edUpazila == null) {
        break missingId;
      }

      id = R.id.edtAddress;
      TextInputEditText edtAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtAddress == null) {
        break missingId;
      }

      id = R.id.etDatebirth;
      TextInputEditText etDatebirth = ViewBindings.findChildViewById(rootView, id);
      if (etDatebirth == null) {
        break missingId;
      }

      id = R.id.etLastDonationDate;
      TextInputEditText etLastDonationDate = ViewBindings.findChildViewById(rootView, id);
      if (etLastDonationDate == null) {
        break missingId;
      }

      // Cast rather than looked up, since the root carries the main id itself; a root of another
      // class throws ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

      // rootView is given both as the private root and as main, so getRoot() and main are the same
      // object.
      return new ActivityRegistionBinding((LinearLayout) rootView, actvbloodgroup, actvgender,
          btnregistersubmit, edDistrict, edGmail, edName, edPhone, edUpazila, edtAddress,
          etDatebirth, etLastDonationDate, main);
    }
    // Only the first missing control is reported. For example, if edPhone and edUpazila are both
    // absent, the break happens at edPhone, so the message names edPhone's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
