/*
 * Binds the weekly guide layout: a Toolbar, a ListView and the LinearLayout root. inflate builds
 * the layout and passes the root to bind. bind checks both children by id and returns a complete
 * instance or throws, naming the first id it could not find.
 */
package com.melnelor.roktosetushariatpur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelor.roktosetushariatpur.R;

public final class ActivityWeeklyGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Toolbar, despite the name. If the view with this id is of an incompatible type, the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final Toolbar backButton;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ListView weekList;

  private ActivityWeeklyGuideBinding(@NonNull LinearLayout rootView, @NonNull Toolbar backButton,
      @NonNull LinearLayout main, @NonNull ListView weekList) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.main = main;
    this.weekList = weekList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeeklyGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeeklyGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added manually. With attachToParent true, the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_weekly_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeeklyGuideBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.backButton;
      Toolbar backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // Cast from the root, not looked up. A root of another type fails here with a
      // ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.weekList;
      ListView weekList = ViewBindings.findChildViewById(rootView, id);
      if (weekList == null) {
        break missingId;
      }

      return new ActivityWeeklyGuideBinding((LinearLayout) rootView, backButton, main, weekList);
    }
    // id is the one that failed, for example package:id/weekList if the list is absent but the
    // toolbar is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
