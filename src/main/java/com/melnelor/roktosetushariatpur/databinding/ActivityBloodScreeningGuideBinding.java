/*
 * Binds the activity_blood_screening_guide layout, which holds four checkboxes and a Toolbar
 * inside a LinearLayout root. inflate funnels into bind, which looks up each required id in turn.
 * It throws a NullPointerException naming the first absent one, or else returns a binding whose
 * final fields point at those views.
 */
package com.melnelor.roktosetushariatpur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelor.roktosetushariatpur.R;

public final class ActivityBloodScreeningGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbBloodBagCheck;

  @NonNull
  public final CheckBox cbDoctorSlip;

  @NonNull
  public final CheckBox cbDonorFood;

  @NonNull
  public final CheckBox cbPatientSample;

  @NonNull
  public final LinearLayout main;

  /**
   * An androidx.appcompat Toolbar, so the layout element must be of that type or a subclass for
   * the reference to be usable.
   */
  @NonNull
  public final Toolbar toolbarScreening;

  private ActivityBloodScreeningGuideBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbBloodBagCheck, @NonNull CheckBox cbDoctorSlip,
      @NonNull CheckBox cbDonorFood, @NonNull CheckBox cbPatientSample, @NonNull LinearLayout main,
      @NonNull Toolbar toolbarScreening) {
    this.rootView = rootView;
    this.cbBloodBagCheck = cbBloodBagCheck;
    this.cbDoctorSlip = cbDoctorSlip;
    this.cbDonorFood = cbDonorFood;
    this.cbPatientSample = cbPatientSample;
    this.main = main;
    this.toolbarScreening = toolbarScreening;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBloodScreeningGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodScreeningGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params here; attaching happens below when
    // requested.
    View root = inflater.inflate(R.layout.activity_blood_screening_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodScreeningGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so after a break it names the first checkbox or toolbar
    // that could not be found.
    missingId: {
      id = R.id.cbBloodBagCheck;
      CheckBox cbBloodBagCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbBloodBagCheck == null) {
        break missingId;
      }

      id = R.id.cbDoctorSlip;
      CheckBox cbDoctorSlip = ViewBindings.findChildViewById(rootView, id);
      if (cbDoctorSlip == null) {
        break missingId;
      }

      id = R.id.cbDonorFood;
      CheckBox cbDonorFood = ViewBindings.findChildViewById(rootView, id);
      if (cbDonorFood == null) {
        break missingId;
      }

      id = R.id.cbPatientSample;
      CheckBox cbPatientSample = ViewBindings.findChildViewById(rootView, id);
      if (cbPatientSample == null) {
        break missingId;
      }

      // Taken from the root without a lookup; the cast throws ClassCastException for a root that
      // is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.toolbarScreening;
      Toolbar toolbarScreening = ViewBindings.findChildViewById(rootView, id);
      if (toolbarScreening == null) {
        break missingId;
      }

      return new ActivityBloodScreeningGuideBinding((LinearLayout) rootView, cbBloodBagCheck,
          cbDoctorSlip, cbDonorFood, cbPatientSample, main, toolbarScreening);
    }
    // Converts the failing numeric id into its resource name so the message identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
