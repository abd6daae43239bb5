/*
 * Wraps the about-app screen's layout in typed references to its back button, the contact,
 * profile, group and rating rows, the top bar and the version label. Callers get an instance from
 * inflate, which builds the layout and passes its root to bind, or from bind directly on a view
 * that already holds this layout. bind finds every required child once, and the private
 * constructor only stores what bind found, so each public field is non-null for the life of the
 * instance. If any child is absent, no instance is made and an exception names the first missing
 * ID.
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

public final class ActivityAboutAppBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind casts the view it receives to LinearLayout, so a
   * layout with any other root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnBackCategory;

  @NonNull
  public final LinearLayout btnContactEmail;

  @NonNull
  public final LinearLayout btnContactFacebook;

  @NonNull
  public final LinearLayout btnContactWhatsapp;

  @NonNull
  public final LinearLayout btnDeveloperProfile;

  @NonNull
  public final LinearLayout btnFacebookGroup;

  @NonNull
  public final LinearLayout btnRateApp;

  @NonNull
  public final LinearLayout topBarCategory;

  @NonNull
  public final TextView tvAppVersion;

  /**
   * Only bind calls this, and only after all nine lookups succeeded, so no argument reaching here
   * is null.
   */
  private ActivityAboutAppBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnBackCategory, @NonNull LinearLayout btnContactEmail,
      @NonNull LinearLayout btnContactFacebook, @NonNull LinearLayout btnContactWhatsapp,
      @NonNull LinearLayout btnDeveloperProfile, @NonNull LinearLayout btnFacebookGroup,
      @NonNull LinearLayout btnRateApp, @NonNull LinearLayout topBarCategory,
      @NonNull TextView tvAppVersion) {
    this.rootView = rootView;
    this.btnBackCategory = btnBackCategory;
    this.btnContactEmail = btnContactEmail;
    this.btnContactFacebook = btnContactFacebook;
    this.btnContactWhatsapp = btnContactWhatsapp;
    this.btnDeveloperProfile = btnDeveloperProfile;
    this.btnFacebookGroup = btnFacebookGroup;
    this.btnRateApp = btnRateApp;
    this.topBarCategory = topBarCategory;
    this.tvAppVersion = tvAppVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is attached nowhere, so
    // the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the new view and not the parent; the
    // parent only supplies layout params, and attaching is done by addView below. With
    // attachToParent true and a null parent, that addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_about_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutAppBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step stores its ID in id before searching, so when a break leaves the block id names
      // the view that failed. For example, if btnContactFacebook is absent the block exits with id
      // = R.id.btnContactFacebook and the four views after it are never searched.
      id = R.id.btnBackCategory;
      MaterialButton btnBackCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnBackCategory == null) {
        break missingId;
      }

      id = R.id.btnContactEmail;
      LinearLayout btnContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnContactEmail == null) {
        break missingId;
      }

      id = R.id.btnContactFacebook;
      LinearLayout btnContactFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnContactFacebook == null) {
        break missingId;
      }

      id = R.id.btnContactWhatsapp;
      LinearLayout btnContactWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (btnContactWhatsapp == null) {
        break missingId;
      }

      id = R.id.btnDeveloperProfile;
      LinearLayout btnDeveloperProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnDeveloperProfile == null) {
        break missingId;
      }

      id = R.id.btnFacebookGroup;
      LinearLayout btnFacebookGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebookGroup == null) {
        break missingId;
      }

      id = R.id.btnRateApp;
      LinearLayout btnRateApp = ViewBindings.findChildViewById(rootView, id);
      if (btnRateApp == null) {
        break missingId;
      }

      id = R.id.topBarCategory;
      LinearLayout topBarCategory = ViewBindings.findChildViewById(rootView, id);
      if (topBarCategory == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      // Reached only when every lookup found a view.
      return new ActivityAboutAppBinding((LinearLayout) rootView, btnBackCategory,
          btnContactEmail, btnContactFacebook, btnContactWhatsapp, btnDeveloperProfile,
          btnFacebookGroup, btnRateApp, topBarCategory, tvAppVersion);
    }
    // Converts the numeric ID into its full resource name, so the message shows a readable name
    // and not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
