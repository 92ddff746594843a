/*
 * Wraps the layout_siblingrow view tree, whose root is a LinearLayout, in a holder with a typed
 * button and a text view. Both inflate overloads end in bind. bind looks up the two children in a
 * fixed order and constructs the holder only when both are present.
 */
package com.lanretia.legacyastrology.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretia.legacyastrology.R;

public final class LayoutSiblingrowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the id btn_siblingdayname inside the root, and checked first in bind.
   */
  @NonNull
  public final Button btnSiblingdayname;

  @NonNull
  public final TextView txtNumber;

  private LayoutSiblingrowBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSiblingdayname, @NonNull TextView txtNumber) {
    this.rootView = rootView;
    this.btnSiblingdayname = btnSiblingdayname;
    this.txtNumber = txtNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSiblingrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself. Attaching is a separate addView call, so a true
   * attachToParent with a null parent fails there.
   */
  @NonNull
  public static LayoutSiblingrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_siblingrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSiblingrowBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Lookups run in a fixed order, so if both children are missing, only btn_siblingdayname is
    // reported: the first break leaves id on that view and txt_number is never searched.
    missingId: {
      id = R.id.btn_siblingdayname;
      Button btnSiblingdayname = ViewBindings.findChildViewById(rootView, id);
      if (btnSiblingdayname == null) {
        break missingId;
      }

      id = R.id.txt_number;
      TextView txtNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtNumber == null) {
        break missingId;
      }

      // Reached only with both children non-null. The cast needs a LinearLayout root, and any
      // other type throws ClassCastException here.
      return new LayoutSiblingrowBinding((LinearLayout) rootView, btnSiblingdayname, txtNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
