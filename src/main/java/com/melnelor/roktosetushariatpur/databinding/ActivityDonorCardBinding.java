/*
 * Holds typed references to every view of the donor card screen, including the card container, its
 * text fields and the share and back buttons. inflate creates the tree and passes it to bind. bind
 * looks up each required view by ID, in field order, and refuses to build an instance if any is
 * missing. The result gives direct, non-null access to each view, and getRoot returns the
 * LinearLayout to use as the screen's content.
 */
package com.melnelor.roktosetushariatpur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelor.roktosetushariatpur.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityDonorCardBinding implements ViewBinding {
  /**
   * The top-level view passed to bind, kept private behind getRoot. main refers to the same
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBackCard;

  @NonNull
  public final MaterialButton btnShareCertificateImage;

  @NonNull
  public final ImageButton btnTopShareCard;

  /**
   * A FrameLayout found by ID beneath the root. Like every field, it holds whatever view the
   * lookup returned for that ID.
   */
  @NonNull
  public final FrameLayout certificateCardView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvCertBloodGroup;

  @NonNull
  public final TextView tvCertDonorName;

  @NonNull
  public final TextView tvCertId;

  @NonNull
  public final TextView tvCertIssueDate;

  @NonNull
  public final TextView tvCertLocationPhone;

  @NonNull
  public final TextView tvCertTotalDonation;

  /**
   * Private, so every instance goes through bind, which has already rejected any null child.
   */
  private ActivityDonorCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnBackCard, @NonNull MaterialButton btnShareCertificateImage,
      @NonNull ImageButton btnTopShareCard, @NonNull FrameLayout certificateCardView,
      @NonNull LinearLayout main, @NonNull TextView tvCertBloodGroup,
      @NonNull TextView tvCertDonorName, @NonNull TextView tvCertId, @NonNull TextView tvCertIssueDate,
      @NonNull TextView tvCertLocationPhone, @NonNull TextView tvCertTotalDonation) {
    this.rootView = rootView;
    this.btnBackCard = btnBackCard;
    this.btnShareCertificateImage = btnShareCertificateImage;
    this.btnTopShareCard = btnTopShareCard;
    this.certificateCardView = certificateCardView;
    this.main = main;
    this.tvCertBloodGroup = tvCertBloodGroup;
    this.tvCertDonorName = tvCertDonorName;
    this.tvCertId = tvCertId;
    this.tvCertIssueDate = tvCertIssueDate;
    this.tvCertLocationPhone = tvCertLocationPhone;
    this.tvCertTotalDonation = tvCertTotalDonation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDonorCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The returned root is for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDonorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the inflater never attaches the view itself. The check below attaches it only on
    // request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_donor_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDonorCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup is checked before the next runs. On the first null, control leaves this block
    // with id naming that view, and no instance is built.
    missingId: {
      id = R.id.btnBackCard;
      ImageButton btnBackCard = ViewBindings.findChildViewById(rootView, id);
      if (btnBackCard == null) {
        break missingId;
      }

      id = R.id.btnShareCertificateImage;
      MaterialButton btnShareCertificateImage = ViewBindings.findChildViewById(rootView, id);
      if (btnShareCertificateImage == null) {
        break missingId;
      }

      id = R.id.btnTopShareCard;
      ImageButton btnTopShareCard = ViewBindings.findChildViewById(rootView, id);
      if (btnTopShareCard == null) {
        break missingId;
      }

      id = R.id.certificateCardView;
      FrameLayout certificateCardView = ViewBindings.findChildViewById(rootView, id);
      if (certificateCardView == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it cannot be missing. A non-LinearLayout root throws
      // ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tvCertBloodGroup;
      TextView tvCertBloodGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvCertBloodGroup == null) {
        break missingId;
      }

      id = R.id.tvCertDonorName;
      TextView tvCertDonorName = ViewBindings.findChildViewById(rootView, id);
      if (tvCertDonorName == null) {
        break missingId;
      }

      id = R.id.tvCertId;
      TextView tvCertId = ViewBindings.findChildViewById(rootView, id);
      if (tvCertId == null) {
        break missingId;
      }

      id = R.id.tvCertIssueDate;
      TextView tvCertIssueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCertIssueDate == null) {
        break missingId;
      }

      id = R.id.tvCertLocationPhone;
      TextView tvCertLocationPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCertLocationPhone == null) {
        break missingId;
      }

      // The last lookup. Passing it means all ten found children are non-null.
      id = R.id.tvCertTotalDonation;
      TextView tvCertTotalDonation = ViewBindings.findChildViewById(rootView, id);
      if (tvCertTotalDonation == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as main, so getRoot() and main return
      // the same view.
      return new ActivityDonorCardBinding((LinearLayout) rootView, btnBackCard,
          btnShareCertificateImage, btnTopShareCard, certificateCardView, main, tvCertBloodGroup,
          tvCertDonorName, tvCertId, tvCertIssueDate, tvCertLocationPhone, tvCertTotalDonation);
    }
    // Resolves the ID left by the break to its resource name. For example, if the issue date view
    // is absent, the message names package:id/tvCertIssueDate.
    String missingId = rootView.getResources().getResourceName(id);
    // Ends binding with an exception instead of returning an object that has a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
