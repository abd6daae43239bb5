/*
 * Gives the eligibility screen typed access to its form and result views: age and weight fields,
 * three checkboxes, a radio group with three options, a check button, and a result card with title
 * and details text. inflate builds the tree from R.layout.activity_eligibility and passes the root
 * to bind. bind resolves every required child by id, in a fixed order, before the private
 * constructor stores them. No field can be null, and the root LinearLayout doubles as main. The
 * first missing child aborts binding and is reported by its resource name.
 */
package com.melnelor.roktosetushariatpur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelor.roktosetushariatpur.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Only stores view references; it reads no input and computes no result.
 */
@SuppressWarnings("all")
public final class ActivityEligibilityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView, not a button, so click handling goes through the plain View listener
   * methods.
   */
  @NonNull
  public final ImageView btnBackEligibility;

  @NonNull
  public final MaterialButton btnCheckEligibility;

  @NonNull
  public final MaterialCardView cardEligibilityResult;

  @NonNull
  public final CheckBox cbChronicDisease;

  @NonNull
  public final CheckBox cbFeverOrMedicine;

  @NonNull
  public final CheckBox cbRecentSurgeryOrPregnancy;

  @NonNull
  public final EditText etDonorAge;

  @NonNull
  public final EditText etDonorWeight;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RadioButton rbLessThan4Months;

  @NonNull
  public final RadioButton rbMoreThan4Months;

  @NonNull
  public final RadioButton rbNeverDonated;

  /**
   * The radio buttons are bound both on their own and, through this group, as its children. bind
   * checks that each exists but not that they sit inside rgLastDonation.
   */
  @NonNull
  public final RadioGroup rgLastDonation;

  @NonNull
  public final TextView tvResultDetails;

  @NonNull
  public final TextView tvResultTitle;

  /**
   * Private: instances come only from bind, after every argument has been null-checked.
   */
  private ActivityEligibilityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBackEligibility, @NonNull MaterialButton btnCheckEligibility,
      @NonNull MaterialCardView cardEligibilityResult, @NonNull CheckBox cbChronicDisease,
      @NonNull CheckBox cbFeverOrMedicine, @NonNull CheckBox cbRecentSurgeryOrPregnancy,
      @NonNull EditText etDonorAge, @NonNull EditText etDonorWeight, @NonNull LinearLayout main,
      @NonNull RadioButton rbLessThan4Months, @NonNull RadioButton rbMoreThan4Months,
      @NonNull RadioButton rbNeverDonated, @NonNull RadioGroup rgLastDonation,
      @NonNull TextView tvResultDetails, @NonNull TextView tvResultTitle) {
    this.rootView = rootView;
    this.btnBackEligibility = btnBackEligibility;
    this.btnCheckEligibility = btnCheckEligibility;
    this.cardEligibilityResult = cardEligibilityResult;
    this.cbChronicDisease = cbChronicDisease;
    this.cbFeverOrMedicine = cbFeverOrMedicine;
    this.cbRecentSurgeryOrPregnancy = cbRecentSurgeryOrPregnancy;
    this.etDonorAge = etDonorAge;
    this.etDonorWeight = etDonorWeight;
    this.main = main;
    this.rbLessThan4Months = rbLessThan4Months;
    this.rbMoreThan4Months = rbMoreThan4Months;
    this.rbNeverDonated = rbNeverDonated;
    this.rgLastDonation = rgLastDonation;
    this.tvResultDetails = tvResultDetails;
    this.tvResultTitle = tvResultTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching; the caller places getRoot() in a hierarchy.
   */
  @NonNull
  public static ActivityEligibilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEligibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView attaches the root exactly once,
    // and only when asked; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_eligibility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that is a LinearLayout containing all fourteen ids. Otherwise it throws
   * a ClassCastException or a NullPointerException.
   */
  @NonNull
  public static ActivityEligibilityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each id is stored before its lookup, so the break leaves the failing id behind. For example,
    // with both etDonorAge and tvResultTitle absent, etDonorAge is checked first and is the one
    // reported.
    missingId: {
      id = R.id.btnBackEligibility;
      ImageView btnBackEligibility = ViewBindings.findChildViewById(rootView, id);
      if (btnBackEligibility == null) {
        break missingId;
      }

      id = R.id.btnCheckEligibility;
      MaterialButton btnCheckEligibility = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckEligibility == null) {
        break missingId;
      }

      id = R.id.cardEligibilityResult;
      MaterialCardView cardEligibilityResult = ViewBindings.findChildViewById(rootView, id);
      if (cardEligibilityResult == null) {
        break missingId;
      }

      id = R.id.cbChronicDisease;
      CheckBox cbChronicDisease = ViewBindings.findChildViewById(rootView, id);
      if (cbChronicDisease == null) {
        break missingId;
      }

      id = R.id.cbFeverOrMedicine;
      CheckBox cbFeverOrMedicine = ViewBindings.findChildViewById(rootView, id);
      if (cbFeverOrMedicine == null) {
        break missingId;
      }

      id = R.id.cbRecentSurgeryOrPregnancy;
      CheckBox cbRecentSurgeryOrPregnancy = ViewBindings.findChildViewById(rootView, id);
      if (cbRecentSurgeryOrPregnancy == null) {
        break missingId;
      }

      id = R.id.etDonorAge;
      EditText etDonorAge = ViewBindings.findChildViewById(rootView, id);
      if (etDonorAge == null) {
        break missingId;
      }

      id = R.id.etDonorWeight;
      EditText etDonorWeight = ViewBindings.findChildViewById(rootView, id);
      if (etDonorWeight == null) {
        break missingId;
      }

      // The root view itself, cast instead of searched for, so it needs no null check. A root of
      // another type throws ClassCastException before the radio lookups.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rbLessThan4Months;
      RadioButton rbLessThan4Months = ViewBindings.findChildViewById(rootView, id);
      if (rbLessThan4Months == null) {
        break missingId;
      }

      id = R.id.rbMoreThan4Months;
      RadioButton rbMoreThan4Months = ViewBindings.findChildViewById(rootView, id);
      if (rbMoreThan4Months == null) {
        break missingId;
      }

      id = R.id.rbNeverDonated;
      RadioButton rbNeverDonated = ViewBindings.findChildViewById(rootView, id);
      if (rbNeverDonated == null) {
        break missingId;
      }

      // The group is looked up after its buttons, so a layout missing both a radio button and the
      // group reports the button.
      id = R.id.rgLastDonation;
      RadioGroup rgLastDonation = ViewBindings.findChildViewById(rootView, id);
      if (rgLastDonation == null) {
        break missingId;
      }

      id = R.id.tvResultDetails;
      TextView tvResultDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvResultDetails == null) {
        break missingId;
      }

      id = R.id.tvResultTitle;
      TextView tvResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast a second time for the root
      // field, giving the same object as main.
      return new ActivityEligibilityBinding((LinearLayout) rootView, btnBackEligibility,
          btnCheckEligibility, cardEligibilityResult, cbChronicDisease, cbFeverOrMedicine,
          cbRecentSurgeryOrPregnancy, etDonorAge, etDonorWeight, main, rbLessThan4Months,
          rbMoreThan4Months, rbNeverDonated, rgLastDonation, tvResultDetails, tvResultTitle);
    }
    // Resolves the numeric id to its full name, such as
    // com.melnelor.roktosetushariatpur:id/rgLastDonation, so the message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
