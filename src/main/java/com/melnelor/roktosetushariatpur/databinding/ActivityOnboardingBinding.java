/*
 * Binds the activity_onboarding layout, whose LinearLayout root holds a next button and a skip
 * button. The inflate overloads build the tree, and bind confirms that both buttons exist before
 * it builds the binding. A missing button fails at bind time with its resource name and not later
 * when a field is used.
 */
package com.melnelor.roktosetushariatpur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelor.roktosetushariatpur.R;

public final class ActivityOnboardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null, because bind throws before it constructs a binding that lacks this view.
   */
  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final LinearLayout main;

  /**
   * Only stores references; bind is the one caller, so every instance has passed its checks.
   */
  private ActivityOnboardingBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull Button btnSkip, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that, if the lookup yields null, the code after the block
      // can name this view.
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      Button btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      // No id check applies to the root; a root that is not a LinearLayout raises
      // ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityOnboardingBinding((LinearLayout) rootView, btnNext, btnSkip, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown on purpose so a layout without btnNext or btnSkip fails at once with the view's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
