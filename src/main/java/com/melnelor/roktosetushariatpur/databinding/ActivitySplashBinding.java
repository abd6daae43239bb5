/*
 * Resolves the splash layout R.layout.activity_splash, a RelativeLayout root holding a logo image,
 * a progress bar, a logo container and four text views. inflate builds the tree and passes it to
 * bind. bind checks every required child in a fixed order, throws on the first absent one, and
 * otherwise stores them all in final fields for the host to fill or animate.
 */
package com.melnelor.roktosetushariatpur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelor.roktosetushariatpur.R;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, unlike the other screens, so getRoot and main both return that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final LinearLayout logoContainer;

  /**
   * Same object as rootView; bind takes it by casting the root.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTagline;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Private; instances come only from bind.
   */
  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLogo,
      @NonNull ProgressBar loadingProgress, @NonNull LinearLayout logoContainer,
      @NonNull RelativeLayout main, @NonNull TextView tvAppName, @NonNull TextView tvLocation,
      @NonNull TextView tvTagline, @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.loadingProgress = loadingProgress;
    this.logoContainer = logoContainer;
    this.main = main;
    this.tvAppName = tvAppName;
    this.tvLocation = tvLocation;
    this.tvTagline = tvTagline;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Return type narrowed to RelativeLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params on the XML root are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView call, not by the inflater, so the returned view is always
    // the splash root. The parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so the failing id is still available after a break.
    int id;
    missingId: {
      id = R.id.ivLogo;
      // Returns null when no descendant of rootView carries this id, and that skips straight to
      // the exception.
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.loadingProgress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.logoContainer;
      LinearLayout logoContainer = ViewBindings.findChildViewById(rootView, id);
      if (logoContainer == null) {
        break missingId;
      }

      // The root has the main id itself and is not searched; a non-RelativeLayout root throws
      // ClassCastException here.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvTagline;
      TextView tvTagline = ViewBindings.findChildViewById(rootView, id);
      if (tvTagline == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // Reached only when all seven child lookups succeed.
      return new ActivitySplashBinding((RelativeLayout) rootView, ivLogo, loadingProgress,
          logoContainer, main, tvAppName, tvLocation, tvTagline, tvWelcome);
    }
    // Lookups stop at the first failure. For example, if tvLocation is missing, the message names
    // tvLocation even when later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
