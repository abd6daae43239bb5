/*
 * Binds the donor-confirmed dialog layout, a MaterialCardView root holding a title, a message, a
 * summary text and a done button, to typed fields. inflate builds the view tree and passes it to
 * bind, which resolves all four children or throws. The caller places getRoot in its container and
 * works with the texts and the button through the fields, which stay fixed for the life of the
 * instance.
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

public final class DialogDonorConfirmedBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnConfirmDone;

  @NonNull
  public final TextView tvConfirmMessage;

  @NonNull
  public final TextView tvConfirmTitle;

  @NonNull
  public final TextView tvSummaryDetails;

  /**
   * Only bind calls this, after all four lookups have returned non-null views.
   */
  private DialogDonorConfirmedBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnConfirmDone, @NonNull TextView tvConfirmMessage,
      @NonNull TextView tvConfirmTitle, @NonNull TextView tvSummaryDetails) {
    this.rootView = rootView;
    this.btnConfirmDone = btnConfirmDone;
    this.tvConfirmMessage = tvConfirmMessage;
    this.tvConfirmTitle = tvConfirmTitle;
    this.tvSummaryDetails = tvSummaryDetails;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDonorConfirmedBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDonorConfirmedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is attached below, and only on request, in
    // which case parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_donor_confirmed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDonorConfirmedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so the code after this block knows which view was
    // missing.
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

      id = R.id.tvSummaryDetails;
      TextView tvSummaryDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvSummaryDetails == null) {
        break missingId;
      }

      // The root is cast without a check. A layout whose root is not a MaterialCardView fails here
      // with ClassCastException, even when every child was found.
      return new DialogDonorConfirmedBinding((MaterialCardView) rootView, btnConfirmDone,
          tvConfirmMessage, tvConfirmTitle, tvSummaryDetails);
    }
    // Example: if tvConfirmTitle were absent, btnConfirmDone and tvConfirmMessage are found first.
    // The break leaves id at R.id.tvConfirmTitle, and the exception message carries that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
