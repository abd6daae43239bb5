/*
 * Binds the blood chart screen's layout, whose only required children are a back button and the
 * top bar, with main being the root itself. inflate builds the layout and calls bind, which finds
 * both children or throws naming the one that is absent, so both public fields are non-null.
 */
package com.melnelor.roktosetushariatpur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelor.roktosetushariatpur.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityBloodChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnBackCategory;

  /**
   * The same object as getRoot(); it refers to the root and not to a child view.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final LinearLayout topBarCategory;

  private ActivityBloodChartBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnBackCategory, @NonNull LinearLayout main,
      @NonNull LinearLayout topBarCategory) {
    this.rootView = rootView;
    this.btnBackCategory = btnBackCategory;
    this.main = main;
    this.topBarCategory = topBarCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBloodChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so that inflate returns the new view; the addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_blood_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodChartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If the back button is missing, the block exits with id = R.id.btnBackCategory and the top
      // bar is never searched.
      id = R.id.btnBackCategory;
      MaterialButton btnBackCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnBackCategory == null) {
        break missingId;
      }

      // The root is cast rather than searched, so a root that is not a LinearLayout fails with
      // ClassCastException instead of the missing-view exception.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.topBarCategory;
      LinearLayout topBarCategory = ViewBindings.findChildViewById(rootView, id);
      if (topBarCategory == null) {
        break missingId;
      }

      return new ActivityBloodChartBinding((LinearLayout) rootView, btnBackCategory, main,
          topBarCategory);
    }
    // id holds the last ID assigned, which is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
