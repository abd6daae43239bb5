/*
 * Binds the activity_human_anatomy layout to typed fields. These cover a
 * BloodCirculationOverlayView, a FrameLayout container, four buttons, an image, a toolbar and
 * several TextViews. inflate creates the tree and hands it to bind, and bind resolves the children
 * in a fixed order and stops at the first one absent. It throws with that id's resource name, or
 * else builds an instance whose fields are all final and non-null. main and getRoot both return
 * the root LinearLayout.
 */
package com.melnelor.roktosetushariatpur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelor.roktosetushariatpur.BloodCirculationOverlayView;
import com.melnelor.roktosetushariatpur.R;

public final class ActivityHumanAnatomyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BloodCirculationOverlayView bloodOverlayView;

  @NonNull
  public final FrameLayout bodyContainer;

  @NonNull
  public final Button btnBrain;

  @NonNull
  public final Button btnHeart;

  @NonNull
  public final Button btnLungs;

  @NonNull
  public final Button btnVeins;

  @NonNull
  public final TextView handIndicator;

  @NonNull
  public final ImageView imgHumanBody;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final Toolbar toolbarAnatomy;

  @NonNull
  public final TextView txtOrganDetails;

  @NonNull
  public final TextView txtOrganTitle;

  /**
   * Reached only from bind once every lookup has succeeded, so no argument can be null here.
   */
  private ActivityHumanAnatomyBinding(@NonNull LinearLayout rootView,
      @NonNull BloodCirculationOverlayView bloodOverlayView, @NonNull FrameLayout bodyContainer,
      @NonNull Button btnBrain, @NonNull Button btnHeart, @NonNull Button btnLungs,
      @NonNull Button btnVeins, @NonNull TextView handIndicator, @NonNull ImageView imgHumanBody,
      @NonNull LinearLayout main, @NonNull Toolbar toolbarAnatomy,
      @NonNull TextView txtOrganDetails, @NonNull TextView txtOrganTitle) {
    this.rootView = rootView;
    this.bloodOverlayView = bloodOverlayView;
    this.bodyContainer = bodyContainer;
    this.btnBrain = btnBrain;
    this.btnHeart = btnHeart;
    this.btnLungs = btnLungs;
    this.btnVeins = btnVeins;
    this.handIndicator = handIndicator;
    this.imgHumanBody = imgHumanBody;
    this.main = main;
    this.toolbarAnatomy = toolbarAnatomy;
    this.txtOrganDetails = txtOrganDetails;
    this.txtOrganTitle = txtOrganTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHumanAnatomyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHumanAnatomyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root, and a non-null parent still lends it
    // layout params.
    View root = inflater.inflate(R.layout.activity_human_anatomy, parent, false);
    // Attaching is requested separately, so true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHumanAnatomyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow the field order except that main is taken between imgHumanBody and
    // toolbarAnatomy. For example, with imgHumanBody present but toolbarAnatomy and txtOrganTitle
    // missing, the block exits with id equal to R.id.toolbarAnatomy.
    missingId: {
      id = R.id.bloodOverlayView;
      // The assignment casts to BloodCirculationOverlayView, so a view with this id of any other
      // class throws ClassCastException rather than breaking out.
      BloodCirculationOverlayView bloodOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (bloodOverlayView == null) {
        break missingId;
      }

      id = R.id.bodyContainer;
      FrameLayout bodyContainer = ViewBindings.findChildViewById(rootView, id);
      if (bodyContainer == null) {
        break missingId;
      }

      id = R.id.btnBrain;
      Button btnBrain = ViewBindings.findChildViewById(rootView, id);
      if (btnBrain == null) {
        break missingId;
      }

      id = R.id.btnHeart;
      Button btnHeart = ViewBindings.findChildViewById(rootView, id);
      if (btnHeart == null) {
        break missingId;
      }

      id = R.id.btnLungs;
      Button btnLungs = ViewBindings.findChildViewById(rootView, id);
      if (btnLungs == null) {
        break missingId;
      }

      id = R.id.btnVeins;
      Button btnVeins = ViewBindings.findChildViewById(rootView, id);
      if (btnVeins == null) {
        break missingId;
      }

      id = R.id.handIndicator;
      TextView handIndicator = ViewBindings.findChildViewById(rootView, id);
      if (handIndicator == null) {
        break missingId;
      }

      id = R.id.imgHumanBody;
      ImageView imgHumanBody = ViewBindings.findChildViewById(rootView, id);
      if (imgHumanBody == null) {
        break missingId;
      }

      // The root is not searched for by id; if it is not a LinearLayout this cast throws before
      // toolbarAnatomy is checked.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.toolbarAnatomy;
      Toolbar toolbarAnatomy = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAnatomy == null) {
        break missingId;
      }

      id = R.id.txtOrganDetails;
      TextView txtOrganDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtOrganDetails == null) {
        break missingId;
      }

      id = R.id.txtOrganTitle;
      TextView txtOrganTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtOrganTitle == null) {
        break missingId;
      }

      // The same root is passed twice, once as the private root and once as main.
      return new ActivityHumanAnatomyBinding((LinearLayout) rootView, bloodOverlayView, bodyContainer,
          btnBrain, btnHeart, btnLungs, btnVeins, handIndicator, imgHumanBody, main, toolbarAnatomy,
          txtOrganDetails, txtOrganTitle);
    }
    // id still holds the value set just before the failed lookup, so the name reported matches the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
