/*
 * Binds the activity_onboarding3 layout, a LinearLayout root that holds a back button and a
 * get-started button, and exposes them as final fields. inflate creates the tree and delegates to
 * bind. bind looks up both buttons and throws if either is absent, so a returned binding never
 * holds a null view.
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

public final class ActivityOnboarding3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnGetStarted;

  /**
   * The root view itself, so bind reaches it by a cast and no lookup.
   */
  @NonNull
  public final LinearLayout main;

  private ActivityOnboarding3Binding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnGetStarted, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnGetStarted = btnGetStarted;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboarding3Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the returned root is detached, and attaching
    // getRoot() is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboarding3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_onboarding3, parent, false);
    // A null parent with attachToParent true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboarding3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // Reached only once btnBack was found; id now holds btnGetStarted, so a failure from here on
      // reports that view.
      id = R.id.btnGetStarted;
      Button btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      LinearLayout main = (LinearLayout) rootView;

      return new ActivityOnboarding3Binding((LinearLayout) rootView, btnBack, btnGetStarted, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int id into its package:type/name form, so the message ends in,
    // for example, id/btnGetStarted rather than a raw number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
