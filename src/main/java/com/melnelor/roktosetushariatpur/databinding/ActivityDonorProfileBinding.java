/*
 * Gives the donor profile screen typed access to its views. inflate builds the tree from
 * R.layout.activity_donor_profile and hands the root to bind. bind finds each required child by id
 * and passes them all to the private constructor, so every instance is complete. The root must be
 * a LinearLayout and serves as both getRoot() and main. bind stops at the first absent child and
 * throws an exception carrying that child's resource name.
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

/**
 * Instances are immutable. Each field is assigned once in the constructor, and none is ever null
 * because bind refuses to build an instance when any lookup fails.
 */
@SuppressWarnings("all")
public final class ActivityDonorProfileBinding implements ViewBinding {
  /**
   * The top-level view returned by getRoot; it is the same object as main.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnActionCall;

  @NonNull
  public final MaterialButton btnActionRequest;

  @NonNull
  public final MaterialButton btnBackCategory;

  /**
   * Not found by id: bind casts the root view itself, so anything changed through main shows on
   * getRoot() too.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final LinearLayout topBarCategory;

  @NonNull
  public final TextView tvProfileAreaDetail;

  @NonNull
  public final TextView tvProfileAvailability;

  @NonNull
  public final TextView tvProfileBadge;

  @NonNull
  public final TextView tvProfileBloodGroup;

  @NonNull
  public final TextView tvProfileLocation;

  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final TextView tvProfilePhone;

  @NonNull
  public final TextView tvStatDonations;

  @NonNull
  public final TextView tvStatLastDate;

  @NonNull
  public final TextView tvStatReliability;

  /**
   * Private so that every instance comes from bind, which has already null-checked each argument.
   */
  private ActivityDonorProfileBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnActionCall, @NonNull MaterialButton btnActionRequest,
      @NonNull MaterialButton btnBackCategory, @NonNull LinearLayout main,
      @NonNull LinearLayout topBarCategory, @NonNull TextView tvProfileAreaDetail,
      @NonNull TextView tvProfileAvailability, @NonNull TextView tvProfileBadge,
      @NonNull TextView tvProfileBloodGroup, @NonNull TextView tvProfileLocation,
      @NonNull TextView tvProfileName, @NonNull TextView tvProfilePhone,
      @NonNull TextView tvStatDonations, @NonNull TextView tvStatLastDate,
      @NonNull TextView tvStatReliability) {
    this.rootView = rootView;
    this.btnActionCall = btnActionCall;
    this.btnActionRequest = btnActionRequest;
    this.btnBackCategory = btnBackCategory;
    this.main = main;
    this.topBarCategory = topBarCategory;
    this.tvProfileAreaDetail = tvProfileAreaDetail;
    this.tvProfileAvailability = tvProfileAvailability;
    this.tvProfileBadge = tvProfileBadge;
    this.tvProfileBloodGroup = tvProfileBloodGroup;
    this.tvProfileLocation = tvProfileLocation;
    this.tvProfileName = tvProfileName;
    this.tvProfilePhone = tvProfilePhone;
    this.tvStatDonations = tvStatDonations;
    this.tvStatLastDate = tvStatLastDate;
    this.tvStatReliability = tvStatReliability;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and the caller
   * must place getRoot() in a hierarchy itself.
   */
  @NonNull
  public static ActivityDonorProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDonorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without adding the view. The single addView below then attaches it only on request. parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_donor_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, provided it is a LinearLayout holding every required
   * id.
   */
  @NonNull
  public static ActivityDonorProfileBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed. Lookups
    // run in the written order and stop at the first miss: if btn_action_request and
    // tv_profile_name are both absent, only btn_action_request is reported.
    missingId: {
      id = R.id.btn_action_call;
      MaterialButton btnActionCall = ViewBindings.findChildViewById(rootView, id);
      if (btnActionCall == null) {
        break missingId;
      }

      id = R.id.btn_action_request;
      MaterialButton btnActionRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnActionRequest == null) {
        break missingId;
      }

      id = R.id.btnBackCategory;
      MaterialButton btnBackCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnBackCategory == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so there is no null check. A root of another type
      // throws ClassCastException here, before the remaining lookups run.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.topBarCategory;
      LinearLayout topBarCategory = ViewBindings.findChildViewById(rootView, id);
      if (topBarCategory == null) {
        break missingId;
      }

      id = R.id.tv_profile_area_detail;
      TextView tvProfileAreaDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileAreaDetail == null) {
        break missingId;
      }

      id = R.id.tv_profile_availability;
      TextView tvProfileAvailability = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileAvailability == null) {
        break missingId;
      }

      id = R.id.tv_profile_badge;
      TextView tvProfileBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileBadge == null) {
        break missingId;
      }

      id = R.id.tv_profile_blood_group;
      TextView tvProfileBloodGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileBloodGroup == null) {
        break missingId;
      }

      id = R.id.tv_profile_location;
      TextView tvProfileLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileLocation == null) {
        break missingId;
      }

      id = R.id.tv_profile_name;
      TextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.tv_profile_phone;
      TextView tvProfilePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvProfilePhone == null) {
        break missingId;
      }

      id = R.id.tv_stat_donations;
      TextView tvStatDonations = ViewBindings.findChildViewById(rootView, id);
      if (tvStatDonations == null) {
        break missingId;
      }

      id = R.id.tv_stat_last_date;
      TextView tvStatLastDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStatLastDate == null) {
        break missingId;
      }

      id = R.id.tv_stat_reliability;
      TextView tvStatReliability = ViewBindings.findChildViewById(rootView, id);
      if (tvStatReliability == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; rootView is cast again for the root
      // field, giving the same object as main.
      return new ActivityDonorProfileBinding((LinearLayout) rootView, btnActionCall,
          btnActionRequest, btnBackCategory, main, topBarCategory, tvProfileAreaDetail,
          tvProfileAvailability, tvProfileBadge, tvProfileBloodGroup, tvProfileLocation,
          tvProfileName, tvProfilePhone, tvStatDonations, tvStatLastDate, tvStatReliability);
    }
    // getResourceName turns the numeric id into a name such as
    // com.melnelor.roktosetushariatpur:id/tv_stat_reliability, so the message names the view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
