/*
 * Holds typed references to the activity_hospital_list views: the search field, the list and the
 * toolbar. inflate builds the tree and passes it to bind, and bind looks up each child in order
 * and builds the holder or throws naming the first missing id. The root LinearLayout is both
 * getRoot and main.
 */
package com.melnelor.roktosetushariatpur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelor.roktosetushariatpur.R;

public final class ActivityHospitalListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchHospital;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView rvHospitals;

  @NonNull
  public final Toolbar toolbarHospital;

  private ActivityHospitalListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchHospital, @NonNull LinearLayout main,
      @NonNull RecyclerView rvHospitals, @NonNull Toolbar toolbarHospital) {
    this.rootView = rootView;
    this.etSearchHospital = etSearchHospital;
    this.main = main;
    this.rvHospitals = rvHospitals;
    this.toolbarHospital = toolbarHospital;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHospitalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHospitalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so the inflater returns the layout root; attaching to parent is done
    // by hand afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_hospital_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHospitalListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order etSearchHospital, rvHospitals, toolbarHospital, so with both of the
    // last two absent the message names rvHospitals.
    missingId: {
      id = R.id.etSearchHospital;
      EditText etSearchHospital = ViewBindings.findChildViewById(rootView, id);
      if (etSearchHospital == null) {
        break missingId;
      }

      // This cast runs before rvHospitals is looked up, so a root that is not a LinearLayout
      // throws ClassCastException even when later views are also missing.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rvHospitals;
      RecyclerView rvHospitals = ViewBindings.findChildViewById(rootView, id);
      if (rvHospitals == null) {
        break missingId;
      }

      id = R.id.toolbarHospital;
      Toolbar toolbarHospital = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHospital == null) {
        break missingId;
      }

      return new ActivityHospitalListBinding((LinearLayout) rootView, etSearchHospital, main,
          rvHospitals, toolbarHospital);
    }
    // Reached only through a break, so id holds the id that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
