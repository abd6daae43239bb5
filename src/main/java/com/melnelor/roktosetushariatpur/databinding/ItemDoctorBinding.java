/*
 * Binds the item_doctor layout, whose root is a MaterialCardView, to typed references for a
 * specialty badge, a call button, a badge container and six text views. inflate creates the tree
 * and passes it to bind, which finds the nine children in a fixed order and returns a binding only
 * if all exist, otherwise throwing with the first absent id's resource name. getRoot returns the
 * MaterialCardView type, so callers reach card methods without a cast.
 */
package com.melnelor.roktosetushariatpur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelor.roktosetushariatpur.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ItemDoctorBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView rather than CardView, so bind's cast requires the layout root to be
   * a MaterialCardView or a subclass.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView badgeSpecialty;

  @NonNull
  public final MaterialButton btnCallSerial;

  /**
   * The only container among the fields; bind requires the id to sit on a LinearLayout or
   * subclass.
   */
  @NonNull
  public final LinearLayout rightBadgesContainer;

  @NonNull
  public final TextView tvChamberLocation;

  @NonNull
  public final TextView tvDoctorDegree;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvDoctorSerial;

  @NonNull
  public final TextView tvSerialPhone;

  @NonNull
  public final TextView tvVisitingTime;

  /**
   * Private, so the nine children arrive here only after bind has found every one of them.
   */
  private ItemDoctorBinding(@NonNull MaterialCardView rootView, @NonNull TextView badgeSpecialty,
      @NonNull MaterialButton btnCallSerial, @NonNull LinearLayout rightBadgesContainer,
      @NonNull TextView tvChamberLocation, @NonNull TextView tvDoctorDegree,
      @NonNull TextView tvDoctorName, @NonNull TextView tvDoctorSerial,
      @NonNull TextView tvSerialPhone, @NonNull TextView tvVisitingTime) {
    this.rootView = rootView;
    this.badgeSpecialty = badgeSpecialty;
    this.btnCallSerial = btnCallSerial;
    this.rightBadgesContainer = rightBadgesContainer;
    this.tvChamberLocation = tvChamberLocation;
    this.tvDoctorDegree = tvDoctorDegree;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorSerial = tvDoctorSerial;
    this.tvSerialPhone = tvSerialPhone;
    this.tvVisitingTime = tvVisitingTime;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the card gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters; attaching is done separately below, which keeps
    // the card as the value handed to bind.
    View root = inflater.inflate(R.layout.item_doctor, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.badgeSpecialty;
      TextView badgeSpecialty = ViewBindings.findChildViewById(rootView, id);
      if (badgeSpecialty == null) {
        break missingId;
      }

      id = R.id.btnCallSerial;
      MaterialButton btnCallSerial = ViewBindings.findChildViewById(rootView, id);
      if (btnCallSerial == null) {
        break missingId;
      }

      id = R.id.rightBadgesContainer;
      // The generic lookup is cast at this assignment, so if the id belongs to a view that is not
      // a LinearLayout, a ClassCastException is thrown here instead of the missing-view error.
      LinearLayout rightBadgesContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightBadgesContainer == null) {
        break missingId;
      }

      id = R.id.tvChamberLocation;
      TextView tvChamberLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvChamberLocation == null) {
        break missingId;
      }

      id = R.id.tvDoctorDegree;
      TextView tvDoctorDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorDegree == null) {
        break missingId;
      }

      id = R.id.tvDoctorName;
      TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tvDoctorSerial;
      TextView tvDoctorSerial = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorSerial == null) {
        break missingId;
      }

      id = R.id.tvSerialPhone;
      TextView tvSerialPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialPhone == null) {
        break missingId;
      }

      id = R.id.tvVisitingTime;
      TextView tvVisitingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitingTime == null) {
        break missingId;
      }

      // Cast only after every child is found; a root of another type then throws a
      // ClassCastException.
      return new ItemDoctorBinding((MaterialCardView) rootView, badgeSpecialty, btnCallSerial,
          rightBadgesContainer, tvChamberLocation, tvDoctorDegree, tvDoctorName, tvDoctorSerial,
          tvSerialPhone, tvVisitingTime);
    }
    // If both tvDoctorName and tvVisitingTime are missing, the break at tvDoctorName leaves id set
    // to it, so only that name follows the fixed prefix in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
