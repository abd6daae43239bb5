/*
 * Binds the activity_nearby layout to typed fields: a back image, six MaterialCardViews and four
 * TextViews. A caller inflates the layout through inflate, which passes the tree on to bind, or
 * binds an existing tree directly. bind resolves the children one by one in a fixed order and
 * either returns an instance with every field non-null or throws naming the first id that was
 * absent. The root LinearLayout serves as both getRoot and main.
 */
package com.melnelor.roktosetushariatpur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelor.roktosetushariatpur.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityNearbyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBackNearby;

  @NonNull
  public final MaterialCardView cardNearbyAtm;

  @NonNull
  public final MaterialCardView cardNearbyBloodBank;

  @NonNull
  public final MaterialCardView cardNearbyFire;

  @NonNull
  public final MaterialCardView cardNearbyHospital;

  @NonNull
  public final MaterialCardView cardNearbyPharmacy;

  @NonNull
  public final MaterialCardView cardNearbyPolice;

  /**
   * Refers to the root itself rather than a child, so it is identical to getRoot().
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvCall999;

  @NonNull
  public final TextView tvCallPalongThana;

  @NonNull
  public final TextView tvCallShariatpurFire;

  @NonNull
  public final TextView tvCallShariatpurHospital;

  /**
   * Private, so instances come only from bind after all twelve child lookups have succeeded.
   */
  private ActivityNearbyBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBackNearby,
      @NonNull MaterialCardView cardNearbyAtm, @NonNull MaterialCardView cardNearbyBloodBank,
      @NonNull MaterialCardView cardNearbyFire, @NonNull MaterialCardView cardNearbyHospital,
      @NonNull MaterialCardView cardNearbyPharmacy, @NonNull MaterialCardView cardNearbyPolice,
      @NonNull LinearLayout main, @NonNull TextView tvCall999,
      @NonNull TextView tvCallPalongThana, @NonNull TextView tvCallShariatpurFire,
      @NonNull TextView tvCallShariatpurHospital) {
    this.rootView = rootView;
    this.btnBackNearby = btnBackNearby;
    this.cardNearbyAtm = cardNearbyAtm;
    this.cardNearbyBloodBank = cardNearbyBloodBank;
    this.cardNearbyFire = cardNearbyFire;
    this.cardNearbyHospital = cardNearbyHospital;
    this.cardNearbyPharmacy = cardNearbyPharmacy;
    this.cardNearbyPolice = cardNearbyPolice;
    this.main = main;
    this.tvCall999 = tvCall999;
    this.tvCallPalongThana = tvCallPalongThana;
    this.tvCallShariatpurFire = tvCallShariatpurFire;
    this.tvCallShariatpurHospital = tvCallShariatpurHospital;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container: the root gets no parent layout params and stays detached.
   */
  @NonNull
  public static ActivityNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only lends layout params during inflation. attachToParent true also needs a
   * non-null parent, because attaching is done through parent.addView.
   */
  @NonNull
  public static ActivityNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so the inflater returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_nearby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNearbyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The six cards are checked first, then the root cast, then the four TextViews. For example,
    // if cardNearbyPolice and tvCall999 are both absent, the block exits with id equal to
    // R.id.cardNearbyPolice and tvCall999 is never looked up.
    missingId: {
      id = R.id.btnBackNearby;
      ImageView btnBackNearby = ViewBindings.findChildViewById(rootView, id);
      if (btnBackNearby == null) {
        break missingId;
      }

      id = R.id.cardNearbyAtm;
      // The typed assignment casts the result, so a view with this id that is not a
      // MaterialCardView throws ClassCastException rather than reporting a missing view.
      MaterialCardView cardNearbyAtm = ViewBindings.findChildViewById(rootView, id);
      if (cardNearbyAtm == null) {
        break missingId;
      }

      id = R.id.cardNearbyBloodBank;
      MaterialCardView cardNearbyBloodBank = ViewBindings.findChildViewById(rootView, id);
      if (cardNearbyBloodBank == null) {
        break missingId;
      }

      id = R.id.cardNearbyFire;
      MaterialCardView cardNearbyFire = ViewBindings.findChildViewById(rootView, id);
      if (cardNearbyFire == null) {
        break missingId;
      }

      id = R.id.cardNearbyHospital;
      MaterialCardView cardNearbyHospital = ViewBindings.findChildViewById(rootView, id);
      if (cardNearbyHospital == null) {
        break missingId;
      }

      id = R.id.cardNearbyPharmacy;
      MaterialCardView cardNearbyPharmacy = ViewBindings.findChildViewById(rootView, id);
      if (cardNearbyPharmacy == null) {
        break missingId;
      }

      id = R.id.cardNearbyPolice;
      MaterialCardView cardNearbyPolice = ViewBindings.findChildViewById(rootView, id);
      if (cardNearbyPolice == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, before any of the
      // TextView lookups run.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tvCall999;
      TextView tvCall999 = ViewBindings.findChildViewById(rootView, id);
      if (tvCall999 == null) {
        break missingId;
      }

      id = R.id.tvCallPalongThana;
      TextView tvCallPalongThana = ViewBindings.findChildViewById(rootView, id);
      if (tvCallPalongThana == null) {
        break missingId;
      }

      id = R.id.tvCallShariatpurFire;
      TextView tvCallShariatpurFire = ViewBindings.findChildViewById(rootView, id);
      if (tvCallShariatpurFire == null) {
        break missingId;
      }

      id = R.id.tvCallShariatpurHospital;
      TextView tvCallShariatpurHospital = ViewBindings.findChildViewById(rootView, id);
      if (tvCallShariatpurHospital == null) {
        break missingId;
      }

      // rootView is passed both as the private root and as main.
      return new ActivityNearbyBinding((LinearLayout) rootView, btnBackNearby, cardNearbyAtm,
          cardNearbyBloodBank, cardNearbyFire, cardNearbyHospital, cardNearbyPharmacy,
          cardNearbyPolice, main, tvCall999, tvCallPalongThana, tvCallShariatpurFire,
          tvCallShariatpurHospital);
    }
    // Only a break reaches this point, so id names the view that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the resource name, not as a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
