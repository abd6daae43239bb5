/*
 * Gives the water tracker screen typed access to its views: three MaterialButtons, an ImageView, a
 * ProgressBar and three TextViews under a LinearLayout root. inflate builds the layout and passes
 * the root to bind. bind looks up each child by id, in the same order as the fields, and either
 * returns a fully populated instance or throws. The first id that cannot be found is named in a
 * NullPointerException, so there is never a partly filled binding. main and getRoot return the
 * same LinearLayout.
 */
package com.melnelor.roktosetushariatpur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelor.roktosetushariatpur.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityWaterTrackerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAdd250ml;

  @NonNull
  public final MaterialButton btnAdd500ml;

  /**
   * Typed as ImageView despite its name. If the view carrying this id in the layout is of an
   * incompatible type, the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final ImageView btnBackWater;

  @NonNull
  public final MaterialButton btnResetWater;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ProgressBar progressBarWater;

  @NonNull
  public final TextView tvGlassCount;

  @NonNull
  public final TextView tvWaterAmount;

  @NonNull
  public final TextView tvWaterStatus;

  /**
   * Private, so instances come only from bind, after every view has passed its null check.
   */
  private ActivityWaterTrackerBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAdd250ml, @NonNull MaterialButton btnAdd500ml,
      @NonNull ImageView btnBackWater, @NonNull MaterialButton btnResetWater,
      @NonNull LinearLayout main, @NonNull ProgressBar progressBarWater,
      @NonNull TextView tvGlassCount, @NonNull TextView tvWaterAmount,
      @NonNull TextView tvWaterStatus) {
    this.rootView = rootView;
    this.btnAdd250ml = btnAdd250ml;
    this.btnAdd500ml = btnAdd500ml;
    this.btnBackWater = btnBackWater;
    this.btnResetWater = btnResetWater;
    this.main = main;
    this.progressBarWater = progressBarWater;
    this.tvGlassCount = tvGlassCount;
    this.tvWaterAmount = tvWaterAmount;
    this.tvWaterStatus = tvWaterStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaterTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attachment stays under this method's control. A true
    // attachToParent with a null parent throws a NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_water_tracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaterTrackerBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnAdd250ml;
      // findChildViewById only searches below the root. A null result jumps to the error, and the
      // remaining buttons, progress bar and texts are not looked up.
      MaterialButton btnAdd250ml = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd250ml == null) {
        break missingId;
      }

      id = R.id.btnAdd500ml;
      MaterialButton btnAdd500ml = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd500ml == null) {
        break missingId;
      }

      id = R.id.btnBackWater;
      ImageView btnBackWater = ViewBindings.findChildViewById(rootView, id);
      if (btnBackWater == null) {
        break missingId;
      }

      id = R.id.btnResetWater;
      MaterialButton btnResetWater = ViewBindings.findChildViewById(rootView, id);
      if (btnResetWater == null) {
        break missingId;
      }

      // The root itself serves as main through a cast. A non-LinearLayout root throws a
      // ClassCastException rather than the missing-view error.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.progressBarWater;
      ProgressBar progressBarWater = ViewBindings.findChildViewById(rootView, id);
      if (progressBarWater == null) {
        break missingId;
      }

      id = R.id.tvGlassCount;
      TextView tvGlassCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGlassCount == null) {
        break missingId;
      }

      id = R.id.tvWaterAmount;
      TextView tvWaterAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterAmount == null) {
        break missingId;
      }

      id = R.id.tvWaterStatus;
      TextView tvWaterStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterStatus == null) {
        break missingId;
      }

      return new ActivityWaterTrackerBinding((LinearLayout) rootView, btnAdd250ml, btnAdd500ml,
          btnBackWater, btnResetWater, main, progressBarWater, tvGlassCount, tvWaterAmount,
          tvWaterStatus);
    }
    // id holds the failed lookup's id. For instance, a layout without tvGlassCount produces a
    // message ending in package:id/tvGlassCount, and only the first gap is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
