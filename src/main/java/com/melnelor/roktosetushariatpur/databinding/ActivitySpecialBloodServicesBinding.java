/*
 * Resolves the five menu cards and the toolbar of R.layout.activity_special_blood_services, so a
 * host can attach click handlers to each card and set up the toolbar. inflate creates the tree and
 * delegates to bind. bind checks each required view in order, takes the LinearLayout root as main,
 * and builds the instance only when nothing is missing.
 */
package com.melnelor.roktosetushariatpur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelor.roktosetushariatpur.R;

public final class ActivitySpecialBloodServicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardBloodQuizMenu;

  @NonNull
  public final CardView cardHumanBodyMenu;

  @NonNull
  public final CardView cardOrganizationsMenu;

  @NonNull
  public final CardView cardScreeningMenu;

  @NonNull
  public final CardView cardThalassemiaMenu;

  /**
   * Holds the root itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout main;

  /**
   * Typed as the androidx.appcompat Toolbar, so the view under this id in the layout must be that
   * class or a subclass.
   */
  @NonNull
  public final Toolbar toolbarSpecialServices;

  /**
   * Private; bind is the only caller and guarantees non-null arguments.
   */
  private ActivitySpecialBloodServicesBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardBloodQuizMenu, @NonNull CardView cardHumanBodyMenu,
      @NonNull CardView cardOrganizationsMenu, @NonNull CardView cardScreeningMenu,
      @NonNull CardView cardThalassemiaMenu, @NonNull LinearLayout main,
      @NonNull Toolbar toolbarSpecialServices) {
    this.rootView = rootView;
    this.cardBloodQuizMenu = cardBloodQuizMenu;
    this.cardHumanBodyMenu = cardHumanBodyMenu;
    this.cardOrganizationsMenu = cardOrganizationsMenu;
    this.cardScreeningMenu = cardScreeningMenu;
    this.cardThalassemiaMenu = cardThalassemiaMenu;
    this.main = main;
    this.toolbarSpecialServices = toolbarSpecialServices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialBloodServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialBloodServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, even when asked; attaching happens in the addView call, and a
    // null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_special_blood_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialBloodServicesBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, on a break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.cardBloodQuizMenu;
      CardView cardBloodQuizMenu = ViewBindings.findChildViewById(rootView, id);
      if (cardBloodQuizMenu == null) {
        break missingId;
      }

      id = R.id.cardHumanBodyMenu;
      CardView cardHumanBodyMenu = ViewBindings.findChildViewById(rootView, id);
      if (cardHumanBodyMenu == null) {
        break missingId;
      }

      id = R.id.cardOrganizationsMenu;
      CardView cardOrganizationsMenu = ViewBindings.findChildViewById(rootView, id);
      if (cardOrganizationsMenu == null) {
        break missingId;
      }

      id = R.id.cardScreeningMenu;
      CardView cardScreeningMenu = ViewBindings.findChildViewById(rootView, id);
      if (cardScreeningMenu == null) {
        break missingId;
      }

      id = R.id.cardThalassemiaMenu;
      CardView cardThalassemiaMenu = ViewBindings.findChildViewById(rootView, id);
      if (cardThalassemiaMenu == null) {
        break missingId;
      }

      // The root is cast rather than searched, because findChildViewById never inspects the root
      // itself. A root that is not a LinearLayout throws ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.toolbarSpecialServices;
      Toolbar toolbarSpecialServices = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSpecialServices == null) {
        break missingId;
      }

      // Runs only after all six lookups have succeeded.
      return new ActivitySpecialBloodServicesBinding((LinearLayout) rootView, cardBloodQuizMenu,
          cardHumanBodyMenu, cardOrganizationsMenu, cardScreeningMenu, cardThalassemiaMenu, main,
          toolbarSpecialServices);
    }
    // Turns the integer id into its resource name, so the message names the first absent view, for
    // example the toolbar when only it is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
