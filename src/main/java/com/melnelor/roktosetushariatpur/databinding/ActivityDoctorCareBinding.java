/*
 * Connects the doctor care screen's layout to typed fields so code can read the screen's buttons,
 * layouts and text views directly. inflate builds the tree from its layout resource and delegates
 * to bind. bind looks up each required ID in a fixed order and stops at the first one it cannot
 * find. A successful call yields an object whose fields are all non-null and final, and getRoot
 * returns the view to install as content.
 */
package com.melnelor.roktosetushariatpur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelor.roktosetushariatpur.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityDoctorCareBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as main, since both come from the view passed to
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnBackCategory;

  @NonNull
  public final TextView disclaimer;

  @NonNull
  public final TextView doctorQuestions;

  @NonNull
  public final TextView emergencySigns;

  @NonNull
  public final TextView firstCheckup;

  @NonNull
  public final TextView importantTests;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView regularCheckup;

  @NonNull
  public final LinearLayout topBarCategory;

  @NonNull
  public final TextView trimesterCheckup;

  @NonNull
  public final TextView ultrasoundInfo;

  /**
   * Reached only from bind, which passes arguments it has already looked up and null-checked.
   */
  private ActivityDoctorCareBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnBackCategory, @NonNull TextView disclaimer,
      @NonNull TextView doctorQuestions, @NonNull TextView emergencySigns,
      @NonNull TextView firstCheckup, @NonNull TextView importantTests, @NonNull LinearLayout main,
      @NonNull TextView regularCheckup, @NonNull LinearLayout topBarCategory,
      @NonNull TextView trimesterCheckup, @NonNull TextView ultrasoundInfo) {
    this.rootView = rootView;
    this.btnBackCategory = btnBackCategory;
    this.disclaimer = disclaimer;
    this.doctorQuestions = doctorQuestions;
    this.emergencySigns = emergencySigns;
    this.firstCheckup = firstCheckup;
    this.importantTests = importantTests;
    this.main = main;
    this.regularCheckup = regularCheckup;
    this.topBarCategory = topBarCategory;
    this.trimesterCheckup = trimesterCheckup;
    this.ultrasoundInfo = ultrasoundInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorCareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the view is never attached during inflation. If it is
    // true, it is added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_doctor_care, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorCareBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup jumps past the return, leaving id set to the ID that failed. The checks
    // run in field order, so if several views are absent, only the first one is named.
    missingId: {
      id = R.id.btnBackCategory;
      MaterialButton btnBackCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnBackCategory == null) {
        break missingId;
      }

      id = R.id.disclaimer;
      TextView disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.doctorQuestions;
      TextView doctorQuestions = ViewBindings.findChildViewById(rootView, id);
      if (doctorQuestions == null) {
        break missingId;
      }

      id = R.id.emergencySigns;
      TextView emergencySigns = ViewBindings.findChildViewById(rootView, id);
      if (emergencySigns == null) {
        break missingId;
      }

      id = R.id.firstCheckup;
      TextView firstCheckup = ViewBindings.findChildViewById(rootView, id);
      if (firstCheckup == null) {
        break missingId;
      }

      id = R.id.importantTests;
      TextView importantTests = ViewBindings.findChildViewById(rootView, id);
      if (importantTests == null) {
        break missingId;
      }

      // Only a cast of the root, with no lookup, so there is no null check. A root of any other
      // type throws ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.regularCheckup;
      TextView regularCheckup = ViewBindings.findChildViewById(rootView, id);
      if (regularCheckup == null) {
        break missingId;
      }

      // Unlike main, this LinearLayout comes from an ID lookup and can be absent, so it is checked
      // like the text views.
      id = R.id.topBarCategory;
      LinearLayout topBarCategory = ViewBindings.findChildViewById(rootView, id);
      if (topBarCategory == null) {
        break missingId;
      }

      id = R.id.trimesterCheckup;
      TextView trimesterCheckup = ViewBindings.findChildViewById(rootView, id);
      if (trimesterCheckup == null) {
        break missingId;
      }

      id = R.id.ultrasoundInfo;
      TextView ultrasoundInfo = ViewBindings.findChildViewById(rootView, id);
      if (ultrasoundInfo == null) {
        break missingId;
      }

      // Reached only when all eleven child lookups succeeded.
      return new ActivityDoctorCareBinding((LinearLayout) rootView, btnBackCategory, disclaimer,
          doctorQuestions, emergencySigns, firstCheckup, importantTests, main, regularCheckup,
          topBarCategory, trimesterCheckup, ultrasoundInfo);
    }
    // Gives the package:id/name form of whichever ID broke out of the block, for example
    // package:id/disclaimer.
    String missingId = rootView.getResources().getResourceName(id);
    // Aborts binding with a message naming the missing view, instead of leaving a null field to
    // fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
