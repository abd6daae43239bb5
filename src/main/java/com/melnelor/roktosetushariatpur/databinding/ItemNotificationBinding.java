/*
 * Wraps the item_notification layout: a CardView root and four text views for a notification's
 * blood group, date, message and title. Each inflate overload funnels into bind, which resolves
 * the four views by ID in the order listed. The first failed lookup ends the search and throws, so
 * a returned binding never holds a null field.
 */
package com.melnelor.roktosetushariatpur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelor.roktosetushariatpur.R;

public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvNotifBloodGroup;

  @NonNull
  public final TextView tvNotifDate;

  @NonNull
  public final TextView tvNotifMessage;

  @NonNull
  public final TextView tvNotifTitle;

  private ItemNotificationBinding(@NonNull CardView rootView,
      @NonNull TextView tvNotifBloodGroup, @NonNull TextView tvNotifDate,
      @NonNull TextView tvNotifMessage, @NonNull TextView tvNotifTitle) {
    this.rootView = rootView;
    this.tvNotifBloodGroup = tvNotifBloodGroup;
    this.tvNotifDate = tvNotifDate;
    this.tvNotifMessage = tvNotifMessage;
    this.tvNotifTitle = tvNotifTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false yields a root without container layout params, left for the caller to
    // add to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return the parent instead of the layout root, so
    // attaching is done by hand below to keep bind's argument the layout root.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // Each assignment to id before a lookup is what lets the code after the block name the failing
    // view; if the blood group view is absent, the message names that ID and the later three are
    // never searched.
    missingId: {
      id = R.id.tvNotifBloodGroup;
      TextView tvNotifBloodGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifBloodGroup == null) {
        break missingId;
      }

      id = R.id.tvNotifDate;
      TextView tvNotifDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifDate == null) {
        break missingId;
      }

      id = R.id.tvNotifMessage;
      TextView tvNotifMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifMessage == null) {
        break missingId;
      }

      id = R.id.tvNotifTitle;
      TextView tvNotifTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifTitle == null) {
        break missingId;
      }

      return new ItemNotificationBinding((CardView) rootView, tvNotifBloodGroup, tvNotifDate,
          tvNotifMessage, tvNotifTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
