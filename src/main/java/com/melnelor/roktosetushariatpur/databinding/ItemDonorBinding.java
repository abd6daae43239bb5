/*
 * Binds the item_donor card to a call button and seven text views: availability, blood group,
 * location, name, last donation, a details link and a donation total. Both inflate overloads
 * finish in bind, which finds the eight children in a fixed order and builds the binding only if
 * each is present, otherwise throwing with the first missing id's resource name. Fields are final
 * and set once, so a binding keeps pointing at the views of the root it was made from.
 */
package com.melnelor.roktosetushariatpur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelor.roktosetushariatpur.R;

public final class ItemDonorBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton btnCall;

  @NonNull
  public final TextView tvAvailabilityStatus;

  @NonNull
  public final TextView tvBloodGroup;

  @NonNull
  public final TextView tvDonorLocation;

  @NonNull
  public final TextView tvDonorName;

  @NonNull
  public final TextView tvLastDonation;

  @NonNull
  public final TextView tvViewDetails;

  /**
   * Resolved in bind from R.id.tvtotaldonations, the one id in this layout written without
   * underscores.
   */
  @NonNull
  public final TextView tvtotaldonations;

  /**
   * Private, so every instance comes from bind and carries eight non-null children.
   */
  private ItemDonorBinding(@NonNull CardView rootView, @NonNull ImageButton btnCall,
      @NonNull TextView tvAvailabilityStatus, @NonNull TextView tvBloodGroup,
      @NonNull TextView tvDonorLocation, @NonNull TextView tvDonorName,
      @NonNull TextView tvLastDonation, @NonNull TextView tvViewDetails,
      @NonNull TextView tvtotaldonations) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.tvAvailabilityStatus = tvAvailabilityStatus;
    this.tvBloodGroup = tvBloodGroup;
    this.tvDonorLocation = tvDonorLocation;
    this.tvDonorName = tvDonorName;
    this.tvLastDonation = tvLastDonation;
    this.tvViewDetails = tvViewDetails;
    this.tvtotaldonations = tvtotaldonations;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDonorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with the parent used only for layout parameters, so bind always receives
    // the card itself.
    View root = inflater.inflate(R.layout.item_donor, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDonorBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_call;
      // Typed as ImageButton, so the btn_call id must sit on an ImageButton or subclass, or this
      // assignment throws a ClassCastException instead of the missing-view error.
      ImageButton btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.tv_availability_status;
      TextView tvAvailabilityStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailabilityStatus == null) {
        break missingId;
      }

      id = R.id.tv_blood_group;
      TextView tvBloodGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodGroup == null) {
        break missingId;
      }

      id = R.id.tv_donor_location;
      TextView tvDonorLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvDonorLocation == null) {
        break missingId;
      }

      id = R.id.tv_donor_name;
      TextView tvDonorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDonorName == null) {
        break missingId;
      }

      id = R.id.tv_last_donation;
      TextView tvLastDonation = ViewBindings.findChildViewById(rootView, id);
      if (tvLastDonation == null) {
        break missingId;
      }

      id = R.id.tv_view_details;
      TextView tvViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDetails == null) {
        break missingId;
      }

      id = R.id.tvtotaldonations;
      TextView tvtotaldonations = ViewBindings.findChildViewById(rootView, id);
      if (tvtotaldonations == null) {
        break missingId;
      }

      // The root is cast to CardView only after all eight lookups succeed.
      return new ItemDonorBinding((CardView) rootView, btnCall, tvAvailabilityStatus, tvBloodGroup,
          tvDonorLocation, tvDonorName, tvLastDonation, tvViewDetails, tvtotaldonations);
    }
    // Only the first absent view is named: with tv_donor_name and tvtotaldonations both missing,
    // the break at tv_donor_name leaves id set to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
