/*
 * Gives the health tips screen typed access to a toolbar, four buttons and the RecyclerView that
 * lists tips. inflate builds the tree from R.layout.activity_health_tips, and bind resolves each
 * child by id before the private constructor stores them, so no field is null. The root must be a
 * LinearLayout and is returned by both getRoot() and main.
 */
package com.melnelor.roktosetushariatpur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelor.roktosetushariatpur.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds references only; the RecyclerView gets no adapter or layout manager here.
 */
@SuppressWarnings("all")
public final class ActivityHealthTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnTipAll;

  @NonNull
  public final MaterialButton btnTipDonor;

  @NonNull
  public final MaterialButton btnTipExercise;

  @NonNull
  public final MaterialButton btnTipVitamin;

  /**
   * The root view cast to LinearLayout, not a looked-up child; identical to getRoot().
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView rvHealthTips;

  /**
   * The androidx Toolbar, not android.widget.Toolbar; AppCompat's setSupportActionBar accepts it,
   * the platform setActionBar does not.
   */
  @NonNull
  public final Toolbar toolbarHealthTips;

  private ActivityHealthTipsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnTipAll, @NonNull MaterialButton btnTipDonor,
      @NonNull MaterialButton btnTipExercise, @NonNull MaterialButton btnTipVitamin,
      @NonNull LinearLayout main, @NonNull RecyclerView rvHealthTips,
      @NonNull Toolbar toolbarHealthTips) {
    this.rootView = rootView;
    this.btnTipAll = btnTipAll;
    this.btnTipDonor = btnTipDonor;
    this.btnTipExercise = btnTipExercise;
    this.btnTipVitamin = btnTipVitamin;
    this.main = main;
    this.rvHealthTips = rvHealthTips;
    this.toolbarHealthTips = toolbarHealthTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater only uses parent for layout params. The view is
    // added once below if requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_health_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthTipsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups stop at the first miss, with id left pointing at it: if btnTipDonor and rvHealthTips
    // are both absent, btnTipDonor is reported.
    missingId: {
      id = R.id.btnTipAll;
      MaterialButton btnTipAll = ViewBindings.findChildViewById(rootView, id);
      if (btnTipAll == null) {
        break missingId;
      }

      id = R.id.btnTipDonor;
      MaterialButton btnTipDonor = ViewBindings.findChildViewById(rootView, id);
      if (btnTipDonor == null) {
        break missingId;
      }

      id = R.id.btnTipExercise;
      MaterialButton btnTipExercise = ViewBindings.findChildViewById(rootView, id);
      if (btnTipExercise == null) {
        break missingId;
      }

      id = R.id.btnTipVitamin;
      MaterialButton btnTipVitamin = ViewBindings.findChildViewById(rootView, id);
      if (btnTipVitamin == null) {
        break missingId;
      }

      // Cast, not searched for; a root that is not a LinearLayout throws ClassCastException before
      // rvHealthTips and the toolbar are looked up.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rvHealthTips;
      RecyclerView rvHealthTips = ViewBindings.findChildViewById(rootView, id);
      if (rvHealthTips == null) {
        break missingId;
      }

      id = R.id.toolbarHealthTips;
      Toolbar toolbarHealthTips = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHealthTips == null) {
        break missingId;
      }

      return new ActivityHealthTipsBinding((LinearLayout) rootView, btnTipAll, btnTipDonor,
          btnTipExercise, btnTipVitamin, main, rvHealthTips, toolbarHealthTips);
    }
    // Builds the message from the full resource name, for example
    // com.melnelor.roktosetushariatpur:id/toolbarHealthTips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
