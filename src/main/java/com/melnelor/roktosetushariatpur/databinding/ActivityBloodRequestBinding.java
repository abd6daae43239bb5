/*
 * Binds the activity_blood_request layout, a form made of patient, hospital, location, date,
 * phone, hemoglobin and free-text inputs, a blood-group spinner, an emergency radio group,
 * bag-count controls and back and submit buttons. Inflation passes through the two inflate
 * overloads into bind. bind resolves each of the nineteen required child views in order and stops
 * at the first absent one with a NullPointerException that carries its resource name. The root
 * LinearLayout doubles as the main field, and every reference is final and set once, so a binding
 * lives exactly as long as the view tree it was built from.
 */
package com.melnelor.roktosetushariatpur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelor.roktosetushariatpur.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityBloodRequestBinding implements ViewBinding {
  /**
   * Private root handed out by getRoot; bind passes the same object in as main.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnBackCategory;

  /**
   * btnBagMinus, btnBagPlus and tvBagCount are only held here; nothing in this class links the
   * buttons to the count text, so any counting logic lives with the caller.
   */
  @NonNull
  public final MaterialButton btnBagMinus;

  @NonNull
  public final MaterialButton btnBagPlus;

  @NonNull
  public final MaterialButton btnSubmitRequest;

  @NonNull
  public final TextInputEditText etAdditionalInfo;

  @NonNull
  public final TextInputEditText etContactPhone;

  @NonNull
  public final TextInputEditText etHemoglobin;

  @NonNull
  public final TextInputEditText etHospitalName;

  @NonNull
  public final TextInputEditText etLocation;

  @NonNull
  public final TextInputEditText etNeededDate;

  @NonNull
  public final TextInputEditText etPatientName;

  @NonNull
  public final LinearLayout main;

  /**
   * The three emergency options are looked up by their own ids, independently of rgEmergencyLevel,
   * so each must exist under the root even though they are presumably grouped in the layout.
   */
  @NonNull
  public final RadioButton rbAccident;

  @NonNull
  public final RadioButton rbCesarean;

  @NonNull
  public final RadioButton rbOthers;

  @NonNull
  public final RadioGroup rgEmergencyLevel;

  @NonNull
  public final Spinner spinnerBloodGroup;

  @NonNull
  public final LinearLayout topBarCategory;

  @NonNull
  public final TextView tvBagCount;

  /**
   * Private so that instances only come from bind, which guarantees every argument is non-null
   * before this runs.
   */
  private ActivityBloodRequestBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnBackCategory, @NonNull MaterialButton btnBagMinus,
      @NonNull MaterialButton btnBagPlus, @NonNull MaterialButton btnSubmitRequest,
      @NonNull TextInputEditText etAdditionalInfo, @NonNull TextInputEditText etContactPhone,
      @NonNull TextInputEditText etHemoglobin, @NonNull TextInputEditText etHospitalName,
      @NonNull TextInputEditText etLocation, @NonNull TextInputEditText etNeededDate,
      @NonNull TextInputEditText etPatientName, @NonNull LinearLayout main,
      @NonNull RadioButton rbAccident, @NonNull RadioButton rbCesarean,
      @NonNull RadioButton rbOthers, @NonNull RadioGroup rgEmergencyLevel,
      @NonNull Spinner spinnerBloodGroup, @NonNull LinearLayout topBarCategory,
      @NonNull TextView tvBagCount) {
    this.rootView = rootView;
    this.btnBackCategory = btnBackCategory;
    this.btnBagMinus = btnBagMinus;
    this.btnBagPlus = btnBagPlus;
    this.btnSubmitRequest = btnSubmitRequest;
    this.etAdditionalInfo = etAdditionalInfo;
    this.etContactPhone = etContactPhone;
    this.etHemoglobin = etHemoglobin;
    this.etHospitalName = etHospitalName;
    this.etLocation = etLocation;
    this.etNeededDate = etNeededDate;
    this.etPatientName = etPatientName;
    this.main = main;
    this.rbAccident = rbAccident;
    this.rbCesarean = rbCesarean;
    this.rbOthers = rbOthers;
    this.rgEmergencyLevel = rgEmergencyLevel;
    this.spinnerBloodGroup = spinnerBloodGroup;
    this.topBarCategory = topBarCategory;
    this.tvBagCount = tvBagCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBloodRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root carries no container layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_blood_request, parent, false);
    // attachToParent true with a null parent fails inside addView, so callers that attach must
    // supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup happens immediately, so a layout lacking a required id fails during inflation rather
    // than on first use of a field.
    return bind(root);
  }

  @NonNull
  public static ActivityBloodRequestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Field names are camelCase while many ids are snake_case; for example btnBagMinus comes from
    // btn_bag_minus. Renaming an id in the layout therefore means changing the matching assignment
    // below, or bind will fail to compile or to find the view.
    missingId: {
      id = R.id.btnBackCategory;
      MaterialButton btnBackCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnBackCategory == null) {
        break missingId;
      }

      // From here on, id always holds the id being checked, so a break reports exactly this view.
      // For example, an absent btn_bag_minus produces a message ending in its resource name.
      id = R.id.btn_bag_minus;
      MaterialButton btnBagMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnBagMinus == null) {
        break missingId;
      }

      id = R.id.btn_bag_plus;
      MaterialButton btnBagPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnBagPlus == null) {
        break missingId;
      }

      id = R.id.btn_submit_request;
      MaterialButton btnSubmitRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitRequest == null) {
        break missingId;
      }

      id = R.id.et_additional_info;
      TextInputEditText etAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (etAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.et_contact_phone;
      TextInputEditText etContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (etContactPhone == null) {
        break missingId;
      }

      id = R.id.et_hemoglobin;
      TextInputEditText etHemoglobin = ViewBindings.findChildViewById(rootView, id);
      if (etHemoglobin == null) {
        break missingId;
      }

      id = R.id.et_hospital_name;
      TextInputEditText etHospitalName = ViewBindings.findChildViewById(rootView, id);
      if (etHospitalName == null) {
        break missingId;
      }

      id = R.id.et_location;
      TextInputEditText etLocation = ViewBindings.findChildViewById(rootView, id);
      if (etLocation == null) {
        break missingId;
      }

      id = R.id.et_needed_date;
      TextInputEditText etNeededDate = ViewBindings.findChildViewById(rootView, id);
      if (etNeededDate == null) {
        break missingId;
      }

      id = R.id.et_patient_name;
      TextInputEditText etPatientName = ViewBindings.findChildViewById(rootView, id);
      if (etPatientName == null) {
        break missingId;
      }

      // The cast comes after eleven lookups. A root that is not a LinearLayout but also lacks one
      // of those earlier views yields the NullPointerException first.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rb_accident;
      RadioButton rbAccident = ViewBindings.findChildViewById(rootView, id);
      if (rbAccident == null) {
        break missingId;
      }

      id = R.id.rb_cesarean;
      RadioButton rbCesarean = ViewBindings.findChildViewById(rootView, id);
      if (rbCesarean == null) {
        break missingId;
      }

      id = R.id.rb_others;
      RadioButton rbOthers = ViewBindings.findChildViewById(rootView, id);
      if (rbOthers == null) {
        break missingId;
      }

      id = R.id.rg_emergency_level;
      RadioGroup rgEmergencyLevel = ViewBindings.findChildViewById(rootView, id);
      if (rgEmergencyLevel == null) {
        break missingId;
      }

      id = R.id.spinner_blood_group;
      Spinner spinnerBloodGroup = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBloodGroup == null) {
        break missingId;
      }

      // topBarCategory and btnBackCategory use the same id names as in the search binding, but
      // each lookup searches only under this rootView, so each binding resolves its own instances.
      id = R.id.topBarCategory;
      LinearLayout topBarCategory = ViewBindings.findChildViewById(rootView, id);
      if (topBarCategory == null) {
        break missingId;
      }

      id = R.id.tv_bag_count;
      TextView tvBagCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBagCount == null) {
        break missingId;
      }

      // Runs only when all lookups succeeded. The root is cast again for the private field, which
      // gives the same object as main.
      return new ActivityBloodRequestBinding((LinearLayout) rootView, btnBackCategory, btnBagMinus,
          btnBagPlus, btnSubmitRequest, etAdditionalInfo, etContactPhone, etHemoglobin,
          etHospitalName, etLocation, etNeededDate, etPatientName, main, rbAccident, rbCesarean,
          rbOthers, rgEmergencyLevel, spinnerBloodGroup, topBarCategory, tvBagCount);
    }
    // Only reached through a break out of the labeled block. The exception propagates to whoever
    // called inflate or bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
