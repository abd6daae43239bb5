/*
 * Holds typed references to the blood notification screen: a back button, the notification list, a
 * text view for the empty case and the top bar, with main being the root. inflate builds the
 * layout and passes the root to bind, which finds each required view once and throws if one is
 * absent, so every public field is non-null. Whether the list or the empty text is shown is left
 * to the caller; both views always exist here.
 */
package com.melnelor.roktosetushariatpur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelor.roktosetushariatpur.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityBloodNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnBackCategory;

  /**
   * The root of the layout, the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView rvNotifications;

  @NonNull
  public final LinearLayout topBarCategory;

  @NonNull
  public final TextView tvEmptyNotification;

  private ActivityBloodNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnBackCategory, @NonNull LinearLayout main,
      @NonNull RecyclerView rvNotifications, @NonNull LinearLayout topBarCategory,
      @NonNull TextView tvEmptyNotification) {
    this.rootView = rootView;
    this.btnBackCategory = btnBackCategory;
    this.main = main;
    this.rvNotifications = rvNotifications;
    this.topBarCategory = topBarCategory;
    this.tvEmptyNotification = tvEmptyNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBloodNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate always gets attachToRoot false so it returns the inflated view; the optional addView
    // below then attaches it and throws if parent is null.
    View root = inflater.inflate(R.layout.activity_blood_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnBackCategory;
      MaterialButton btnBackCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnBackCategory == null) {
        break missingId;
      }

      // main needs no lookup or null check because it is the root view, so it can never be the ID
      // reported as missing.
      LinearLayout main = (LinearLayout) rootView;

      // id is set before each search so that a break leaves the failing ID behind; with
      // rvNotifications absent the block exits here, and the top bar and empty text are not
      // searched.
      id = R.id.rvNotifications;
      RecyclerView rvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (rvNotifications == null) {
        break missingId;
      }

      id = R.id.topBarCategory;
      LinearLayout topBarCategory = ViewBindings.findChildViewById(rootView, id);
      if (topBarCategory == null) {
        break missingId;
      }

      id = R.id.tvEmptyNotification;
      TextView tvEmptyNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyNotification == null) {
        break missingId;
      }

      return new ActivityBloodNotificationBinding((LinearLayout) rootView, btnBackCategory, main,
          rvNotifications, topBarCategory, tvEmptyNotification);
    }
    // Converts the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
