/*
 * Wraps the sectordialog view tree, whose root is a ConstraintLayout, in a holder with a button, a
 * title text view and two inner layouts. Both inflate overloads end in bind. bind finds four
 * children by id and takes the root itself as layoutdialogContainer, and it constructs the holder
 * only when every lookup succeeds.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretia.legacyastrology.R;

public final class SectordialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSub;

  /**
   * A child found by the id constraintLayout, not the root, even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Not looked up: bind assigns the root here, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutdialogContainer;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView txtTitle;

  /**
   * Stores the views bind found. No checks happen here, because bind breaks before construction on
   * any null lookup.
   */
  private SectordialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSub,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout layoutdialogContainer, @NonNull LinearLayout linearLayout3,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnSub = btnSub;
    this.constraintLayout = constraintLayout;
    this.layoutdialogContainer = layoutdialogContainer;
    this.linearLayout3 = linearLayout3;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectordialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Never lets the inflater attach the view, and attaches with addView afterwards if asked. A true
   * attachToParent with a null parent therefore fails at parent.addView.
   */
  @NonNull
  public static SectordialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sectordialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectordialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Lookups run in declaration order. For example, if btn_sub is found but constraintLayout is
    // not, id equals R.id.constraintLayout at the break, and linearLayout3 and txt_title are never
    // searched.
    missingId: {
      id = R.id.btn_sub;
      Button btnSub = ViewBindings.findChildViewById(rootView, id);
      if (btnSub == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The root is cast after the first two lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here, not the missing-view exception.
      ConstraintLayout layoutdialogContainer = (ConstraintLayout) rootView;

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only with all four lookups non-null. The second cast of rootView gives the root
      // field the same object as layoutdialogContainer.
      return new SectordialogBinding((ConstraintLayout) rootView, btnSub, constraintLayout,
          layoutdialogContainer, linearLayout3, txtTitle);
    }
    // Turns the failing id into its resource name, so the message ends with something like
    // :id/txt_title instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
