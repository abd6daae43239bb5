/*
 * Holds direct references to every view the quiz-category screen uses: a back button, ten category
 * cards, a Lottie animation, a scroll container, a top bar and a points text. Callers get an
 * instance from inflate, which builds the tree from R.layout.activity_quiz_category, or from bind,
 * which wraps a tree that already exists. Both paths end in bind, which resolves each reference
 * and passes them to the private constructor. The instance never changes after that, because all
 * fields are final and point into the one tree whose root getRoot returns.
 */
package com.melnelor.roktosetushariatpur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melnelor.roktosetushariatpur.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityQuizCategoryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that main holds.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnBackCategory;

  @NonNull
  public final CardView cardCatBloodGroup;

  @NonNull
  public final CardView cardCatCirculation;

  @NonNull
  public final CardView cardCatDonor;

  @NonNull
  public final CardView cardCatEmergency;

  @NonNull
  public final CardView cardCatEmergencyPrep;

  @NonNull
  public final CardView cardCatHemoglobin;

  @NonNull
  public final CardView cardCatPatient;

  @NonNull
  public final CardView cardCatPrePostDonation;

  @NonNull
  public final CardView cardCatPregnancy;

  @NonNull
  public final CardView cardCatThalassemia;

  @NonNull
  public final LottieAnimationView lott;

  /**
   * Refers to the root itself rather than a descendant, because bind fills it by casting rootView
   * instead of searching its children.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ScrollView scrollCategories;

  @NonNull
  public final LinearLayout topBarCategory;

  @NonNull
  public final TextView txtCategoryPoints;

  /**
   * Private so that every instance comes through bind, which has already checked that none of
   * these arguments is null.
   */
  private ActivityQuizCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnBackCategory, @NonNull CardView cardCatBloodGroup,
      @NonNull CardView cardCatCirculation, @NonNull CardView cardCatDonor,
      @NonNull CardView cardCatEmergency, @NonNull CardView cardCatEmergencyPrep,
      @NonNull CardView cardCatHemoglobin, @NonNull CardView cardCatPatient,
      @NonNull CardView cardCatPrePostDonation, @NonNull CardView cardCatPregnancy,
      @NonNull CardView cardCatThalassemia, @NonNull LottieAnimationView lott,
      @NonNull LinearLayout main, @NonNull ScrollView scrollCategories,
      @NonNull LinearLayout topBarCategory, @NonNull TextView txtCategoryPoints) {
    this.rootView = rootView;
    this.btnBackCategory = btnBackCategory;
    this.cardCatBloodGroup = cardCatBloodGroup;
    this.cardCatCirculation = cardCatCirculation;
    this.cardCatDonor = cardCatDonor;
    this.cardCatEmergency = cardCatEmergency;
    this.cardCatEmergencyPrep = cardCatEmergencyPrep;
    this.cardCatHemoglobin = cardCatHemoglobin;
    this.cardCatPatient = cardCatPatient;
    this.cardCatPrePostDonation = cardCatPrePostDonation;
    this.cardCatPregnancy = cardCatPregnancy;
    this.cardCatThalassemia = cardCatThalassemia;
    this.lott = lott;
    this.main = main;
    this.scrollCategories = scrollCategories;
    this.topBarCategory = topBarCategory;
    this.txtCategoryPoints = txtCategoryPoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the view a host hands to setContentView or adds to a container; every public field
    // lives somewhere beneath it.
    return rootView;
  }

  @NonNull
  public static ActivityQuizCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout params of the XML root are not resolved against any
    // container and the result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, even when attaching. The parent then only supplies layout
    // params, the inflater returns the layout root rather than the parent, and the addView below
    // does the attaching. A true attachToParent requires a non-null parent, because parent.addView
    // is called on it directly.
    View root = inflater.inflate(R.layout.activity_quiz_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuizCategoryBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after any break, it still holds the identifier
    // whose lookup failed, for the message at the end.
    int id;
    missingId: {
      id = R.id.btnBackCategory;
      // findChildViewById searches only the descendants of rootView, never rootView itself, and
      // yields null when none has this id. The assignment casts to the declared type, so a view of
      // another class under this id throws ClassCastException rather than the missing-view error.
      MaterialButton btnBackCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnBackCategory == null) {
        break missingId;
      }

      id = R.id.cardCatBloodGroup;
      CardView cardCatBloodGroup = ViewBindings.findChildViewById(rootView, id);
      if (cardCatBloodGroup == null) {
        break missingId;
      }

      id = R.id.cardCatCirculation;
      CardView cardCatCirculation = ViewBindings.findChildViewById(rootView, id);
      if (cardCatCirculation == null) {
        break missingId;
      }

      id = R.id.cardCatDonor;
      CardView cardCatDonor = ViewBindings.findChildViewById(rootView, id);
      if (cardCatDonor == null) {
        break missingId;
      }

      id = R.id.cardCatEmergency;
      CardView cardCatEmergency = ViewBindings.findChildViewById(rootView, id);
      if (cardCatEmergency == null) {
        break missingId;
      }

      id = R.id.cardCatEmergencyPrep;
      CardView cardCatEmergencyPrep = ViewBindings.findChildViewById(rootView, id);
      if (cardCatEmergencyPrep == null) {
        break missingId;
      }

      id = R.id.cardCatHemoglobin;
      CardView cardCatHemoglobin = ViewBindings.findChildViewById(rootView, id);
      if (cardCatHemoglobin == null) {
        break missingId;
      }

      id = R.id.cardCatPatient;
      CardView cardCatPatient = ViewBindings.findChildViewById(rootView, id);
      if (cardCatPatient == null) {
        break missingId;
      }

      id = R.id.cardCatPrePostDonation;
      CardView cardCatPrePostDonation = ViewBindings.findChildViewById(rootView, id);
      if (cardCatPrePostDonation == null) {
        break missingId;
      }

      id = R.id.cardCatPregnancy;
      CardView cardCatPregnancy = ViewBindings.findChildViewById(rootView, id);
      if (cardCatPregnancy == null) {
        break missingId;
      }

      id = R.id.cardCatThalassemia;
      CardView cardCatThalassemia = ViewBindings.findChildViewById(rootView, id);
      if (cardCatThalassemia == null) {
        break missingId;
      }

      id = R.id.lott;
      LottieAnimationView lott = ViewBindings.findChildViewById(rootView, id);
      if (lott == null) {
        break missingId;
      }

      // The root is not searched because it carries this id itself. If the passed view is not a
      // LinearLayout, this cast throws ClassCastException before the remaining lookups run.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.scrollCategories;
      ScrollView scrollCategories = ViewBindings.findChildViewById(rootView, id);
      if (scrollCategories == null) {
        break missingId;
      }

      id = R.id.topBarCategory;
      LinearLayout topBarCategory = ViewBindings.findChildViewById(rootView, id);
      if (topBarCategory == null) {
        break missingId;
      }

      id = R.id.txtCategoryPoints;
      TextView txtCategoryPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryPoints == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; rootView is passed twice, once as the
      // private root and once as main.
      return new ActivityQuizCategoryBinding((LinearLayout) rootView, btnBackCategory,
          cardCatBloodGroup, cardCatCirculation, cardCatDonor, cardCatEmergency,
          cardCatEmergencyPrep, cardCatHemoglobin, cardCatPatient, cardCatPrePostDonation,
          cardCatPregnancy, cardCatThalassemia, lott, main, scrollCategories, topBarCategory,
          txtCategoryPoints);
    }
    // Lookups run in a fixed order and stop at the first failure, so only one missing view is
    // named. For example, if both cardCatDonor and lott are absent, id still holds
    // R.id.cardCatDonor, and the message ends with its full name in package:id/cardCatDonor form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
