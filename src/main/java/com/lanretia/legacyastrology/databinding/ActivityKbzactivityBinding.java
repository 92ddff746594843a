/*
 * Binds the two buttons of the activity_kbzactivity layout to final fields under a
 * ConstraintLayout root. inflate builds the tree and hands its top view to bind. bind looks up
 * btncreate, then btnpay, and throws naming the first one absent.
 */
package com.lanretia.legacyastrology.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretia.legacyastrology.R;

public final class ActivityKbzactivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btncreate;

  @NonNull
  public final Button btnpay;

  private ActivityKbzactivityBinding(@NonNull ConstraintLayout rootView, @NonNull Button btncreate,
      @NonNull Button btnpay) {
    this.rootView = rootView;
    this.btncreate = btncreate;
    this.btnpay = btnpay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKbzactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKbzactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters during inflation. It is added to only when
    // attachToParent is true, and must then be non-null.
    View root = inflater.inflate(R.layout.activity_kbzactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKbzactivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btncreate;
      Button btncreate = ViewBindings.findChildViewById(rootView, id);
      if (btncreate == null) {
        break missingId;
      }

      id = R.id.btnpay;
      Button btnpay = ViewBindings.findChildViewById(rootView, id);
      if (btnpay == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. A top view that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new ActivityKbzactivityBinding((ConstraintLayout) rootView, btncreate, btnpay);
    }
    // If both buttons are missing, only btncreate is named, since it is tried first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
