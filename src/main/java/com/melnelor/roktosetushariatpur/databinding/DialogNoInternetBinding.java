/*
 * Binds the no-internet dialog, a MaterialCardView root with one button to dismiss and one to
 * enable internet, to typed fields. inflate builds the view tree and hands it to bind, which finds
 * both buttons or throws with the missing id's name, so the caller can attach click handlers
 * without any lookups of its own.
 */
package com.melnelor.roktosetushariatpur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelor.roktosetushariatpur.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class DialogNoInternetBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnDismissInternet;

  @NonNull
  public final MaterialButton btnEnableInternet;

  /**
   * Private; only bind constructs it, after both buttons have been found.
   */
  private DialogNoInternetBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnDismissInternet, @NonNull MaterialButton btnEnableInternet) {
    this.rootView = rootView;
    this.btnDismissInternet = btnDismissInternet;
    this.btnEnableInternet = btnEnableInternet;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the root's layout params here; attaching is done just below
    // when attachToParent is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoInternetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it identifies the absent button.
    missingId: {
      id = R.id.btnDismissInternet;
      MaterialButton btnDismissInternet = ViewBindings.findChildViewById(rootView, id);
      if (btnDismissInternet == null) {
        break missingId;
      }

      id = R.id.btnEnableInternet;
      MaterialButton btnEnableInternet = ViewBindings.findChildViewById(rootView, id);
      if (btnEnableInternet == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the layout root is not a MaterialCardView.
      return new DialogNoInternetBinding((MaterialCardView) rootView, btnDismissInternet,
          btnEnableInternet);
    }
    // Example: if btnEnableInternet were missing, btnDismissInternet is found, id stays at
    // R.id.btnEnableInternet, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
