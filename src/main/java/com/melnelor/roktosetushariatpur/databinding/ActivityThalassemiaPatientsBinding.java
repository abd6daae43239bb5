/*
 * Holds typed references to the views of the thalassemia patients layout, so an activity can reach
 * them without repeated id lookups. A caller gets an instance either through inflate, which builds
 * the layout and passes its root to bind, or by calling bind on a root that is already inflated.
 * bind looks up each required child by id in a fixed order and fails at the first one that is
 * absent. As a result, every public field is non-null once an instance exists. The main field and
 * getRoot both refer to the same ConstraintLayout.
 */
package com.melnelor.roktosetushariatpur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelor.roktosetushariatpur.R;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ActivityThalassemiaPatientsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup chipGroupThalBg;

  @NonNull
  public final ExtendedFloatingActionButton fabAddThalassemiaPatient;

  /**
   * The root view cast to ConstraintLayout rather than a child found by id, so it is always the
   * same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvThalassemiaPatients;

  @NonNull
  public final Toolbar toolbarThalassemia;

  @NonNull
  public final TextView tvEmptyThalassemia;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check there.
   */
  private ActivityThalassemiaPatientsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup chipGroupThalBg,
      @NonNull ExtendedFloatingActionButton fabAddThalassemiaPatient,
      @NonNull ConstraintLayout main, @NonNull RecyclerView rvThalassemiaPatients,
      @NonNull Toolbar toolbarThalassemia, @NonNull TextView tvEmptyThalassemia) {
    this.rootView = rootView;
    this.chipGroupThalBg = chipGroupThalBg;
    this.fabAddThalassemiaPatient = fabAddThalassemiaPatient;
    this.main = main;
    this.rvThalassemiaPatients = rvThalassemiaPatients;
    this.toolbarThalassemia = toolbarThalassemia;
    this.tvEmptyThalassemia = tvEmptyThalassemia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThalassemiaPatientsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThalassemiaPatientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout parameters. Attaching
    // is done by hand below, so when attachToParent is true the parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_thalassemia_patients, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThalassemiaPatientsBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.chipGroupThalBg;
      // findChildViewById searches below the root. A null result means no descendant carries this
      // id, and the lookups that follow are skipped.
      ChipGroup chipGroupThalBg = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupThalBg == null) {
        break missingId;
      }

      id = R.id.fabAddThalassemiaPatient;
      ExtendedFloatingActionButton fabAddThalassemiaPatient = ViewBindings.findChildViewById(rootView, id);
      if (fabAddThalassemiaPatient == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root that is not a ConstraintLayout fails
      // with a ClassCastException here, not with the missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rvThalassemiaPatients;
      RecyclerView rvThalassemiaPatients = ViewBindings.findChildViewById(rootView, id);
      if (rvThalassemiaPatients == null) {
        break missingId;
      }

      id = R.id.toolbarThalassemia;
      Toolbar toolbarThalassemia = ViewBindings.findChildViewById(rootView, id);
      if (toolbarThalassemia == null) {
        break missingId;
      }

      id = R.id.tvEmptyThalassemia;
      TextView tvEmptyThalassemia = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyThalassemia == null) {
        break missingId;
      }

      return new ActivityThalassemiaPatientsBinding((ConstraintLayout) rootView, chipGroupThalBg,
          fabAddThalassemiaPatient, main, rvThalassemiaPatients, toolbarThalassemia,
          tvEmptyThalassemia);
    }
    // id still holds the last id tried, which is the first one found missing. getResourceName
    // turns it into a readable name such as package:id/tvEmptyThalassemia, and only that one view
    // is reported even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
