/*
 * Holds typed references to the views of R.layout.layout_payment: a submit button, a title, two
 * ConstraintLayouts, a linear layout and five radio buttons, all under a ConstraintLayout root.
 * The constructor is private, so instances come only from the static methods. inflate loads the
 * layout and passes its root to bind, which looks up each child by id before building the object.
 * Every field is final and set once, so a binding always points at the same views.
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

public final class LayoutPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSub;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Filled with the root view itself rather than a child, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout layoutdialogContainer;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final RadioButton rdocardpayment;

  @NonNull
  public final RadioButton rdodigitalpayment;

  @NonNull
  public final RadioButton rdokpay;

  @NonNull
  public final RadioButton rdompt;

  @NonNull
  public final RadioButton rdomy;

  @NonNull
  public final TextView txtTitle;

  /**
   * Several arguments share a type, so their order must match the call at the end of bind exactly;
   * two swapped RadioButton arguments would still compile and bind the wrong views.
   */
  private LayoutPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSub,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout layoutdialogContainer, @NonNull LinearLayout linearLayout3,
      @NonNull RadioButton rdocardpayment, @NonNull RadioButton rdodigitalpayment,
      @NonNull RadioButton rdokpay, @NonNull RadioButton rdompt, @NonNull RadioButton rdomy,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnSub = btnSub;
    this.constraintLayout = constraintLayout;
    this.layoutdialogContainer = layoutdialogContainer;
    this.linearLayout3 = linearLayout3;
    this.rdocardpayment = rdocardpayment;
    this.rdodigitalpayment = rdodigitalpayment;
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
  public static LayoutPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params, while false keeps it from
    // attaching; only the addView below attaches the root. When attachToParent is true, parent
    // must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing, the exception comes with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.btn_sub;
      // The search covers only views below rootView and yields null when none has this id; a view
      // with this id but of another type fails here with ClassCastException instead.
      Button btnSub = ViewBindings.findChildViewById(rootView, id);
      if (btnSub == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // Taken by cast, not by search, because the child search skips rootView itself; the cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout layoutdialogContainer = (ConstraintLayout) rootView;

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.rdocardpayment;
      RadioButton rdocardpayment = ViewBindings.findChildViewById(rootView, id);
      if (rdocardpayment == null) {
        break missingId;
      }

      id = R.id.rdodigitalpayment;
      RadioButton rdodigitalpayment = ViewBindings.findChildViewById(rootView, id);
      if (rdodigitalpayment == null) {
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

      return new LayoutPaymentBinding((ConstraintLayout) rootView, btnSub, constraintLayout,
          layoutdialogContainer, linearLayout3, rdocardpayment, rdodigitalpayment, rdokpay, rdompt,
          rdomy, txtTitle);
    }
    // id still holds the last id tried, which is the first missing one in lookup order, so a
    // layout lacking both btn_sub and txt_title reports only btn_sub.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly filled binding is ever returned. The message names the resource, for example
    // "com.lanretia.legacyastrology:id/btn_sub".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
