/*
 * Holds typed references to the screen that lists all blood requests: a back button, the top bar,
 * the request list and a text view for the empty case. inflate builds the layout and passes the
 * root to bind, which finds each required view once and throws if any is missing, so every public
 * field is non-null.
 */
package com.melnelor.roktosetushariatpur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelor.roktosetushariatpur.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityAllBloodRequestsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnBackCategory;

  /**
   * The same object as rootView and getRoot(); it is the layout's root and not a child of it.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView rvAllRequests;

  @NonNull
  public final LinearLayout topBarCategory;

  @NonNull
  public final TextView tvNoRequests;

  private ActivityAllBloodRequestsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnBackCategory, @NonNull LinearLayout main,
      @NonNull RecyclerView rvAllRequests, @NonNull LinearLayout topBarCategory,
      @NonNull TextView tvNoRequests) {
    this.rootView = rootView;
    this.btnBackCategory = btnBackCategory;
    this.main = main;
    this.rvAllRequests = rvAllRequests;
    this.topBarCategory = topBarCategory;
    this.tvNoRequests = tvNoRequests;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllBloodRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllBloodRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the new view; attaching happens through addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_all_blood_requests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllBloodRequestsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnBackCategory;
      MaterialButton btnBackCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnBackCategory == null) {
        break missingId;
      }

      // main is the root itself, taken by cast instead of by lookup, so it has no null check and
      // can never be the ID reported as missing.
      LinearLayout main = (LinearLayout) rootView;

      // The layout IDs here are rv_all_requests and tv_no_requests, not the field names, so
      // searching the layout for rvAllRequests or tvNoRequests finds nothing.
      id = R.id.rv_all_requests;
      RecyclerView rvAllRequests = ViewBindings.findChildViewById(rootView, id);
      if (rvAllRequests == null) {
        break missingId;
      }

      id = R.id.topBarCategory;
      LinearLayout topBarCategory = ViewBindings.findChildViewById(rootView, id);
      if (topBarCategory == null) {
        break missingId;
      }

      id = R.id.tv_no_requests;
      TextView tvNoRequests = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRequests == null) {
        break missingId;
      }

      return new ActivityAllBloodRequestsBinding((LinearLayout) rootView, btnBackCategory, main,
          rvAllRequests, topBarCategory, tvNoRequests);
    }
    // id still holds the last ID tried, which is the one that failed; with no tv_no_requests in
    // the layout, the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
