/*
 * Holds typed references to the views of the topupdialog layout, whose root is a ConstraintLayout.
 * The views are a submit button, four radio buttons, amount and phone inputs, and email and title
 * texts inside nested layouts. inflate creates the tree and passes it to bind, which resolves
 * every required child by ID and fails on the first one that is absent. bind also accepts a view
 * inflated elsewhere. Once built, the holder's final fields point into that one view tree and are
 * never reassigned.
 */
package com.lanretia.legacyastrology.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretia.legacyastrology.R;

public final class TopupdialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSub;

  @NonNull
  public final ConstraintLayout layoutdialog;

  /**
   * This field is not looked up by ID. bind assigns the root itself here, so this field and
   * getRoot() return the same object. It is distinct from layoutdialog, which is a child found
   * under the root.
   */
  @NonNull
  public final ConstraintLayout layoutdialogContainer;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final RadioButton rdompt;

  @NonNull
  public final RadioButton rdomytel;

  @NonNull
  public final RadioButton rdoooredoo;

  @NonNull
  public final RadioButton rdotelenor;

  @NonNull
  public final EditText txtAmount;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final EditText txtPhone;

  @NonNull
  public final TextView txtTitle;

  private TopupdialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSub,
      @NonNull ConstraintLayout layoutdialog,
      @NonNull ConstraintLayout layoutdialogContainer, @NonNull LinearLayout linearLayout3,
      @NonNull RadioButton rdompt, @NonNull RadioButton rdomytel, @NonNull RadioButton rdoooredoo,
      @NonNull RadioButton rdotelenor, @NonNull EditText txtAmount, @NonNull TextView txtEmail,
      @NonNull EditText txtPhone, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnSub = btnSub;
    this.layoutdialog = layoutdialog;
    this.layoutdialogContainer = layoutdialogContainer;
    this.linearLayout3 = linearLayout3;
    this.rdompt = rdompt;
    this.rdomytel = rdomytel;
    this.rdoooredoo = rdoooredoo;
    this.rdotelenor = rdotelenor;
    this.txtAmount = txtAmount;
    this.txtEmail = txtEmail;
    this.txtPhone = txtPhone;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopupdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopupdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false even when attaching, so the parent only
    // supplies layout parameters. Attaching happens through addView below, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.topupdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopupdialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id first, so a null result breaks out with id holding the ID that was not
    // found. The checks run in the order shown, so if both txt_amount and txt_title are missing,
    // only txt_amount is reported.
    missingId: {
      id = R.id.btn_sub;
      Button btnSub = ViewBindings.findChildViewById(rootView, id);
      if (btnSub == null) {
        break missingId;
      }

      id = R.id.layoutdialog;
      ConstraintLayout layoutdialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutdialog == null) {
        break missingId;
      }

      // The root is cast only after the btn_sub and layoutdialog lookups. If the root is not a
      // ConstraintLayout but has both of those children, the failure is a ClassCastException
      // rather than the missing-ID exception.
      ConstraintLayout layoutdialogContainer = (ConstraintLayout) rootView;

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.rdompt;
      RadioButton rdompt = ViewBindings.findChildViewById(rootView, id);
      if (rdompt == null) {
        break missingId;
      }

      id = R.id.rdomytel;
      RadioButton rdomytel = ViewBindings.findChildViewById(rootView, id);
      if (rdomytel == null) {
        break missingId;
      }

      id = R.id.rdoooredoo;
      RadioButton rdoooredoo = ViewBindings.findChildViewById(rootView, id);
      if (rdoooredoo == null) {
        break missingId;
      }

      id = R.id.rdotelenor;
      RadioButton rdotelenor = ViewBindings.findChildViewById(rootView, id);
      if (rdotelenor == null) {
        break missingId;
      }

      id = R.id.txt_amount;
      EditText txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txt_email;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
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

      return new TopupdialogBinding((ConstraintLayout) rootView, btnSub, layoutdialog,
          layoutdialogContainer, linearLayout3, rdompt, rdomytel, rdoooredoo, rdotelenor, txtAmount,
          txtEmail, txtPhone, txtTitle);
    }
    // getResourceName converts the numeric ID into its resource name for the message. The failure
    // is reported as a NullPointerException rather than a binding-specific error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
