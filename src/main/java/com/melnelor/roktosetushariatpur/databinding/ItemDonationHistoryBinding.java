/*
 * Gives typed access to the five text views of the item_donation_history card: blood group, date,
 * hospital, patient and status. Either inflate overload builds the tree and passes it to bind,
 * which checks each child in the order listed and constructs the binding only when none is
 * missing. A failed lookup throws a NullPointerException naming the first absent id, so a broken
 * layout fails when bind runs instead of later at a field access.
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

public final class ItemDonationHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvHistoryBloodGroup;

  @NonNull
  public final TextView tvHistoryDate;

  @NonNull
  public final TextView tvHistoryHospital;

  @NonNull
  public final TextView tvHistoryPatient;

  @NonNull
  public final TextView tvHistoryStatus;

  /**
   * Private; bind calls it only after all five lookups returned non-null views, which is what
   * makes each field safe to read without checks.
   */
  private ItemDonationHistoryBinding(@NonNull CardView rootView,
      @NonNull TextView tvHistoryBloodGroup, @NonNull TextView tvHistoryDate,
      @NonNull TextView tvHistoryHospital, @NonNull TextView tvHistoryPatient,
      @NonNull TextView tvHistoryStatus) {
    this.rootView = rootView;
    this.tvHistoryBloodGroup = tvHistoryBloodGroup;
    this.tvHistoryDate = tvHistoryDate;
    this.tvHistoryHospital = tvHistoryHospital;
    this.tvHistoryPatient = tvHistoryPatient;
    this.tvHistoryStatus = tvHistoryStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDonationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and false, so the root is never attached and its layout parameters are not taken
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDonationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; the root is always inflated detached and
    // added below only on request.
    View root = inflater.inflate(R.layout.item_donation_history, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDonationHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.tv_history_blood_group;
      TextView tvHistoryBloodGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryBloodGroup == null) {
        break missingId;
      }

      id = R.id.tv_history_date;
      TextView tvHistoryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryDate == null) {
        break missingId;
      }

      id = R.id.tv_history_hospital;
      TextView tvHistoryHospital = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryHospital == null) {
        break missingId;
      }

      id = R.id.tv_history_patient;
      TextView tvHistoryPatient = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryPatient == null) {
        break missingId;
      }

      id = R.id.tv_history_status;
      TextView tvHistoryStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryStatus == null) {
        break missingId;
      }

      // The cast to CardView comes after the five lookups, so a root of another type throws a
      // ClassCastException rather than the missing-view error.
      return new ItemDonationHistoryBinding((CardView) rootView, tvHistoryBloodGroup,
          tvHistoryDate, tvHistoryHospital, tvHistoryPatient, tvHistoryStatus);
    }
    // If tv_history_hospital is absent, id holds R.id.tv_history_hospital at the break, and its
    // resource name ends the message even if tv_history_status is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
