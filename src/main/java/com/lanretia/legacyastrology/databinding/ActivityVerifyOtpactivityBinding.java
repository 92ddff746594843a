/*
 * Binds the views of the activity_verify_otpactivity layout to typed fields: a button, a progress
 * bar, six numbered input fields and several text views. The inflate overloads build the tree and
 * pass its root to bind. bind looks up the thirteen children by id in a fixed order and constructs
 * the binding only when all are present. A missing view ends in a NullPointerException naming its
 * id. The fields never change after construction.
 */
package com.lanretia.legacyastrology.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretia.legacyastrology.R;

public final class ActivityVerifyOtpactivityBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, cast to ConstraintLayout, so the layout
   * must use that class at its root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnQ;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtEntertheotpsento;

  @NonNull
  public final EditText txtInputcode1;

  @NonNull
  public final EditText txtInputcode2;

  @NonNull
  public final EditText txtInputcode3;

  @NonNull
  public final EditText txtInputcode4;

  @NonNull
  public final EditText txtInputcode5;

  @NonNull
  public final EditText txtInputcode6;

  @NonNull
  public final TextView txtOtpnotreceived;

  @NonNull
  public final TextView txtResend;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtmobile;

  /**
   * Private, so every instance is produced by bind with all thirteen views already found.
   */
  private ActivityVerifyOtpactivityBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnQ,
      @NonNull ProgressBar progressBar, @NonNull TextView txtEntertheotpsento,
      @NonNull EditText txtInputcode1, @NonNull EditText txtInputcode2,
      @NonNull EditText txtInputcode3, @NonNull EditText txtInputcode4,
      @NonNull EditText txtInputcode5, @NonNull EditText txtInputcode6,
      @NonNull TextView txtOtpnotreceived, @NonNull TextView txtResend, @NonNull TextView txtTitle,
      @NonNull TextView txtmobile) {
    this.rootView = rootView;
    this.btnQ = btnQ;
    this.progressBar = progressBar;
    this.txtEntertheotpsento = txtEntertheotpsento;
    this.txtInputcode1 = txtInputcode1;
    this.txtInputcode2 = txtInputcode2;
    this.txtInputcode3 = txtInputcode3;
    this.txtInputcode4 = txtInputcode4;
    this.txtInputcode5 = txtInputcode5;
    this.txtInputcode6 = txtInputcode6;
    this.txtOtpnotreceived = txtOtpnotreceived;
    this.txtResend = txtResend;
    this.txtTitle = txtTitle;
    this.txtmobile = txtmobile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and attaching off, so the root's layout parameters are not resolved
   * against a container.
   */
  @NonNull
  public static ActivityVerifyOtpactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyOtpactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and attaches separately below. When attachToParent is
    // true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_verify_otpactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyOtpactivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup its id is written to id, so a break leaves that value for the error
    // message after the block. Checks stop at the first missing view, and later views are not
    // examined.
    missingId: {
      id = R.id.btn_Q;
      // findChildViewById searches the descendants of rootView. The result is cast to Button on
      // assignment, so a view of another class with this id throws ClassCastException.
      Button btnQ = ViewBindings.findChildViewById(rootView, id);
      if (btnQ == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txt_entertheotpsento;
      TextView txtEntertheotpsento = ViewBindings.findChildViewById(rootView, id);
      if (txtEntertheotpsento == null) {
        break missingId;
      }

      // The six input fields are checked from 1 to 6. If several are missing, the lowest-numbered
      // one is the one reported.
      id = R.id.txt_inputcode1;
      EditText txtInputcode1 = ViewBindings.findChildViewById(rootView, id);
      if (txtInputcode1 == null) {
        break missingId;
      }

      id = R.id.txt_inputcode2;
      EditText txtInputcode2 = ViewBindings.findChildViewById(rootView, id);
      if (txtInputcode2 == null) {
        break missingId;
      }

      id = R.id.txt_inputcode3;
      EditText txtInputcode3 = ViewBindings.findChildViewById(rootView, id);
      if (txtInputcode3 == null) {
        break missingId;
      }

      id = R.id.txt_inputcode4;
      EditText txtInputcode4 = ViewBindings.findChildViewById(rootView, id);
      if (txtInputcode4 == null) {
        break missingId;
      }

      id = R.id.txt_inputcode5;
      EditText txtInputcode5 = ViewBindings.findChildViewById(rootView, id);
      if (txtInputcode5 == null) {
        break missingId;
      }

      id = R.id.txt_inputcode6;
      EditText txtInputcode6 = ViewBindings.findChildViewById(rootView, id);
      if (txtInputcode6 == null) {
        break missingId;
      }

      id = R.id.txt_otpnotreceived;
      TextView txtOtpnotreceived = ViewBindings.findChildViewById(rootView, id);
      if (txtOtpnotreceived == null) {
        break missingId;
      }

      id = R.id.txt_resend;
      TextView txtResend = ViewBindings.findChildViewById(rootView, id);
      if (txtResend == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtmobile;
      TextView txtmobile = ViewBindings.findChildViewById(rootView, id);
      if (txtmobile == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views. The argument order must match the
      // constructor's parameters.
      return new ActivityVerifyOtpactivityBinding((ConstraintLayout) rootView, btnQ, progressBar,
          txtEntertheotpsento, txtInputcode1, txtInputcode2, txtInputcode3, txtInputcode4,
          txtInputcode5, txtInputcode6, txtOtpnotreceived, txtResend, txtTitle, txtmobile);
    }
    // Turns the id of the missing view into its full resource name, so the exception identifies it
    // by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
