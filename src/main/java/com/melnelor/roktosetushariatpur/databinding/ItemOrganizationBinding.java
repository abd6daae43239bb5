/*
 * Wraps the item_organization layout, a CardView root with a call button and text views for an
 * organization's name, note and upazila. inflate produces the root and hands it to bind, which
 * checks each child ID in turn and throws at the first missing one. Callers therefore get either
 * every reference or an exception naming the view that was not found.
 */
package com.melnelor.roktosetushariatpur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelor.roktosetushariatpur.R;
import com.google.android.material.button.MaterialButton;

public final class ItemOrganizationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Looked up as a MaterialButton; a view of another class under this ID makes bind throw
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final MaterialButton btnCallOrg;

  @NonNull
  public final TextView tvOrgName;

  @NonNull
  public final TextView tvOrgNote;

  @NonNull
  public final TextView tvOrgUpazila;

  private ItemOrganizationBinding(@NonNull CardView rootView, @NonNull MaterialButton btnCallOrg,
      @NonNull TextView tvOrgName, @NonNull TextView tvOrgNote,
      @NonNull TextView tvOrgUpazila) {
    this.rootView = rootView;
    this.btnCallOrg = btnCallOrg;
    this.tvOrgName = tvOrgName;
    this.tvOrgNote = tvOrgNote;
    this.tvOrgUpazila = tvOrgUpazila;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is inflated without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_organization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrganizationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.btnCallOrg;
      MaterialButton btnCallOrg = ViewBindings.findChildViewById(rootView, id);
      if (btnCallOrg == null) {
        break missingId;
      }

      id = R.id.tvOrgName;
      TextView tvOrgName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgName == null) {
        break missingId;
      }

      id = R.id.tvOrgNote;
      TextView tvOrgNote = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgNote == null) {
        break missingId;
      }

      id = R.id.tvOrgUpazila;
      TextView tvOrgUpazila = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgUpazila == null) {
        break missingId;
      }

      // This is a cast of the root rather than a lookup, so it fails with ClassCastException when
      // the layout's top-level view is not a CardView.
      return new ItemOrganizationBinding((CardView) rootView, btnCallOrg, tvOrgName, tvOrgNote,
          tvOrgUpazila);
    }
    // id holds the last ID assigned before the break, that of the view that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
