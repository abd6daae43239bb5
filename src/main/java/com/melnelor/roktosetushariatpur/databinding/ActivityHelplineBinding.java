/*
 * Gives typed, ready-made references to the views of the activity_helpline layout so callers avoid
 * repeated lookups. A caller either inflates the layout through inflate, which hands the new tree
 * to bind, or passes an existing tree straight to bind. bind resolves each required child id in a
 * fixed order. It then either builds the holder or throws an exception naming the first id it
 * could not find. The root LinearLayout is exposed both through getRoot and as the field main.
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

public final class ActivityHelplineBinding implements ViewBinding {
  /**
   * Holds the same object as main and is returned by getRoot to satisfy ViewBinding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView badge109;

  @NonNull
  public final TextView badge16263;

  @NonNull
  public final TextView badge333;

  @NonNull
  public final TextView badge999;

  @NonNull
  public final ImageView btnBackHelpline;

  @NonNull
  public final MaterialCardView cardHelp109;

  @NonNull
  public final MaterialCardView cardHelp16263;

  @NonNull
  public final MaterialCardView cardHelp333;

  @NonNull
  public final MaterialCardView cardHelp999;

  @NonNull
  public final MaterialCardView cardShariatpurFire;

  @NonNull
  public final MaterialCardView cardShariatpurHospital;

  @NonNull
  public final MaterialCardView cardShariatpurPolice;

  /**
   * Refers to the root view itself, not to a child; bind fills it by casting rootView.
   */
  @NonNull
  public final LinearLayout main;

  /**
   * Private, so instances come only from bind, after every lookup there has returned non-null; the
   * constructor itself stores references and checks nothing.
   */
  private ActivityHelplineBinding(@NonNull LinearLayout rootView, @NonNull TextView badge109,
      @NonNull TextView badge16263, @NonNull TextView badge333, @NonNull TextView badge999,
      @NonNull ImageView btnBackHelpline, @NonNull MaterialCardView cardHelp109,
      @NonNull MaterialCardView cardHelp16263, @NonNull MaterialCardView cardHelp333,
      @NonNull MaterialCardView cardHelp999, @NonNull MaterialCardView cardShariatpurFire,
      @NonNull MaterialCardView cardShariatpurHospital,
      @NonNull MaterialCardView cardShariatpurPolice, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.badge109 = badge109;
    this.badge16263 = badge16263;
    this.badge333 = badge333;
    this.badge999 = badge999;
    this.btnBackHelpline = btnBackHelpline;
    this.cardHelp109 = cardHelp109;
    this.cardHelp16263 = cardHelp16263;
    this.cardHelp333 = cardHelp333;
    this.cardHelp999 = cardHelp999;
    this.cardShariatpurFire = cardShariatpurFire;
    this.cardShariatpurHospital = cardShariatpurHospital;
    this.cardShariatpurPolice = cardShariatpurPolice;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityHelplineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only supplies layout params during inflation, and attaching happens
   * separately below. Passing attachToParent true with a null parent fails at addView, so a parent
   * must be given whenever attaching is requested.
   */
  @NonNull
  public static ActivityHelplineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so that the inflater returns the layout root rather than parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_helpline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout lacking any required id throws here instead of returning a partly filled binding.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one from inflate, but the root must be a LinearLayout or the
   * casts at the end throw ClassCastException.
   */
  @NonNull
  public static ActivityHelplineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if badge109 and badge16263 are found but badge333 is not, the block exits with
    // id equal to R.id.badge333 and the lookups after it never run.
    missingId: {
      id = R.id.badge109;
      // The typed assignment casts the result, so a view with this id but of another class throws
      // ClassCastException here.
      TextView badge109 = ViewBindings.findChildViewById(rootView, id);
      if (badge109 == null) {
        break missingId;
      }

      id = R.id.badge16263;
      TextView badge16263 = ViewBindings.findChildViewById(rootView, id);
      if (badge16263 == null) {
        break missingId;
      }

      id = R.id.badge333;
      TextView badge333 = ViewBindings.findChildViewById(rootView, id);
      if (badge333 == null) {
        break missingId;
      }

      id = R.id.badge999;
      TextView badge999 = ViewBindings.findChildViewById(rootView, id);
      if (badge999 == null) {
        break missingId;
      }

      id = R.id.btnBackHelpline;
      ImageView btnBackHelpline = ViewBindings.findChildViewById(rootView, id);
      if (btnBackHelpline == null) {
        break missingId;
      }

      id = R.id.cardHelp109;
      MaterialCardView cardHelp109 = ViewBindings.findChildViewById(rootView, id);
      if (cardHelp109 == null) {
        break missingId;
      }

      id = R.id.cardHelp16263;
      MaterialCardView cardHelp16263 = ViewBindings.findChildViewById(rootView, id);
      if (cardHelp16263 == null) {
        break missingId;
      }

      id = R.id.cardHelp333;
      MaterialCardView cardHelp333 = ViewBindings.findChildViewById(rootView, id);
      if (cardHelp333 == null) {
        break missingId;
      }

      id = R.id.cardHelp999;
      MaterialCardView cardHelp999 = ViewBindings.findChildViewById(rootView, id);
      if (cardHelp999 == null) {
        break missingId;
      }

      id = R.id.cardShariatpurFire;
      MaterialCardView cardShariatpurFire = ViewBindings.findChildViewById(rootView, id);
      if (cardShariatpurFire == null) {
        break missingId;
      }

      id = R.id.cardShariatpurHospital;
      MaterialCardView cardShariatpurHospital = ViewBindings.findChildViewById(rootView, id);
      if (cardShariatpurHospital == null) {
        break missingId;
      }

      id = R.id.cardShariatpurPolice;
      MaterialCardView cardShariatpurPolice = ViewBindings.findChildViewById(rootView, id);
      if (cardShariatpurPolice == null) {
        break missingId;
      }

      // main needs no lookup, so it always equals getRoot().
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityHelplineBinding((LinearLayout) rootView, badge109, badge16263, badge333,
          badge999, btnBackHelpline, cardHelp109, cardHelp16263, cardHelp333, cardHelp999,
          cardShariatpurFire, cardShariatpurHospital, cardShariatpurPolice, main);
    }
    // Turns the numeric id into its full resource name so the message shows which entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
