/*
 * Binds the activity_blood_search layout: a back button, a filter button, blood-group and upazila
 * spinners, a RecyclerView for results, and two text views for the result count and the no-donors
 * case. Callers inflate through one of the inflate overloads, or pass an existing tree to bind.
 * bind checks each required id in order and returns a binding of final references. It throws a
 * NullPointerException naming the first id it cannot find, and the root must be a LinearLayout,
 * exposed both as getRoot() and as main.
 */
package com.melnelor.roktosetushariatpur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelor.roktosetushariatpur.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityBloodSearchBinding implements ViewBinding {
  /**
   * Same object as main; kept private and reached through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnBackCategory;

  @NonNull
  public final MaterialButton btnFilterSearch;

  @NonNull
  public final LinearLayout main;

  /**
   * Only the RecyclerView reference is held here; adapter and layout manager setup is left to the
   * caller.
   */
  @NonNull
  public final RecyclerView myListView;

  @NonNull
  public final Spinner spSearchBloodGroup;

  @NonNull
  public final Spinner spSearchUpazila;

  @NonNull
  public final LinearLayout topBarCategory;

  /**
   * tvNoDonors and tvSearchResultCount are both required, even though a screen may show only one
   * of them at a time, so neither can be removed from the layout without breaking bind.
   */
  @NonNull
  public final TextView tvNoDonors;

  @NonNull
  public final TextView tvSearchResultCount;

  /**
   * Reached only from bind with every view already resolved, so each field is non-null and
   * assigned once.
   */
  private ActivityBloodSearchBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnBackCategory, @NonNull MaterialButton btnFilterSearch,
      @NonNull LinearLayout main, @NonNull RecyclerView myListView,
      @NonNull Spinner spSearchBloodGroup, @NonNull Spinner spSearchUpazila,
      @NonNull LinearLayout topBarCategory, @NonNull TextView tvNoDonors,
      @NonNull TextView tvSearchResultCount) {
    this.rootView = rootView;
    this.btnBackCategory = btnBackCategory;
    this.btnFilterSearch = btnFilterSearch;
    this.main = main;
    this.myListView = myListView;
    this.spSearchBloodGroup = spSearchBloodGroup;
    this.spSearchUpazila = spSearchUpazila;
    this.topBarCategory = topBarCategory;
    this.tvNoDonors = tvNoDonors;
    this.tvSearchResultCount = tvSearchResultCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBloodSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params only; the explicit addView below does the
    // attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_blood_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is assigned before each lookup, the id left after a break is the first absent
    // one. For example, if btn_filter_search is absent, the message names it even when myListView
    // is absent too.
    missingId: {
      id = R.id.btnBackCategory;
      MaterialButton btnBackCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnBackCategory == null) {
        break missingId;
      }

      id = R.id.btn_filter_search;
      MaterialButton btnFilterSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterSearch == null) {
        break missingId;
      }

      // The cast runs after two lookups. A wrong root type is reported as ClassCastException only
      // if btnBackCategory and btnFilterSearch were both found.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.myListView;
      RecyclerView myListView = ViewBindings.findChildViewById(rootView, id);
      if (myListView == null) {
        break missingId;
      }

      id = R.id.sp_search_blood_group;
      Spinner spSearchBloodGroup = ViewBindings.findChildViewById(rootView, id);
      if (spSearchBloodGroup == null) {
        break missingId;
      }

      id = R.id.sp_search_upazila;
      Spinner spSearchUpazila = ViewBindings.findChildViewById(rootView, id);
      if (spSearchUpazila == null) {
        break missingId;
      }

      id = R.id.topBarCategory;
      LinearLayout topBarCategory = ViewBindings.findChildViewById(rootView, id);
      if (topBarCategory == null) {
        break missingId;
      }

      id = R.id.tv_no_donors;
      TextView tvNoDonors = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDonors == null) {
        break missingId;
      }

      id = R.id.tv_search_result_count;
      TextView tvSearchResultCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchResultCount == null) {
        break missingId;
      }

      // Only reached after all eight lookups succeed. Casting rootView again yields the same
      // object already held in main.
      return new ActivityBloodSearchBinding((LinearLayout) rootView, btnBackCategory,
          btnFilterSearch, main, myListView, spSearchBloodGroup, spSearchUpazila, topBarCategory,
          tvNoDonors, tvSearchResultCount);
    }
    // Reached solely via break. getResourceName produces the full resource name, which the
    // NullPointerException carries back to the inflate or bind caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
