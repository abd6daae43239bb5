/*
 * Binds the baby-care screen's layout to typed references: a back button, four filter buttons for
 * all, care, food and vaccine, the list and the top bar. inflate builds the layout and passes its
 * root to bind, and bind resolves each required view once before calling the private constructor,
 * so every public field is non-null. A missing view stops bind with an exception naming its ID,
 * and no partial instance is returned.
 */
package com.melnelor.roktosetushariatpur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelor.roktosetushariatpur.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityBabyCareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnBackCategory;

  /**
   * The four filter buttons are separate references with no shared state here; which one is active
   * is up to the caller.
   */
  @NonNull
  public final MaterialButton btnFilterAll;

  @NonNull
  public final MaterialButton btnFilterCare;

  @NonNull
  public final MaterialButton btnFilterFood;

  @NonNull
  public final MaterialButton btnFilterVaccine;

  /**
   * The root of the layout, the same object as getRoot(), not a child found by ID.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView rvBabyCare;

  @NonNull
  public final LinearLayout topBarCategory;

  private ActivityBabyCareBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnBackCategory, @NonNull MaterialButton btnFilterAll,
      @NonNull MaterialButton btnFilterCare, @NonNull MaterialButton btnFilterFood,
      @NonNull MaterialButton btnFilterVaccine, @NonNull LinearLayout main,
      @NonNull RecyclerView rvBabyCare, @NonNull LinearLayout topBarCategory) {
    this.rootView = rootView;
    this.btnBackCategory = btnBackCategory;
    this.btnFilterAll = btnFilterAll;
    this.btnFilterCare = btnFilterCare;
    this.btnFilterFood = btnFilterFood;
    this.btnFilterVaccine = btnFilterVaccine;
    this.main = main;
    this.rvBabyCare = rvBabyCare;
    this.topBarCategory = topBarCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBabyCareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is attached nowhere and gets no container layout
    // params; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBabyCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the new root view; the optional addView
    // below attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_baby_care, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBabyCareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Every step assigns id before searching so that the error path knows which view failed. For
      // example, a missing btnFilterFood exits here with id = R.id.btnFilterFood after three
      // lookups succeeded, and rvBabyCare is never searched.
      id = R.id.btnBackCategory;
      MaterialButton btnBackCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnBackCategory == null) {
        break missingId;
      }

      id = R.id.btnFilterAll;
      MaterialButton btnFilterAll = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterAll == null) {
        break missingId;
      }

      id = R.id.btnFilterCare;
      MaterialButton btnFilterCare = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterCare == null) {
        break missingId;
      }

      id = R.id.btnFilterFood;
      MaterialButton btnFilterFood = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterFood == null) {
        break missingId;
      }

      id = R.id.btnFilterVaccine;
      MaterialButton btnFilterVaccine = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterVaccine == null) {
        break missingId;
      }

      // Cast, not looked up, because main is the root itself; it has no null check and cannot be
      // the reported ID.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rvBabyCare;
      RecyclerView rvBabyCare = ViewBindings.findChildViewById(rootView, id);
      if (rvBabyCare == null) {
        break missingId;
      }

      id = R.id.topBarCategory;
      LinearLayout topBarCategory = ViewBindings.findChildViewById(rootView, id);
      if (topBarCategory == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view.
      return new ActivityBabyCareBinding((LinearLayout) rootView, btnBackCategory, btnFilterAll,
          btnFilterCare, btnFilterFood, btnFilterVaccine, main, rvBabyCare, topBarCategory);
    }
    // The numeric ID is turned into its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
