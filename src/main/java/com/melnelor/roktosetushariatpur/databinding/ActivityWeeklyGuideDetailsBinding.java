/*
 * Binds the weekly guide details layout: an ImageView and seven TextViews under a LinearLayout
 * root. inflate builds the layout and passes the root to bind. bind looks up each child by id in
 * alphabetical order and stops at the first absent one. This binding has no main field, so the
 * root is only reachable through getRoot.
 */
package com.melnelor.roktosetushariatpur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelor.roktosetushariatpur.R;

public final class ActivityWeeklyGuideDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adviceInfo;

  @NonNull
  public final TextView babyInfo;

  /**
   * An ImageView here, although the weekly guide binding has a Toolbar field with the same name.
   * Each bind searches only its own root, so the two do not clash.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView checkupInfo;

  @NonNull
  public final TextView motherInfo;

  @NonNull
  public final TextView nutritionInfo;

  @NonNull
  public final TextView warningInfo;

  @NonNull
  public final TextView weekTitle;

  /**
   * Private, so bind is the sole constructor path, and all eight views have passed null checks
   * before it runs.
   */
  private ActivityWeeklyGuideDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adviceInfo, @NonNull TextView babyInfo, @NonNull ImageView backButton,
      @NonNull TextView checkupInfo, @NonNull TextView motherInfo, @NonNull TextView nutritionInfo,
      @NonNull TextView warningInfo, @NonNull TextView weekTitle) {
    this.rootView = rootView;
    this.adviceInfo = adviceInfo;
    this.babyInfo = babyInfo;
    this.backButton = backButton;
    this.checkupInfo = checkupInfo;
    this.motherInfo = motherInfo;
    this.nutritionInfo = nutritionInfo;
    this.warningInfo = warningInfo;
    this.weekTitle = weekTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeeklyGuideDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeeklyGuideDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. Attaching happens separately,
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_weekly_guide_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeeklyGuideDetailsBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.adviceInfo;
      // findChildViewById searches only below the root. A null result here skips the other seven
      // lookups and goes straight to the error.
      TextView adviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (adviceInfo == null) {
        break missingId;
      }

      id = R.id.babyInfo;
      TextView babyInfo = ViewBindings.findChildViewById(rootView, id);
      if (babyInfo == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.checkupInfo;
      TextView checkupInfo = ViewBindings.findChildViewById(rootView, id);
      if (checkupInfo == null) {
        break missingId;
      }

      id = R.id.motherInfo;
      TextView motherInfo = ViewBindings.findChildViewById(rootView, id);
      if (motherInfo == null) {
        break missingId;
      }

      id = R.id.nutritionInfo;
      TextView nutritionInfo = ViewBindings.findChildViewById(rootView, id);
      if (nutritionInfo == null) {
        break missingId;
      }

      id = R.id.warningInfo;
      TextView warningInfo = ViewBindings.findChildViewById(rootView, id);
      if (warningInfo == null) {
        break missingId;
      }

      id = R.id.weekTitle;
      TextView weekTitle = ViewBindings.findChildViewById(rootView, id);
      if (weekTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all eight lookups succeed. A root that is not a
      // LinearLayout therefore throws a ClassCastException at this point.
      return new ActivityWeeklyGuideDetailsBinding((LinearLayout) rootView, adviceInfo, babyInfo,
          backButton, checkupInfo, motherInfo, nutritionInfo, warningInfo, weekTitle);
    }
    // id still names the first failed lookup. If weekTitle alone is missing, for example, the
    // message ends with package:id/weekTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
