/*
 * Binds the activity_profile layout, a LinearLayout root with 29 named descendants: ten
 * LinearLayouts, three MaterialCardViews, three SwitchCompat toggles, one Toolbar and twelve
 * TextViews. Callers use inflate or bind and then read the public final fields. bind looks up
 * every descendant in a fixed order and stops at the first one missing, throwing with that view's
 * resource name. No partial binding can be returned. The binding holds only references; it keeps
 * no state of its own beyond them, and any text, checked state or listeners live on the views
 * themselves.
 */
package com.melnelor.roktosetushariatpur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelor.roktosetushariatpur.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Same instance as main; getRoot hands it out to the caller.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Several btn-prefixed fields are LinearLayouts or MaterialCardViews and not Button widgets, so
   * only View-level methods such as setOnClickListener apply to them.
   */
  @NonNull
  public final LinearLayout boxLastDonation;

  @NonNull
  public final LinearLayout boxTotalDonations;

  @NonNull
  public final LinearLayout btnAboutAppOption;

  @NonNull
  public final LinearLayout btnContactDeveloper;

  /**
   * A MaterialCardView, like btnLogoutProfile and cardDonationEligibility; changing the view's
   * class in the layout would make bind throw ClassCastException.
   */
  @NonNull
  public final MaterialCardView btnDeleteDonorProfile;

  @NonNull
  public final LinearLayout btnEditProfileOption;

  @NonNull
  public final LinearLayout btnLanguageOption;

  @NonNull
  public final MaterialCardView btnLogoutProfile;

  @NonNull
  public final LinearLayout btnPrivacyPolicyOption;

  @NonNull
  public final LinearLayout btnReplayGuideOption;

  @NonNull
  public final LinearLayout btnShareAppOption;

  @NonNull
  public final LinearLayout btnShareDonorCard;

  @NonNull
  public final MaterialCardView cardDonationEligibility;

  /**
   * The layout root itself, reached by a cast in bind without any id lookup.
   */
  @NonNull
  public final LinearLayout main;

  /**
   * The three switches are SwitchCompat widgets; checked state is read from and set on them
   * directly, since the binding copies nothing.
   */
  @NonNull
  public final SwitchCompat switchAvailableDonor;

  @NonNull
  public final SwitchCompat switchDarkMode;

  @NonNull
  public final SwitchCompat switchEmergencyAlert;

  /**
   * androidx.appcompat's Toolbar, per the import, not android.widget.Toolbar; code that passes it
   * on must use the AppCompat type.
   */
  @NonNull
  public final Toolbar toolbarProfile;

  @NonNull
  public final TextView tvAvailabilityHint;

  @NonNull
  public final TextView tvCurrentLanguage;

  @NonNull
  public final TextView tvDonorRankBadge;

  /**
   * A TextView despite the Icon in its name, so any icon shown here is text or a compound
   * drawable, not an ImageView.
   */
  @NonNull
  public final TextView tvEligibilityIcon;

  @NonNull
  public final TextView tvEligibilitySubtitle;

  @NonNull
  public final TextView tvEligibilityTitle;

  @NonNull
  public final TextView tvProfileBloodGroup;

  @NonNull
  public final TextView tvProfileLastDonation;

  @NonNull
  public final TextView tvProfileLocation;

  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final TextView tvProfilePhone;

  @NonNull
  public final TextView tvProfileTotalDonations;

  /**
   * The parameters follow field order, with main between cardDonationEligibility and
   * switchAvailableDonor. Many share a type, so swapping two same-typed arguments would still
   * compile, and the call in bind must keep this exact order.
   */
  private ActivityProfileBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout boxLastDonation, @NonNull LinearLayout boxTotalDonations,
      @NonNull LinearLayout btnAboutAppOption, @NonNull LinearLayout btnContactDeveloper,
      @NonNull MaterialCardView btnDeleteDonorProfile,
      @NonNull LinearLayout btnEditProfileOption, @NonNull LinearLayout btnLanguageOption,
      @NonNull MaterialCardView btnLogoutProfile,
      @NonNull LinearLayout btnPrivacyPolicyOption,
      @NonNull LinearLayout btnReplayGuideOption, @NonNull LinearLayout btnShareAppOption,
      @NonNull LinearLayout btnShareDonorCard,
      @NonNull MaterialCardView cardDonationEligibility, @NonNull LinearLayout main,
      @NonNull SwitchCompat switchAvailableDonor, @NonNull SwitchCompat switchDarkMode,
      @NonNull SwitchCompat switchEmergencyAlert, @NonNull Toolbar toolbarProfile,
      @NonNull TextView tvAvailabilityHint, @NonNull TextView tvCurrentLanguage,
      @NonNull TextView tvDonorRankBadge, @NonNull TextView tvEligibilityIcon,
      @NonNull TextView tvEligibilitySubtitle, @NonNull TextView tvEligibilityTitle,
      @NonNull TextView tvProfileBloodGroup, @NonNull TextView tvProfileLastDonation,
      @NonNull TextView tvProfileLocation, @NonNull TextView tvProfileName,
      @NonNull TextView tvProfilePhone, @NonNull TextView tvProfileTotalDonations) {
    this.rootView = rootView;
    this.boxLastDonation = boxLastDonation;
    this.boxTotalDonations = boxTotalDonations;
    this.btnAboutAppOption = btnAboutAppOption;
    this.btnContactDeveloper = btnContactDeveloper;
    this.btnDeleteDonorProfile = btnDeleteDonorProfile;
    this.btnEditProfileOption = btnEditProfileOption;
    this.btnLanguageOption = btnLanguageOption;
    this.btnLogoutProfile = btnLogoutProfile;
    this.btnPrivacyPolicyOption = btnPrivacyPolicyOption;
    this.btnReplayGuideOption = btnReplayGuideOption;
    this.btnShareAppOption = btnShareAppOption;
    this.btnShareDonorCard = btnShareDonorCard;
    this.cardDonationEligibility = cardDonationEligibility;
    this.main = main;
    this.switchAvailableDonor = switchAvailableDonor;
    this.switchDarkMode = switchDarkMode;
    this.switchEmergencyAlert = switchEmergencyAlert;
    this.toolbarProfile = toolbarProfile;
    this.tvAvailabilityHint = tvAvailabilityHint;
    this.tvCurrentLanguage = tvCurrentLanguage;
    this.tvDonorRankBadge = tvDonorRankBadge;
    this.tvEligibilityIcon = tvEligibilityIcon;
    this.tvEligibilitySubtitle = tvEligibilitySubtitle;
    this.tvEligibilityTitle = tvEligibilityTitle;
    this.tvProfileBloodGroup = tvProfileBloodGroup;
    this.tvProfileLastDonation = tvProfileLastDonation;
    this.tvProfileLocation = tvProfileLocation;
    this.tvProfileName = tvProfileName;
    this.tvProfilePhone = tvProfilePhone;
    this.tvProfileTotalDonations = tvProfileTotalDonations;
  }

  /**
   * Returns rootView for ViewBinding callers; this is the view to attach when inflate was called
   * with no parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned tree is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attaching is done next by hand, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // When several views are absent, only the first in this sequence is reported, and later ones
    // surface one per run.
    missingId: {
      // For example, if boxLastDonation exists but boxTotalDonations does not, id holds
      // R.id.boxTotalDonations at the break and the message names it.
      id = R.id.boxLastDonation;
      LinearLayout boxLastDonation = ViewBindings.findChildViewById(rootView, id);
      if (boxLastDonation == null) {
        break missingId;
      }

      id = R.id.boxTotalDonations;
      LinearLayout boxTotalDonations = ViewBindings.findChildViewById(rootView, id);
      if (boxTotalDonations == null) {
        break missingId;
      }

      id = R.id.btnAboutAppOption;
      LinearLayout btnAboutAppOption = ViewBindings.findChildViewById(rootView, id);
      if (btnAboutAppOption == null) {
        break missingId;
      }

      id = R.id.btnContactDeveloper;
      LinearLayout btnContactDeveloper = ViewBindings.findChildViewById(rootView, id);
      if (btnContactDeveloper == null) {
        break missingId;
      }

      id = R.id.btnDeleteDonorProfile;
      // The generic lookup takes its type from this local, so a view with this id of another class
      // fails with ClassCastException here, not with the missing-view message.
      MaterialCardView btnDeleteDonorProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteDonorProfile == null) {
        break missingId;
      }

      id = R.id.btnEditProfileOption;
      LinearLayout btnEditProfileOption = ViewBindings.findChildViewById(rootView, id);
      if (btnEditProfileOption == null) {
        break missingId;
      }

      id = R.id.btnLanguageOption;
      LinearLayout btnLanguageOption = ViewBindings.findChildViewById(rootView, id);
      if (btnLanguageOption == null) {
        break missingId;
      }

      id = R.id.btnLogoutProfile;
      MaterialCardView btnLogoutProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnLogoutProfile == null) {
        break missingId;
      }

      id = R.id.btnPrivacyPolicyOption;
      LinearLayout btnPrivacyPolicyOption = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyPolicyOption == null) {
        break missingId;
      }

      id = R.id.btnReplayGuideOption;
      LinearLayout btnReplayGuideOption = ViewBindings.findChildViewById(rootView, id);
      if (btnReplayGuideOption == null) {
        break missingId;
      }

      id = R.id.btnShareAppOption;
      LinearLayout btnShareAppOption = ViewBindings.findChildViewById(rootView, id);
      if (btnShareAppOption == null) {
        break missingId;
      }

      id = R.id.btnShareDonorCard;
      LinearLayout btnShareDonorCard = ViewBindings.findChildViewById(rootView, id);
      if (btnShareDonorCard == null) {
        break missingId;
      }

      id = R.id.cardDonationEligibility;
      MaterialCardView cardDonationEligibility = ViewBindings.findChildViewById(rootView, id);
      if (cardDonationEligibility == null) {
        break missingId;
      }

      // The root cast does not touch id; a non-LinearLayout root raises ClassCastException even
      // though every earlier lookup passed.
      LinearLayout main = (LinearLayout) rootView;

      // The checks continue after the cast, so a layout whose root is not a LinearLayout never
      // reaches these lookups.
      id = R.id.switchAvailableDonor;
      SwitchCompat switchAvailableDonor = ViewBindings.findChildViewById(rootView, id);
      if (switchAvailableDonor == null) {
        break missingId;
      }

      id = R.id.switchDarkMode;
      SwitchCompat switchDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (switchDarkMode == null) {
        break missingId;
      }

      id = R.id.switchEmergencyAlert;
      SwitchCompat switchEmergencyAlert = ViewBindings.findChildViewById(rootView, id);
      if (switchEmergencyAlert == null) {
        break missingId;
      }

      id = R.id.toolbarProfile;
      // Lookup fails if the view with this id is a plain android.widget.Toolbar, because the local
      // is declared with the AppCompat class.
      Toolbar toolbarProfile = ViewBindings.findChildViewById(rootView, id);
      if (toolbarProfile == null) {
        break missingId;
      }

      id = R.id.tvAvailabilityHint;
      TextView tvAvailabilityHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailabilityHint == null) {
        break missingId;
      }

      id = R.id.tvCurrentLanguage;
      TextView tvCurrentLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLanguage == null) {
        break missingId;
      }

      id = R.id.tvDonorRankBadge;
      TextView tvDonorRankBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvDonorRankBadge == null) {
        break missingId;
      }

      id = R.id.tvEligibilityIcon;
      TextView tvEligibilityIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvEligibilityIcon == null) {
        break missingId;
      }

      id = R.id.tvEligibilitySubtitle;
      TextView tvEligibilitySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEligibilitySubtitle == null) {
        break missingId;
      }

      id = R.id.tvEligibilityTitle;
      TextView tvEligibilityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEligibilityTitle == null) {
        break missingId;
      }

      id = R.id.tvProfileBloodGroup;
      TextView tvProfileBloodGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileBloodGroup == null) {
        break missingId;
      }

      id = R.id.tvProfileLastDonation;
      TextView tvProfileLastDonation = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileLastDonation == null) {
        break missingId;
      }

      id = R.id.tvProfileLocation;
      TextView tvProfileLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileLocation == null) {
        break missingId;
      }

      id = R.id.tvProfileName;
      TextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.tvProfilePhone;
      TextView tvProfilePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvProfilePhone == null) {
        break missingId;
      }

      // The last check; passing it means all 29 descendants were found with the declared types.
      id = R.id.tvProfileTotalDonations;
      TextView tvProfileTotalDonations = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileTotalDonations == null) {
        break missingId;
      }

      // The arguments mirror the constructor's order exactly; adding a view means adding it in the
      // same position in both places.
      return new ActivityProfileBinding((LinearLayout) rootView, boxLastDonation, boxTotalDonations,
          btnAboutAppOption, btnContactDeveloper, btnDeleteDonorProfile, btnEditProfileOption,
          btnLanguageOption, btnLogoutProfile, btnPrivacyPolicyOption, btnReplayGuideOption,
          btnShareAppOption, btnShareDonorCard, cardDonationEligibility, main,
          switchAvailableDonor, switchDarkMode, switchEmergencyAlert, toolbarProfile,
          tvAvailabilityHint, tvCurrentLanguage, tvDonorRankBadge, tvEligibilityIcon,
          tvEligibilitySubtitle, tvEligibilityTitle, tvProfileBloodGroup, tvProfileLastDonation,
          tvProfileLocation, tvProfileName, tvProfilePhone, tvProfileTotalDonations);
    }
    // getResourceName gives the package:type/name form of the id, so the message names the view
    // that was looked up last, not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
