/*
 * Holds typed references to the views of R.layout.layout_payment_dayweekmonth: a submit button, a
 * title, a note text, two ConstraintLayouts, a linear layout and three radio buttons, under a
 * ConstraintLayout root. The private constructor is reached only through bind, which inflate also
 * calls after loading the layout. bind resolves eight children by id and reuses the root for the
 * container field. Nothing changes after construction, since every field is final.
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

public final class LayoutPaymentDayweekmonthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSub;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Not a separate view: bind stores the root here, so this field and getRoot return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout layoutdialogContainer;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final RadioButton rdomptdaily;

  @NonNull
  public final RadioButton rdomptmonthly;

  @NonNull
  public final RadioButton rdomptweekly;

  @NonNull
  public final TextView txtPaymentNote;

  @NonNull
  public final TextView txtTitle;

  /**
   * Called only from bind, with arguments in this exact order; the three RadioButton parameters
   * share a type, so swapping two of them would compile and mix them up.
   */
  private LayoutPaymentDayweekmonthBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSub, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout layoutdialogContainer, @NonNull LinearLayout linearLayout3,
      @NonNull RadioButton rdomptdaily, @NonNull RadioButton rdomptmonthly,
      @NonNull RadioButton rdomptweekly, @NonNull TextView txtPaymentNote,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnSub = btnSub;
    this.constraintLayout = constraintLayout;
    this.layoutdialogContainer = layoutdialogContainer;
    this.linearLayout3 = linearLayout3;
    this.rdomptdaily = rdomptdaily;
    this.rdomptmonthly = rdomptmonthly;
    this.rdomptweekly = rdomptweekly;
    this.txtPaymentNote = txtPaymentNote;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentDayweekmonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentDayweekmonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. The root is attached solely by the
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_payment_dayweekmonth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentDayweekmonthBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.btn_sub;
      // Lookups run in a fixed order and stop at the first null, so once one view is missing, the
      // later views are never searched.
      Button btnSub = ViewBindings.findChildViewById(rootView, id);
      if (btnSub == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The child search never returns rootView itself, so the root is cast instead; a root of
      // another type throws ClassCastException once btn_sub and constraintLayout have been found.
      ConstraintLayout layoutdialogContainer = (ConstraintLayout) rootView;

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.rdomptdaily;
      RadioButton rdomptdaily = ViewBindings.findChildViewById(rootView, id);
      if (rdomptdaily == null) {
        break missingId;
      }

      id = R.id.rdomptmonthly;
      RadioButton rdomptmonthly = ViewBindings.findChildViewById(rootView, id);
      if (rdomptmonthly == null) {
        break missingId;
      }

      id = R.id.rdomptweekly;
      RadioButton rdomptweekly = ViewBindings.findChildViewById(rootView, id);
      if (rdomptweekly == null) {
        break missingId;
      }

      id = R.id.txt_payment_note;
      // A view with id txt_payment_note that is not a TextView throws ClassCastException on this
      // assignment rather than yielding null.
      TextView txtPaymentNote = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentNote == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed, so every field of the result is non-null.
      return new LayoutPaymentDayweekmonthBinding((ConstraintLayout) rootView, btnSub,
          constraintLayout, layoutdialogContainer, linearLayout3, rdomptdaily, rdomptmonthly,
          rdomptweekly, txtPaymentNote, txtTitle);
    }
    // Missing views surface as NullPointerException with the full resource name, for example
    // "com.lanretia.legacyastrology:id/txt_payment_note".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
