/*
 * Holds direct references to the twelve views of the activity_book_detail layout and to its
 * ConstraintLayout root, so callers can use fields instead of repeated id lookups. Callers get an
 * instance from either inflate overload, which inflates the layout and passes the resulting root
 * to bind. They can also call bind on a view tree inflated elsewhere. bind looks up each view by
 * id in a fixed order and either builds the binding from all of them or throws an exception naming
 * the first id it could not find. All fields are final, so a binding keeps the same views for its
 * whole lifetime.
 */
package com.lanretia.legacyastrology.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretia.legacyastrology.R;

public final class ActivityBookDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind gets it by casting the view it was given, so that view must itself
   * be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnQ;

  @NonNull
  public final Button btnpayment;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView lblPhone;

  /**
   * This field is typed ImageView, so the layout element with id textView2 must be an ImageView,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView textView2;

  @NonNull
  public final TextView txtBname;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtPaymentshow;

  @NonNull
  public final EditText txtPhone;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtShowpayment;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityBookDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnQ,
      @NonNull Button btnpayment, @NonNull ImageView image, @NonNull ImageView imgBack,
      @NonNull TextView lblPhone, @NonNull ImageView textView2, @NonNull TextView txtBname,
      @NonNull TextView txtEmail, @NonNull TextView txtPaymentshow, @NonNull EditText txtPhone,
      @NonNull TextView txtPrice, @NonNull TextView txtShowpayment) {
    this.rootView = rootView;
    this.btnQ = btnQ;
    this.btnpayment = btnpayment;
    this.image = image;
    this.imgBack = imgBack;
    this.lblPhone = lblPhone;
    this.textView2 = textView2;
    this.txtBname = txtBname;
    this.txtEmail = txtEmail;
    this.txtPaymentshow = txtPaymentshow;
    this.txtPhone = txtPhone;
    this.txtPrice = txtPrice;
    this.txtShowpayment = txtShowpayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the layout_ attributes on the root element do not
    // become layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent while leaving attachment to the check below. When attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_book_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any break leaves this block with id still holding the lookup that failed, which skips the
    // return and reaches the throw. For example, if btn_Q is found but btnpayment is not, id
    // equals R.id.btnpayment when the message is built.
    missingId: {
      id = R.id.btn_Q;
      Button btnQ = ViewBindings.findChildViewById(rootView, id);
      if (btnQ == null) {
        break missingId;
      }

      id = R.id.btnpayment;
      Button btnpayment = ViewBindings.findChildViewById(rootView, id);
      if (btnpayment == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lbl_phone;
      TextView lblPhone = ViewBindings.findChildViewById(rootView, id);
      if (lblPhone == null) {
        break missingId;
      }

      id = R.id.textView2;
      ImageView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.txt_bname;
      TextView txtBname = ViewBindings.findChildViewById(rootView, id);
      if (txtBname == null) {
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

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_showpayment;
      TextView txtShowpayment = ViewBindings.findChildViewById(rootView, id);
      if (txtShowpayment == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded, so every constructor argument is non-null.
      return new ActivityBookDetailBinding((ConstraintLayout) rootView, btnQ, btnpayment, image,
          imgBack, lblPhone, textView2, txtBname, txtEmail, txtPaymentshow, txtPhone, txtPrice,
          txtShowpayment);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
