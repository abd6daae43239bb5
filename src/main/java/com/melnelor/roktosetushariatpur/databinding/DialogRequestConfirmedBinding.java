/*
 * Binds the request-confirmed dialog, a MaterialCardView root with a title, a message and a done
 * button, to typed fields. inflate builds the views and passes the root to bind, which resolves
 * the three children or throws with the first missing id's name. The ids match those in
 * DialogDonorConfirmedBinding, but each bind searches only inside the root it is given.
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

public final class DialogRequestConfirmedBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnConfirmDone;

  @NonNull
  public final TextView tvConfirmMessage;

  @NonNull
  public final TextView tvConfirmTitle;

  /**
   * Private; reached only from bind, once all three views are known to be non-null.
   */
  private DialogRequestConfirmedBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnConfirmDone, @NonNull TextView tvConfirmMessage,
      @NonNull TextView tvConfirmTitle) {
    this.rootView = rootView;
    this.btnConfirmDone = btnConfirmDone;
    this.tvConfirmMessage = tvConfirmMessage;
    this.tvConfirmTitle = tvConfirmTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRequestConfirmedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestConfirmedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params at this point. If attachToParent is true, parent must be
    // non-null, because the root is added to it directly below.
    View root = inflater.inflate(R.layout.dialog_request_confirmed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequestConfirmedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so after a break id tells the code below which view was missing.
    missingId: {
      id = R.id.btnConfirmDone;
      MaterialButton btnConfirmDone = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmDone == null) {
        break missingId;
      }

      id = R.id.tvConfirmMessage;
      TextView tvConfirmMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmMessage == null) {
        break missingId;
      }

      id = R.id.tvConfirmTitle;
      TextView tvConfirmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmTitle == null) {
        break missingId;
      }

      // The unchecked cast fails with ClassCastException when the layout root is not a
      // MaterialCardView, even if every child was found.
      return new DialogRequestConfirmedBinding((MaterialCardView) rootView, btnConfirmDone,
          tvConfirmMessage, tvConfirmTitle);
    }
    // Example: if tvConfirmMessage were missing, btnConfirmDone is found first and id stays at
    // R.id.tvConfirmMessage. The exception then carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
