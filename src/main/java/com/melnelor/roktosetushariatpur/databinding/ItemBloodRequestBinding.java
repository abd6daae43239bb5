/*
 * Gives typed access to every view of the item_blood_request card: edit, call and respond buttons,
 * an expired-notice card with its text, and seven text views for request details. Both inflate
 * overloads end in bind, which resolves thirteen children by id in a fixed order and throws,
 * naming the first one absent. One field, cardRequestContainer, is never looked up: it is the root
 * itself, so it and getRoot always return the same object. Fields are final and set only by the
 * private constructor, which only bind calls.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ItemBloodRequestBinding implements ViewBinding {
  /**
   * Same object as cardRequestContainer; kept private and reached through getRoot, the method the
   * ViewBinding interface defines.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton btnEditRequest;

  @NonNull
  public final MaterialButton btnReqCall;

  @NonNull
  public final MaterialButton btnRespondRequest;

  @NonNull
  public final MaterialCardView cardExpiredNotice;

  /**
   * Assigned from the root rather than found by id, so changing the root's type in the layout
   * affects both this field and getRoot.
   */
  @NonNull
  public final CardView cardRequestContainer;

  @NonNull
  public final TextView tvAdditionalInfo;

  @NonNull
  public final TextView tvExpiredNotice;

  @NonNull
  public final TextView tvHospitalName;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvReqBloodGroup;

  @NonNull
  public final TextView tvReqUpazila;

  @NonNull
  public final TextView tvRequiredDate;

  @NonNull
  public final TextView tvResponsesCount;

  @NonNull
  public final TextView tvUrgentBadge;

  /**
   * Receives the root twice, as rootView and as cardRequestContainer; bind always passes the same
   * reference for both.
   */
  private ItemBloodRequestBinding(@NonNull CardView rootView,
      @NonNull ImageButton btnEditRequest, @NonNull MaterialButton btnReqCall,
      @NonNull MaterialButton btnRespondRequest, @NonNull MaterialCardView cardExpiredNotice,
      @NonNull CardView cardRequestContainer, @NonNull TextView tvAdditionalInfo,
      @NonNull TextView tvExpiredNotice, @NonNull TextView tvHospitalName,
      @NonNull TextView tvPatientName, @NonNull TextView tvReqBloodGroup,
      @NonNull TextView tvReqUpazila, @NonNull TextView tvRequiredDate,
      @NonNull TextView tvResponsesCount, @NonNull TextView tvUrgentBadge) {
    this.rootView = rootView;
    this.btnEditRequest = btnEditRequest;
    this.btnReqCall = btnReqCall;
    this.btnRespondRequest = btnRespondRequest;
    this.cardExpiredNotice = cardExpiredNotice;
    this.cardRequestContainer = cardRequestContainer;
    this.tvAdditionalInfo = tvAdditionalInfo;
    this.tvExpiredNotice = tvExpiredNotice;
    this.tvHospitalName = tvHospitalName;
    this.tvPatientName = tvPatientName;
    this.tvReqBloodGroup = tvReqBloodGroup;
    this.tvReqUpazila = tvReqUpazila;
    this.tvRequiredDate = tvRequiredDate;
    this.tvResponsesCount = tvResponsesCount;
    this.tvUrgentBadge = tvUrgentBadge;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBloodRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is neither sized by a container nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBloodRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done after inflation, so the
    // root returned is always the layout's own card and never the parent.
    View root = inflater.inflate(R.layout.item_blood_request, parent, false);
    if (attachToParent) {
      // Needs a non-null parent: attachToParent true with a null parent throws a
      // NullPointerException on this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBloodRequestBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_edit_request;
      ImageButton btnEditRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnEditRequest == null) {
        break missingId;
      }

      id = R.id.btn_req_call;
      MaterialButton btnReqCall = ViewBindings.findChildViewById(rootView, id);
      if (btnReqCall == null) {
        break missingId;
      }

      id = R.id.btn_respond_request;
      MaterialButton btnRespondRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnRespondRequest == null) {
        break missingId;
      }

      id = R.id.cardExpiredNotice;
      MaterialCardView cardExpiredNotice = ViewBindings.findChildViewById(rootView, id);
      if (cardExpiredNotice == null) {
        break missingId;
      }

      // The root is cast midway through the lookups, so a root that is not a CardView throws a
      // ClassCastException here, before the later text views are checked, and any of them missing
      // then goes unreported.
      CardView cardRequestContainer = (CardView) rootView;

      id = R.id.tv_additional_info;
      TextView tvAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.tvExpiredNotice;
      TextView tvExpiredNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredNotice == null) {
        break missingId;
      }

      id = R.id.tv_hospital_name;
      TextView tvHospitalName = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalName == null) {
        break missingId;
      }

      id = R.id.tv_patient_name;
      TextView tvPatientName = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientName == null) {
        break missingId;
      }

      id = R.id.tv_req_blood_group;
      TextView tvReqBloodGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvReqBloodGroup == null) {
        break missingId;
      }

      id = R.id.tv_req_upazila;
      TextView tvReqUpazila = ViewBindings.findChildViewById(rootView, id);
      if (tvReqUpazila == null) {
        break missingId;
      }

      id = R.id.tv_required_date;
      TextView tvRequiredDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRequiredDate == null) {
        break missingId;
      }

      id = R.id.tv_responses_count;
      TextView tvResponsesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvResponsesCount == null) {
        break missingId;
      }

      id = R.id.tv_urgent_badge;
      TextView tvUrgentBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvUrgentBadge == null) {
        break missingId;
      }

      // The root is passed as both rootView and cardRequestContainer, cast a second time but to
      // the same type.
      return new ItemBloodRequestBinding((CardView) rootView, btnEditRequest, btnReqCall,
          btnRespondRequest, cardExpiredNotice, cardRequestContainer, tvAdditionalInfo,
          tvExpiredNotice, tvHospitalName, tvPatientName, tvReqBloodGroup, tvReqUpazila,
          tvRequiredDate, tvResponsesCount, tvUrgentBadge);
    }
    // Example: if tv_required_date is missing, id holds R.id.tv_required_date when the break
    // happens, and the exception names only that entry even if tv_urgent_badge is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
