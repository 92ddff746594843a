/*
 * Binds the views of the activity_top_up layout to typed fields so callers can reach them without
 * repeated lookups. Either inflate overload builds the view tree and passes its root to bind. bind
 * finds each required child by id in a fixed order and hands them all to the private constructor.
 * If any one is absent it throws instead of returning a partial object. The fields are final, so
 * one instance stays tied to one view tree, and getRoot returns that tree's top-level
 * ConstraintLayout.
 */
package com.lanretia.legacyastrology.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretia.legacyastrology.R;

public final class ActivityTopUpBinding implements ViewBinding {
  /**
   * Top-level view of the bound tree. bind casts whatever view it is given to ConstraintLayout, so
   * the layout's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSub;

  @NonNull
  public final Button btnpayment;

  @NonNull
  public final CardView cardAmt;

  @NonNull
  public final ImageView imgBack;

  /**
   * Holds the same object as rootView, because bind assigns the root itself here instead of
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout layoutdialogContainer;

  @NonNull
  public final TextView lblAmount;

  @NonNull
  public final TextView lblPhone;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final RadioButton rdoMPT10000;

  @NonNull
  public final RadioButton rdoMPT30000;

  @NonNull
  public final RadioButton rdoMPT50000;

  @NonNull
  public final Spinner spinnerAmount;

  @NonNull
  public final ImageView textView2;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtPaymentshow;

  @NonNull
  public final EditText txtPhone;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivityTopUpBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSub,
      @NonNull Button btnpayment, @NonNull CardView cardAmt, @NonNull ImageView imgBack,
      @NonNull ConstraintLayout layoutdialogContainer, @NonNull TextView lblAmount,
      @NonNull TextView lblPhone, @NonNull LinearLayout linearLayout3,
      @NonNull RadioButton rdoMPT10000, @NonNull RadioButton rdoMPT30000,
      @NonNull RadioButton rdoMPT50000, @NonNull Spinner spinnerAmount, @NonNull ImageView textView2,
      @NonNull TextView txtEmail, @NonNull TextView txtPaymentshow, @NonNull EditText txtPhone,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnSub = btnSub;
    this.btnpayment = btnpayment;
    this.cardAmt = cardAmt;
    this.imgBack = imgBack;
    this.layoutdialogContainer = layoutdialogContainer;
    this.lblAmount = lblAmount;
    this.lblPhone = lblPhone;
    this.linearLayout3 = linearLayout3;
    this.rdoMPT10000 = rdoMPT10000;
    this.rdoMPT30000 = rdoMPT30000;
    this.rdoMPT50000 = rdoMPT50000;
    this.spinnerAmount = spinnerAmount;
    this.textView2 = textView2;
    this.txtEmail = txtEmail;
    this.txtPaymentshow = txtPaymentshow;
    this.txtPhone = txtPhone;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout parameters are not resolved against any container and
   * nothing is attached.
   */
  @NonNull
  public static ActivityTopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent only supplies layout parameters
    // and the explicit addView below does any attaching. A true attachToParent with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_top_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopUpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching. When a view is missing, the break leaves
    // id holding that view's id, and the code after the block can name it. Lookups run in the
    // order listed, so only the first missing view is reported.
    missingId: {
      id = R.id.btn_sub;
      // findChildViewById searches the views below rootView. Its result is cast to the declared
      // type on assignment, so a view that has this id but a different class throws
      // ClassCastException here.
      Button btnSub = ViewBindings.findChildViewById(rootView, id);
      if (btnSub == null) {
        break missingId;
      }

      id = R.id.btnpayment;
      Button btnpayment = ViewBindings.findChildViewById(rootView, id);
      if (btnpayment == null) {
        break missingId;
      }

      id = R.id.card_amt;
      CardView cardAmt = ViewBindings.findChildViewById(rootView, id);
      if (cardAmt == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be missing. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      ConstraintLayout layoutdialogContainer = (ConstraintLayout) rootView;

      id = R.id.lbl_amount;
      TextView lblAmount = ViewBindings.findChildViewById(rootView, id);
      if (lblAmount == null) {
        break missingId;
      }

      id = R.id.lbl_phone;
      TextView lblPhone = ViewBindings.findChildViewById(rootView, id);
      if (lblPhone == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.rdoMPT10000;
      RadioButton rdoMPT10000 = ViewBindings.findChildViewById(rootView, id);
      if (rdoMPT10000 == null) {
        break missingId;
      }

      id = R.id.rdoMPT30000;
      RadioButton rdoMPT30000 = ViewBindings.findChildViewById(rootView, id);
      if (rdoMPT30000 == null) {
        break missingId;
      }

      id = R.id.rdoMPT50000;
      RadioButton rdoMPT50000 = ViewBindings.findChildViewById(rootView, id);
      if (rdoMPT50000 == null) {
        break missingId;
      }

      id = R.id.spinner_amount;
      Spinner spinnerAmount = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAmount == null) {
        break missingId;
      }

      id = R.id.textView2;
      ImageView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.txt_email;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_paymentshow;
      TextView txtPaymentshow = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentshow == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      EditText txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The arguments follow the constructor's parameter
      // order.
      return new ActivityTopUpBinding((ConstraintLayout) rootView, btnSub, btnpayment, cardAmt,
          imgBack, layoutdialogContainer, lblAmount, lblPhone, linearLayout3, rdoMPT10000,
          rdoMPT30000, rdoMPT50000, spinnerAmount, textView2, txtEmail, txtPaymentshow, txtPhone,
          txtTitle);
    }
    // getResourceName turns the id of the first missing view into its full package:type/entry name
    // for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
