/*
 * Binds the activity_pregnancy_care layout, whose LinearLayout root holds a Toolbar, an
 * ImageSlider and two included menu layouts. bind checks the direct views first. For each included
 * layout it finds the subtree's root view and passes it to ItemPregnancyMenuBinding.bind, so menu1
 * and menu2 hold nested bindings and not raw views. As in the other bindings, the first absent id
 * stops the checks and is reported by name.
 */
package com.melnelor.roktosetushariatpur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelor.roktosetushariatpur.R;
import com.denzcoskun.imageslider.ImageSlider;

public final class ActivityPregnancyCareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a Toolbar from androidx.appcompat, not a button widget.
   */
  @NonNull
  public final Toolbar backButton;

  /**
   * An ImageSlider from the com.denzcoskun.imageslider library, looked up under the id
   * image_slider.
   */
  @NonNull
  public final ImageSlider imageSlider;

  @NonNull
  public final LinearLayout main;

  /**
   * Nested bindings: reach the included views through menu1 and menu2, not through this class.
   */
  @NonNull
  public final ItemPregnancyMenuBinding menu1;

  @NonNull
  public final ItemPregnancyMenuBinding menu2;

  private ActivityPregnancyCareBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar backButton, @NonNull ImageSlider imageSlider, @NonNull LinearLayout main,
      @NonNull ItemPregnancyMenuBinding menu1, @NonNull ItemPregnancyMenuBinding menu2) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.imageSlider = imageSlider;
    this.main = main;
    this.menu1 = menu1;
    this.menu2 = menu2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPregnancyCareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPregnancyCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pregnancy_care, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPregnancyCareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.backButton;
      // The lookup's type comes from the declared local, so a view with this id that is not a
      // Toolbar raises ClassCastException at this assignment instead of the missing-view message.
      Toolbar backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.image_slider;
      ImageSlider imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      // This cast sits between lookups but does not change id; it succeeds or throws regardless of
      // the menus.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.menu1;
      // The included root is first found as a plain View so the null check can run before it is
      // wrapped in a nested binding.
      View menu1 = ViewBindings.findChildViewById(rootView, id);
      if (menu1 == null) {
        break missingId;
      }
      // The found view becomes the root handed to ItemPregnancyMenuBinding.bind; its result is
      // what the menu1 field stores.
      ItemPregnancyMenuBinding binding_menu1 = ItemPregnancyMenuBinding.bind(menu1);

      id = R.id.menu2;
      View menu2 = ViewBindings.findChildViewById(rootView, id);
      if (menu2 == null) {
        break missingId;
      }
      // menu2 goes through the same path as menu1, so each menu has its own separate nested
      // binding.
      ItemPregnancyMenuBinding binding_menu2 = ItemPregnancyMenuBinding.bind(menu2);

      return new ActivityPregnancyCareBinding((LinearLayout) rootView, backButton, imageSlider,
          main, binding_menu1, binding_menu2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If, for example, menu2 is absent, id still holds R.id.menu2 at the break and the message
    // names that view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
