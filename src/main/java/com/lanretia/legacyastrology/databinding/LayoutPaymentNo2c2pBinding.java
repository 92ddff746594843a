/*
 * Holds typed references to the views of R.layout.layout_payment_no2c2p: a submit button, a title,
 * two ConstraintLayouts, a linear layout and three radio buttons, under a ConstraintLayout root.
 * inflate loads the layout and calls bind. bind finds seven children by id, reuses the root as the
 * container field and only then calls the private constructor. All fields are final, so the
 * binding never changes after it is built.
 */
package com.lanretia.legacyastrology.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretia.legacyastrology.R;

public final class LayoutPaymentNo2c2pBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSub;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Set to the root view by bind, not looked up, so it is identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout layoutdialogContainer;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final RadioButton rdokpay;

  @NonNull
  public final RadioButton rdompt;

  @NonNull
  public final RadioButton rdomy;

  @NonNull
  public final TextView txtTitle;

  /**
   * Argument order must follow the call in bind; rdokpay, rdompt and rdomy share a type, so the
   * compiler would not catch a swap.
   */
  private LayoutPaymentNo2c2pBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSub,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout layoutdialogContainer, @NonNull LinearLayout linearLayout3,
      @NonNull RadioButton rdokpay, @NonNull RadioButton rdompt, @NonNull RadioButton rdomy,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnSub = btnSub;
    this.constraintLayout = constraintLayout;
    this.layoutdialogContainer = layoutdialogContainer;
    this.linearLayout3 = linearLayout3;
    this.rdokpay = rdokpay;
    this.rdompt = rdompt;
    this.rdomy = rdomy;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentNo2c2pBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentNo2c2pBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent must be false when parent is null, since addView would then be called on null
    // and throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_payment_no2c2p, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentNo2c2pBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.btn_sub;
      // Each lookup searches the descendants of rootView; a null result leaves the block at once,
      // with id still set to this view's id.
      Button btnSub = ViewBindings.findChildViewById(rootView, id);
      if (btnSub == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // Cast rather than searched, since the child search skips rootView; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout layoutdialogContainer = (ConstraintLayout) rootView;

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.rdokpay;
      RadioButton rdokpay = ViewBindings.findChildViewById(rootView, id);
      if (rdokpay == null) {
        break missingId;
      }

      id = R.id.rdompt;
      RadioButton rdompt = ViewBindings.findChildViewById(rootView, id);
      if (rdompt == null) {
        break missingId;
      }

      id = R.id.rdomy;
      RadioButton rdomy = ViewBindings.findChildViewById(rootView, id);
      if (rdomy == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Only reached when all seven children were found.
      return new LayoutPaymentNo2c2pBinding((ConstraintLayout) rootView, btnSub, constraintLayout,
          layoutdialogContainer, linearLayout3, rdokpay, rdompt, rdomy, txtTitle);
    }
    // id names the first view in lookup order that was missing, since the block stops at the first
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view throws with its resource name, for example
    // "com.lanretia.legacyastrology:id/rdokpay".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
