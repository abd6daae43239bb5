/*
 * Wraps the welcome screen's layout, a ScrollView holding phone and password fields, login and
 * sign-up controls, a logo and a loading overlay with a Lottie animation, in one object whose
 * public fields point straight at those views. Both inflate overloads turn the layout resource
 * into a view tree and hand it to bind. bind looks up every required child by id and either builds
 * the instance or throws, naming the first id it could not find. Callers then pass getRoot to the
 * screen and reach each child through a field, with no further lookups.
 */
package com.melnelor.roktosetushariatpur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melnelor.roktosetushariatpur.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityWelcomeBinding implements ViewBinding {
  /**
   * The top-level view of the layout. bind casts it to ScrollView without a check, so a root of
   * any other type fails with ClassCastException rather than with the missing-view error.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnCreateAccount;

  @NonNull
  public final TextView btnWelcomeEnter;

  @NonNull
  public final MaterialButton btnWelcomeLogin;

  @NonNull
  public final TextInputEditText etLoginPassword;

  @NonNull
  public final TextInputEditText etLoginPhone;

  @NonNull
  public final LinearLayout layoutWelcomeLoading;

  @NonNull
  public final LottieAnimationView lottieWelcomeLoader;

  /**
   * Holds the same object as rootView, because bind fills it from the root cast and not from a
   * child lookup.
   */
  @NonNull
  public final ScrollView main;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvWelcomeLoadingText;

  @NonNull
  public final ImageView txtLogo;

  /**
   * Private, so instances come only from bind, and every argument it passes has already been
   * checked to be non-null.
   */
  private ActivityWelcomeBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnCreateAccount, @NonNull TextView btnWelcomeEnter,
      @NonNull MaterialButton btnWelcomeLogin, @NonNull TextInputEditText etLoginPassword,
      @NonNull TextInputEditText etLoginPhone, @NonNull LinearLayout layoutWelcomeLoading,
      @NonNull LottieAnimationView lottieWelcomeLoader, @NonNull ScrollView main,
      @NonNull TextView tvForgetPassword, @NonNull TextView tvWelcomeLoadingText,
      @NonNull ImageView txtLogo) {
    this.rootView = rootView;
    this.btnCreateAccount = btnCreateAccount;
    this.btnWelcomeEnter = btnWelcomeEnter;
    this.btnWelcomeLogin = btnWelcomeLogin;
    this.etLoginPassword = etLoginPassword;
    this.etLoginPhone = etLoginPhone;
    this.layoutWelcomeLoading = layoutWelcomeLoading;
    this.lottieWelcomeLoader = lottieWelcomeLoader;
    this.main = main;
    this.tvForgetPassword = tvForgetPassword;
    this.tvWelcomeLoadingText = tvWelcomeLoadingText;
    this.txtLogo = txtLogo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no layout params derived from a container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit
    // parent, while attaching is left to the step below.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup below sets id before it searches. When a search returns null and breaks out of
    // this block, id still holds the view that was absent.
    missingId: {
      id = R.id.btnCreateAccount;
      MaterialButton btnCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAccount == null) {
        break missingId;
      }

      id = R.id.btnWelcomeEnter;
      TextView btnWelcomeEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnWelcomeEnter == null) {
        break missingId;
      }

      id = R.id.btnWelcomeLogin;
      MaterialButton btnWelcomeLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnWelcomeLogin == null) {
        break missingId;
      }

      id = R.id.etLoginPassword;
      TextInputEditText etLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPassword == null) {
        break missingId;
      }

      id = R.id.etLoginPhone;
      TextInputEditText etLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPhone == null) {
        break missingId;
      }

      id = R.id.layoutWelcomeLoading;
      LinearLayout layoutWelcomeLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutWelcomeLoading == null) {
        break missingId;
      }

      id = R.id.lottieWelcomeLoader;
      LottieAnimationView lottieWelcomeLoader = ViewBindings.findChildViewById(rootView, id);
      if (lottieWelcomeLoader == null) {
        break missingId;
      }

      // main needs no lookup and can never take the missing-id path; this cast is the only check
      // applied to it.
      ScrollView main = (ScrollView) rootView;

      id = R.id.tvForgetPassword;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tvWelcomeLoadingText;
      TextView tvWelcomeLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeLoadingText == null) {
        break missingId;
      }

      id = R.id.txtLogo;
      ImageView txtLogo = ViewBindings.findChildViewById(rootView, id);
      if (txtLogo == null) {
        break missingId;
      }

      // Reached only when all ten child lookups have returned views.
      return new ActivityWelcomeBinding((ScrollView) rootView, btnCreateAccount, btnWelcomeEnter,
          btnWelcomeLogin, etLoginPassword, etLoginPhone, layoutWelcomeLoading,
          lottieWelcomeLoader, main, tvForgetPassword, tvWelcomeLoadingText, txtLogo);
    }
    // Only the first absent view is reported. Example: if the layout had no tvForgetPassword, the
    // seven earlier lookups succeed and id equals R.id.tvForgetPassword at the break. The message
    // then ends with that id's full resource name, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
