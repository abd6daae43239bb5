/*
 * Gives typed, ready-made references to the views of the BMI calculator screen, so callers skip
 * repeated ID lookups. Either inflate builds the view tree and passes it to bind, or bind is
 * called on a tree that already exists. bind finds every required child by ID and only then calls
 * the private constructor. After that, every field is non-null and never changes, and getRoot
 * returns the outer LinearLayout that the screen shows.
 */
package com.melnelor.roktosetushariatpur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelor.roktosetushariatpur.R;
import com.melnelor.ul.BmiGaugeView;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityBmiCalculatorBinding implements ViewBinding {
  /**
   * The outermost view of the tree. The main field points at the same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BmiGaugeView bmiGaugeView;

  @NonNull
  public final TextInputEditText etAgeYears;

  @NonNull
  public final TextInputEditText etHeightFeet;

  @NonNull
  public final TextInputEditText etHeightInch;

  @NonNull
  public final TextInputEditText etWeightKg;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final Toolbar toolbarBmi;

  @NonNull
  public final TextView tvBmiPrime;

  @NonNull
  public final TextView tvHealthyRange;

  @NonNull
  public final TextView tvLiveBmiStatus;

  @NonNull
  public final TextView tvLiveBmiValue;

  @NonNull
  public final TextView tvPonderalIndex;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityBmiCalculatorBinding(@NonNull LinearLayout rootView,
      @NonNull BmiGaugeView bmiGaugeView, @NonNull TextInputEditText etAgeYears,
      @NonNull TextInputEditText etHeightFeet, @NonNull TextInputEditText etHeightInch,
      @NonNull TextInputEditText etWeightKg, @NonNull LinearLayout main,
      @NonNull Toolbar toolbarBmi, @NonNull TextView tvBmiPrime, @NonNull TextView tvHealthyRange,
      @NonNull TextView tvLiveBmiStatus, @NonNull TextView tvLiveBmiValue,
      @NonNull TextView tvPonderalIndex) {
    this.rootView = rootView;
    this.bmiGaugeView = bmiGaugeView;
    this.etAgeYears = etAgeYears;
    this.etHeightFeet = etHeightFeet;
    this.etHeightInch = etHeightInch;
    this.etWeightKg = etWeightKg;
    this.main = main;
    this.toolbarBmi = toolbarBmi;
    this.tvBmiPrime = tvBmiPrime;
    this.tvHealthyRange = tvHealthyRange;
    this.tvLiveBmiStatus = tvLiveBmiStatus;
    this.tvLiveBmiValue = tvLiveBmiValue;
    this.tvPonderalIndex = tvPonderalIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBmiCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent: the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBmiCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater can still use parent to build layout params while this method
    // decides about attaching below. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_bmi_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBmiCalculatorBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block. A failed lookup breaks out with id still holding the ID just tried, so the
    // code after the block knows which view was absent. Lookups run in field order, so only the
    // first missing view is reported.
    missingId: {
      id = R.id.bmiGaugeView;
      BmiGaugeView bmiGaugeView = ViewBindings.findChildViewById(rootView, id);
      if (bmiGaugeView == null) {
        break missingId;
      }

      id = R.id.etAgeYears;
      TextInputEditText etAgeYears = ViewBindings.findChildViewById(rootView, id);
      if (etAgeYears == null) {
        break missingId;
      }

      id = R.id.etHeightFeet;
      TextInputEditText etHeightFeet = ViewBindings.findChildViewById(rootView, id);
      if (etHeightFeet == null) {
        break missingId;
      }

      id = R.id.etHeightInch;
      TextInputEditText etHeightInch = ViewBindings.findChildViewById(rootView, id);
      if (etHeightInch == null) {
        break missingId;
      }

      id = R.id.etWeightKg;
      TextInputEditText etWeightKg = ViewBindings.findChildViewById(rootView, id);
      if (etWeightKg == null) {
        break missingId;
      }

      // The root itself is main, so it needs no lookup and no null check. The cast throws
      // ClassCastException if the layout's top view is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.toolbarBmi;
      Toolbar toolbarBmi = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBmi == null) {
        break missingId;
      }

      id = R.id.tvBmiPrime;
      TextView tvBmiPrime = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiPrime == null) {
        break missingId;
      }

      id = R.id.tvHealthyRange;
      TextView tvHealthyRange = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthyRange == null) {
        break missingId;
      }

      id = R.id.tvLiveBmiStatus;
      TextView tvLiveBmiStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveBmiStatus == null) {
        break missingId;
      }

      id = R.id.tvLiveBmiValue;
      TextView tvLiveBmiValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveBmiValue == null) {
        break missingId;
      }

      id = R.id.tvPonderalIndex;
      TextView tvPonderalIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvPonderalIndex == null) {
        break missingId;
      }

      // Reached only after every lookup above has returned a view.
      return new ActivityBmiCalculatorBinding((LinearLayout) rootView, bmiGaugeView, etAgeYears,
          etHeightFeet, etHeightInch, etWeightKg, main, toolbarBmi, tvBmiPrime, tvHealthyRange,
          tvLiveBmiStatus, tvLiveBmiValue, tvPonderalIndex);
    }
    // Turns the failed ID into its full resource name so the message names the view, not a raw
    // integer. For example, if the feet field is absent, id is still R.id.etHeightFeet here and
    // the name has the form package:id/etHeightFeet.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails right here at bind time, and nothing partial is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
