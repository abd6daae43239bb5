/*
 * Binds the privacy-policy dialog, a MaterialCardView root with an accept button and a close
 * control, to typed fields. inflate turns the layout into views and calls bind. bind resolves both
 * children by id or throws naming the first one absent, so a built instance always carries two
 * usable views.
 */
package com.melnelor.roktosetushariatpur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelor.roktosetushariatpur.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class DialogPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnAcceptPolicy;

  /**
   * Typed as TextView, so only TextView members such as click listeners and text are available on
   * it, not MaterialButton styling.
   */
  @NonNull
  public final TextView btnClosePolicy;

  /**
   * Private; bind is the only caller and passes views it has already checked.
   */
  private DialogPrivacyPolicyBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnAcceptPolicy, @NonNull TextView btnClosePolicy) {
    this.rootView = rootView;
    this.btnAcceptPolicy = btnAcceptPolicy;
    this.btnClosePolicy = btnClosePolicy;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields layout params for parent; a true
    // attachToParent then needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.dialog_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyPolicyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so a null result leaves it naming the missing view when
    // control leaves this block.
    missingId: {
      id = R.id.btnAcceptPolicy;
      MaterialButton btnAcceptPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptPolicy == null) {
        break missingId;
      }

      id = R.id.btnClosePolicy;
      TextView btnClosePolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnClosePolicy == null) {
        break missingId;
      }

      // The root cast is unchecked; a root of another type throws ClassCastException here.
      return new DialogPrivacyPolicyBinding((MaterialCardView) rootView, btnAcceptPolicy,
          btnClosePolicy);
    }
    // Example: if btnClosePolicy were absent, btnAcceptPolicy is found, the break keeps id at
    // R.id.btnClosePolicy, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
