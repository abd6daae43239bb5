/*
 * Binds the activity_istighfar layout to typed fields: a back image, two MaterialButtons and a
 * count TextView. inflate builds the tree and passes it to bind, which looks up each child in
 * order and either returns the holder or throws naming the first missing id. The root LinearLayout
 * is reachable as getRoot and as main.
 */
package com.melnelor.roktosetushariatpur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelor.roktosetushariatpur.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityIstighfarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBackIstighfar;

  @NonNull
  public final MaterialButton btnCountTasbih;

  @NonNull
  public final MaterialButton btnResetTasbih;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvTasbihCount;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private ActivityIstighfarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBackIstighfar, @NonNull MaterialButton btnCountTasbih,
      @NonNull MaterialButton btnResetTasbih, @NonNull LinearLayout main,
      @NonNull TextView tvTasbihCount) {
    this.rootView = rootView;
    this.btnBackIstighfar = btnBackIstighfar;
    this.btnCountTasbih = btnCountTasbih;
    this.btnResetTasbih = btnResetTasbih;
    this.main = main;
    this.tvTasbihCount = tvTasbihCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIstighfarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIstighfarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the returned view is the layout root; attaching, if asked for,
    // follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_istighfar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIstighfarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checked in the order btnBackIstighfar, btnCountTasbih, btnResetTasbih, then tvTasbihCount.
    // With only the two buttons missing, the message names btnCountTasbih, since the reset button
    // is never reached.
    missingId: {
      id = R.id.btnBackIstighfar;
      ImageView btnBackIstighfar = ViewBindings.findChildViewById(rootView, id);
      if (btnBackIstighfar == null) {
        break missingId;
      }

      id = R.id.btnCountTasbih;
      // A view with this id that is not a MaterialButton throws ClassCastException at this
      // assignment.
      MaterialButton btnCountTasbih = ViewBindings.findChildViewById(rootView, id);
      if (btnCountTasbih == null) {
        break missingId;
      }

      id = R.id.btnResetTasbih;
      MaterialButton btnResetTasbih = ViewBindings.findChildViewById(rootView, id);
      if (btnResetTasbih == null) {
        break missingId;
      }

      // This cast runs before tvTasbihCount is checked, so a non-LinearLayout root throws
      // ClassCastException first.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tvTasbihCount;
      TextView tvTasbihCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTasbihCount == null) {
        break missingId;
      }

      return new ActivityIstighfarBinding((LinearLayout) rootView, btnBackIstighfar,
          btnCountTasbih, btnResetTasbih, main, tvTasbihCount);
    }
    // Converts the id left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
