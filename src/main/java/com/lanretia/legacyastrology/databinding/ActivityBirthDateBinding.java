/*
 * Binds the sixteen child views of the activity_birth_date layout to typed public fields. inflate
 * creates the view tree and forwards its root to bind. bind resolves each child by id in a fixed
 * order and returns a new binding only when none is missing. Otherwise it throws a
 * NullPointerException naming the first absent view. getRoot gives back the top-level
 * ConstraintLayout.
 */
package com.lanretia.legacyastrology.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanretia.legacyastrology.R;

public final class ActivityBirthDateBinding implements ViewBinding {
  /**
   * Top-level view of the layout, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDate;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final Button btnTime;

  /**
   * The TextInputLayout fields are containers; the typed text is read from the matching
   * TextInputEditText fields further down.
   */
  @NonNull
  public final TextInputLayout edtConfiPassword;

  @NonNull
  public final TextInputLayout edtEmail;

  @NonNull
  public final TextInputLayout edtName;

  @NonNull
  public final TextInputLayout edtPassword;

  @NonNull
  public final TextView lblGender;

  @NonNull
  public final TextView lblSignin;

  /**
   * The two radio buttons are bound as separate views; the binding itself does not link their
   * checked states.
   */
  @NonNull
  public final RadioButton rdofamale;

  @NonNull
  public final RadioButton rdomale;

  @NonNull
  public final ImageView textView;

  @NonNull
  public final TextInputEditText txtConfiPasswordInput;

  @NonNull
  public final TextInputEditText txtEmailInput;

  @NonNull
  public final TextInputEditText txtNameInput;

  @NonNull
  public final TextInputEditText txtPasswordInput;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked all
   * sixteen child views non-null.
   */
  private ActivityBirthDateBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDate,
      @NonNull Button btnEdit, @NonNull Button btnTime,
      @NonNull TextInputLayout edtConfiPassword, @NonNull TextInputLayout edtEmail,
      @NonNull TextInputLayout edtName, @NonNull TextInputLayout edtPassword,
      @NonNull TextView lblGender, @NonNull TextView lblSignin, @NonNull RadioButton rdofamale,
      @NonNull RadioButton rdomale, @NonNull ImageView textView,
      @NonNull TextInputEditText txtConfiPasswordInput,
      @NonNull TextInputEditText txtEmailInput, @NonNull TextInputEditText txtNameInput,
      @NonNull TextInputEditText txtPasswordInput) {
    this.rootView = rootView;
    this.btnDate = btnDate;
    this.btnEdit = btnEdit;
    this.btnTime = btnTime;
    this.edtConfiPassword = edtConfiPassword;
    this.edtEmail = edtEmail;
    this.edtName = edtName;
    this.edtPassword = edtPassword;
    this.lblGender = lblGender;
    this.lblSignin = lblSignin;
    this.rdofamale = rdofamale;
    this.rdomale = rdomale;
    this.textView = textView;
    this.txtConfiPasswordInput = txtConfiPasswordInput;
    this.txtEmailInput = txtEmailInput;
    this.txtNameInput = txtNameInput;
    this.txtPasswordInput = txtPasswordInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBirthDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params built from its
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBirthDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout's root and not the parent; a
    // non-null parent still provides layout params.
    View root = inflater.inflate(R.layout.activity_birth_date, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    // Views produced by inflate pass through the same lookups as a root handed to bind directly.
    return bind(root);
  }

  @NonNull
  public static ActivityBirthDateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The ids are visited in ASCII order of their names, from btn_date to txt_password_input; if
      // several are missing, the error names the earliest in that order.
      id = R.id.btn_date;
      Button btnDate = ViewBindings.findChildViewById(rootView, id);
      if (btnDate == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_time;
      Button btnTime = ViewBindings.findChildViewById(rootView, id);
      if (btnTime == null) {
        break missingId;
      }

      id = R.id.edt_confi_password;
      TextInputLayout edtConfiPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtConfiPassword == null) {
        break missingId;
      }

      id = R.id.edt_email;
      TextInputLayout edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_name;
      TextInputLayout edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_password;
      TextInputLayout edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.lbl_gender;
      TextView lblGender = ViewBindings.findChildViewById(rootView, id);
      if (lblGender == null) {
        break missingId;
      }

      id = R.id.lbl_signin;
      TextView lblSignin = ViewBindings.findChildViewById(rootView, id);
      if (lblSignin == null) {
        break missingId;
      }

      id = R.id.rdofamale;
      RadioButton rdofamale = ViewBindings.findChildViewById(rootView, id);
      if (rdofamale == null) {
        break missingId;
      }

      id = R.id.rdomale;
      RadioButton rdomale = ViewBindings.findChildViewById(rootView, id);
      if (rdomale == null) {
        break missingId;
      }

      id = R.id.textView;
      // Declared as ImageView, so the view under this id must be an ImageView or the assignment
      // throws ClassCastException.
      ImageView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.txt_confi_password_input;
      TextInputEditText txtConfiPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (txtConfiPasswordInput == null) {
        break missingId;
      }

      id = R.id.txt_email_input;
      TextInputEditText txtEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailInput == null) {
        break missingId;
      }

      id = R.id.txt_name_input;
      TextInputEditText txtNameInput = ViewBindings.findChildViewById(rootView, id);
      if (txtNameInput == null) {
        break missingId;
      }

      id = R.id.txt_password_input;
      TextInputEditText txtPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (txtPasswordInput == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a view tree with a different top-level type fails
      // here with ClassCastException.
      return new ActivityBirthDateBinding((ConstraintLayout) rootView, btnDate, btnEdit, btnTime,
          edtConfiPassword, edtEmail, edtName, edtPassword, lblGender, lblSignin, rdofamale,
          rdomale, textView, txtConfiPasswordInput, txtEmailInput, txtNameInput, txtPasswordInput);
    }
    // The message carries the full resource name, for example
    // "com.lanretia.legacyastrology:id/rdomale", so the missing view can be found in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly instead of returning null means callers never see a binding with absent
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
