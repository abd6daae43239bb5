/*
 * Binds the volunteer organizations layout to typed fields: a toolbar, a RecyclerView, a ChipGroup
 * and seven Chip fields, all under a LinearLayout root. inflate creates the layout from its
 * resource and hands the root to bind. bind resolves each child by id in alphabetical field order
 * and stops at the first absent one. An instance is only constructed after every lookup succeeds,
 * so callers can use each field without null checks. main and the private root are one object, and
 * getRoot returns it.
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
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class ActivityVolunteerOrganizationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Chip chipAll;

  @NonNull
  public final Chip chipBhedarganj;

  @NonNull
  public final Chip chipDamudya;

  @NonNull
  public final Chip chipGosairhat;

  /**
   * Looked up on its own, like each chip. bind never checks that the Chip fields actually sit
   * inside this group, only that a view with each id exists somewhere below the root.
   */
  @NonNull
  public final ChipGroup chipGroupUpazila;

  @NonNull
  public final Chip chipNaria;

  @NonNull
  public final Chip chipSadar;

  @NonNull
  public final Chip chipZajira;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView rvOrganizations;

  @NonNull
  public final Toolbar toolbarOrg;

  /**
   * Private, so bind is the only way in. Every argument has already been checked non-null, and
   * main is the same object as rootView.
   */
  private ActivityVolunteerOrganizationsBinding(@NonNull LinearLayout rootView,
      @NonNull Chip chipAll, @NonNull Chip chipBhedarganj, @NonNull Chip chipDamudya,
      @NonNull Chip chipGosairhat, @NonNull ChipGroup chipGroupUpazila, @NonNull Chip chipNaria,
      @NonNull Chip chipSadar, @NonNull Chip chipZajira, @NonNull LinearLayout main,
      @NonNull RecyclerView rvOrganizations, @NonNull Toolbar toolbarOrg) {
    this.rootView = rootView;
    this.chipAll = chipAll;
    this.chipBhedarganj = chipBhedarganj;
    this.chipDamudya = chipDamudya;
    this.chipGosairhat = chipGosairhat;
    this.chipGroupUpazila = chipGroupUpazila;
    this.chipNaria = chipNaria;
    this.chipSadar = chipSadar;
    this.chipZajira = chipZajira;
    this.main = main;
    this.rvOrganizations = rvOrganizations;
    this.toolbarOrg = toolbarOrg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVolunteerOrganizationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVolunteerOrganizationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the view while still using the parent for
    // layout parameters. Passing attachToParent true with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_volunteer_organizations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVolunteerOrganizationsBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.chipAll;
      // A null means no descendant of the root has this id. The labelled break then skips every
      // later lookup, so chips further down the list are never searched.
      Chip chipAll = ViewBindings.findChildViewById(rootView, id);
      if (chipAll == null) {
        break missingId;
      }

      id = R.id.chipBhedarganj;
      Chip chipBhedarganj = ViewBindings.findChildViewById(rootView, id);
      if (chipBhedarganj == null) {
        break missingId;
      }

      id = R.id.chipDamudya;
      Chip chipDamudya = ViewBindings.findChildViewById(rootView, id);
      if (chipDamudya == null) {
        break missingId;
      }

      id = R.id.chipGosairhat;
      Chip chipGosairhat = ViewBindings.findChildViewById(rootView, id);
      if (chipGosairhat == null) {
        break missingId;
      }

      id = R.id.chipGroupUpazila;
      ChipGroup chipGroupUpazila = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupUpazila == null) {
        break missingId;
      }

      id = R.id.chipNaria;
      Chip chipNaria = ViewBindings.findChildViewById(rootView, id);
      if (chipNaria == null) {
        break missingId;
      }

      id = R.id.chipSadar;
      Chip chipSadar = ViewBindings.findChildViewById(rootView, id);
      if (chipSadar == null) {
        break missingId;
      }

      id = R.id.chipZajira;
      Chip chipZajira = ViewBindings.findChildViewById(rootView, id);
      if (chipZajira == null) {
        break missingId;
      }

      // Taken from the root by a cast, not by id. A root of another type throws a
      // ClassCastException at this point, after the eight chip lookups have already succeeded.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rvOrganizations;
      RecyclerView rvOrganizations = ViewBindings.findChildViewById(rootView, id);
      if (rvOrganizations == null) {
        break missingId;
      }

      id = R.id.toolbarOrg;
      Toolbar toolbarOrg = ViewBindings.findChildViewById(rootView, id);
      if (toolbarOrg == null) {
        break missingId;
      }

      return new ActivityVolunteerOrganizationsBinding((LinearLayout) rootView, chipAll,
          chipBhedarganj, chipDamudya, chipGosairhat, chipGroupUpazila, chipNaria, chipSadar,
          chipZajira, main, rvOrganizations, toolbarOrg);
    }
    // id is still the one whose lookup failed. For example, if chipNaria is absent, the message
    // ends with its full resource name, package:id/chipNaria, and any later missing views go
    // unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
