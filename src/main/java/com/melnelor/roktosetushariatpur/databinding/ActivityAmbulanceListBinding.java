/*
 * Gives typed access to the ambulance list screen: a back button, a call-999 button and its card,
 * four filter buttons, a search field, the ambulance list and the top bar. inflate builds the
 * layout and hands its root to bind; bind looks up each required view once, in field order, and
 * stops at the first one that is absent. The private constructor only stores the views bind found,
 * so every public field is non-null. Filter state, search text and list content are not kept here;
 * callers read and drive them through these references.
 */
package com.melnelor.roktosetushariatpur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelor.roktosetushariatpur.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityAmbulanceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnBackCategory;

  /**
   * The button and the card around it are looked up separately, and both must be present for bind
   * to succeed.
   */
  @NonNull
  public final MaterialButton btnCall999;

  /**
   * The four filter buttons are independent references; nothing here groups them or tracks which
   * one is selected.
   */
  @NonNull
  public final MaterialButton btnFilterAc;

  @NonNull
  public final MaterialButton btnFilterAll;

  @NonNull
  public final MaterialButton btnFilterFreezing;

  @NonNull
  public final MaterialButton btnFilterNonAc;

  @NonNull
  public final CardView cardCall999;

  @NonNull
  public final EditText etSearchAmbulance;

  /**
   * The layout's root, the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView rvAmbulances;

  @NonNull
  public final LinearLayout topBarCategory;

  private ActivityAmbulanceListBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnBackCategory, @NonNull MaterialButton btnCall999,
      @NonNull MaterialButton btnFilterAc, @NonNull MaterialButton btnFilterAll,
      @NonNull MaterialButton btnFilterFreezing, @NonNull MaterialButton btnFilterNonAc,
      @NonNull CardView cardCall999, @NonNull EditText etSearchAmbulance,
      @NonNull LinearLayout main, @NonNull RecyclerView rvAmbulances,
      @NonNull LinearLayout topBarCategory) {
    this.rootView = rootView;
    this.btnBackCategory = btnBackCategory;
    this.btnCall999 = btnCall999;
    this.btnFilterAc = btnFilterAc;
    this.btnFilterAll = btnFilterAll;
    this.btnFilterFreezing = btnFilterFreezing;
    this.btnFilterNonAc = btnFilterNonAc;
    this.cardCall999 = cardCall999;
    this.etSearchAmbulance = etSearchAmbulance;
    this.main = main;
    this.rvAmbulances = rvAmbulances;
    this.topBarCategory = topBarCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAmbulanceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAmbulanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the inflated view and not the parent;
    // addView below attaches it when asked, which throws if parent is null.
    View root = inflater.inflate(R.layout.activity_ambulance_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAmbulanceListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in the order of the fields and id is set before each search. If
      // etSearchAmbulance were missing, the block would exit with id = R.id.etSearchAmbulance
      // after six successful lookups, and rvAmbulances and topBarCategory would never be searched.
      id = R.id.btnBackCategory;
      MaterialButton btnBackCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnBackCategory == null) {
        break missingId;
      }

      id = R.id.btnCall999;
      MaterialButton btnCall999 = ViewBindings.findChildViewById(rootView, id);
      if (btnCall999 == null) {
        break missingId;
      }

      id = R.id.btnFilterAc;
      MaterialButton btnFilterAc = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterAc == null) {
        break missingId;
      }

      id = R.id.btnFilterAll;
      MaterialButton btnFilterAll = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterAll == null) {
        break missingId;
      }

      id = R.id.btnFilterFreezing;
      MaterialButton btnFilterFreezing = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterFreezing == null) {
        break missingId;
      }

      id = R.id.btnFilterNonAc;
      MaterialButton btnFilterNonAc = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterNonAc == null) {
        break missingId;
      }

      id = R.id.cardCall999;
      CardView cardCall999 = ViewBindings.findChildViewById(rootView, id);
      if (cardCall999 == null) {
        break missingId;
      }

      id = R.id.etSearchAmbulance;
      EditText etSearchAmbulance = ViewBindings.findChildViewById(rootView, id);
      if (etSearchAmbulance == null) {
        break missingId;
      }

      // Placed between lookups but performs no search, so it cannot break out of the block; it
      // throws ClassCastException instead if the root is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rvAmbulances;
      RecyclerView rvAmbulances = ViewBindings.findChildViewById(rootView, id);
      if (rvAmbulances == null) {
        break missingId;
      }

      id = R.id.topBarCategory;
      LinearLayout topBarCategory = ViewBindings.findChildViewById(rootView, id);
      if (topBarCategory == null) {
        break missingId;
      }

      // rootView and main are the same object passed twice, once as the private root and once as
      // the public field.
      return new ActivityAmbulanceListBinding((LinearLayout) rootView, btnBackCategory, btnCall999,
          btnFilterAc, btnFilterAll, btnFilterFreezing, btnFilterNonAc, cardCall999,
          etSearchAmbulance, main, rvAmbulances, topBarCategory);
    }
    // Builds the message from the resource name of whichever ID was last assigned to id, which is
    // the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
