/*
 * Maps the doctors list screen's layout to fields for its back button, search box, list and bars.
 * inflate builds the tree and hands it to bind, which resolves each ID and throws on the first one
 * missing. The fields are final and non-null once an instance exists.
 */
package com.melnelor.roktosetushariatpur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melnelor.roktosetushariatpur.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityDoctorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnBackDoctors;

  @NonNull
  public final EditText etSearchDoctor;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView rvDoctorsList;

  @NonNull
  public final LinearLayout topBarCategory;

  /**
   * Only bind calls this, after every child was found.
   */
  private ActivityDoctorsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnBackDoctors, @NonNull EditText etSearchDoctor,
      @NonNull LinearLayout main, @NonNull RecyclerView rvDoctorsList,
      @NonNull LinearLayout topBarCategory) {
    this.rootView = rootView;
    this.btnBackDoctors = btnBackDoctors;
    this.etSearchDoctor = etSearchDoctor;
    this.main = main;
    this.rvDoctorsList = rvDoctorsList;
    this.topBarCategory = topBarCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand only when asked. A null parent with
    // attachToParent true is not allowed.
    View root = inflater.inflate(R.layout.activity_doctors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorsBinding bind(@NonNull View rootView) {
    int id;
    // On each break, id still holds the ID that was just tried. The code after the block reads it
    // to build the error.
    missingId: {
      id = R.id.btnBackDoctors;
      MaterialButton btnBackDoctors = ViewBindings.findChildViewById(rootView, id);
      if (btnBackDoctors == null) {
        break missingId;
      }

      id = R.id.etSearchDoctor;
      EditText etSearchDoctor = ViewBindings.findChildViewById(rootView, id);
      if (etSearchDoctor == null) {
        break missingId;
      }

      // The root doubles as main. The cast needs a LinearLayout at the top of the layout, or it
      // throws ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rvDoctorsList;
      RecyclerView rvDoctorsList = ViewBindings.findChildViewById(rootView, id);
      if (rvDoctorsList == null) {
        break missingId;
      }

      id = R.id.topBarCategory;
      LinearLayout topBarCategory = ViewBindings.findChildViewById(rootView, id);
      if (topBarCategory == null) {
        break missingId;
      }

      // Reached only when the button, search field, list and top bar were all found.
      return new ActivityDoctorsBinding((LinearLayout) rootView, btnBackDoctors, etSearchDoctor,
          main, rvDoctorsList, topBarCategory);
    }
    // For example, if the list is absent, id is R.id.rvDoctorsList and the message ends with a
    // name of the form package:id/rvDoctorsList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
