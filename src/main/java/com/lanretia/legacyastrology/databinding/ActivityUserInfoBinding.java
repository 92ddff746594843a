/*
 * Binds the views of the activity_user_info layout to typed fields, giving callers direct
 * references to its buttons, labels, text inputs and radio buttons. The inflate overloads build
 * the tree and pass its root to bind. bind searches for all nineteen children by id, one after
 * another, and builds an instance only when every search succeeds. Otherwise it throws with the
 * resource name of the first view it could not find. Every field is final and set once in the
 * private constructor, so the object mirrors exactly one inflated tree.
 */
package com.lanretia.legacyastrology.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot. It comes from casting the view given to bind, so the layout's root must
   * be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDate;

  @NonNull
  public final Button btnDayname;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final Button btnTime;

  /**
   * A Material Components TextInputLayout, found by its own id like every other field.
   */
  @NonNull
  public final TextInputLayout edtEmail;

  @NonNull
  public final TextView edtName;

  @NonNull
  public final TextView lblGender;

  @NonNull
  public final TextView lblSignin;

  @NonNull
  public final TextView lbladdress;

  @NonNull
  public final TextView lblcity;

  @NonNull
  public final TextView lblcountry;

  @NonNull
  public final RadioButton rdofamale;

  @NonNull
  public final RadioButton rdomale;

  @NonNull
  public final ImageView textView;

  @NonNull
  public final EditText txtAddress;

  @NonNull
  public final EditText txtCity;

  @NonNull
  public final EditText txtCountry;

  /**
   * Found by a separate search from the root, independent of edtEmail. bind does not check how the
   * two views are nested.
   */
  @NonNull
  public final TextInputEditText txtEmailInput;

  @NonNull
  public final EditText txtNameInput;

  /**
   * Private, so the only way to get an instance is through bind, after all nineteen lookups have
   * returned non-null views.
   */
  private ActivityUserInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDate,
      @NonNull Button btnDayname, @NonNull Button btnEdit, @NonNull Button btnTime,
      @NonNull TextInputLayout edtEmail, @NonNull TextView edtName, @NonNull TextView lblGender,
      @NonNull TextView lblSignin, @NonNull TextView lbladdress, @NonNull TextView lblcity,
      @NonNull TextView lblcountry, @NonNull RadioButton rdofamale, @NonNull RadioButton rdomale,
      @NonNull ImageView textView, @NonNull EditText txtAddress, @NonNull EditText txtCity,
      @NonNull EditText txtCountry, @NonNull TextInputEditText txtEmailInput,
      @NonNull EditText txtNameInput) {
    this.rootView = rootView;
    this.btnDate = btnDate;
    this.btnDayname = btnDayname;
    this.btnEdit = btnEdit;
    this.btnTime = btnTime;
    this.edtEmail = edtEmail;
    this.edtName = edtName;
    this.lblGender = lblGender;
    this.lblSignin = lblSignin;
    this.lbladdress = lbladdress;
    this.lblcity = lblcity;
    this.lblcountry = lblcountry;
    this.rdofamale = rdofamale;
    this.rdomale = rdomale;
    this.textView = textView;
    this.txtAddress = txtAddress;
    this.txtCity = txtCity;
    this.txtCountry = txtCountry;
    this.txtEmailInput = txtEmailInput;
    this.txtNameInput = txtNameInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attaching. The caller is then responsible for
   * placing getRoot into a window or container.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets suitable layout parameters. Attaching is always
    // left to the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup. A break therefore leaves the id of the view that was
    // not found, and the code after this block uses it. The first missing view in this order is
    // the one reported.
    missingId: {
      id = R.id.btn_date;
      // findChildViewById looks only among the descendants of rootView, and returns null rather
      // than throwing when nothing has this id.
      Button btnDate = ViewBindings.findChildViewById(rootView, id);
      if (btnDate == null) {
        break missingId;
      }

      id = R.id.btn_dayname;
      Button btnDayname = ViewBindings.findChildViewById(rootView, id);
      if (btnDayname == null) {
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

      id = R.id.edt_email;
      // The generic result is checked against TextInputLayout when assigned, so a differently
      // typed view with this id throws ClassCastException instead of being stored.
      TextInputLayout edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_name;
      TextView edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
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

      id = R.id.lbladdress;
      TextView lbladdress = ViewBindings.findChildViewById(rootView, id);
      if (lbladdress == null) {
        break missingId;
      }

      id = R.id.lblcity;
      TextView lblcity = ViewBindings.findChildViewById(rootView, id);
      if (lblcity == null) {
        break missingId;
      }

      id = R.id.lblcountry;
      TextView lblcountry = ViewBindings.findChildViewById(rootView, id);
      if (lblcountry == null) {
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
      ImageView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.txt_address;
      EditText txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_city;
      EditText txtCity = ViewBindings.findChildViewById(rootView, id);
      if (txtCity == null) {
        break missingId;
      }

      id = R.id.txt_country;
      EditText txtCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtCountry == null) {
        break missingId;
      }

      id = R.id.txt_email_input;
      TextInputEditText txtEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailInput == null) {
        break missingId;
      }

      id = R.id.txt_name_input;
      EditText txtNameInput = ViewBindings.findChildViewById(rootView, id);
      if (txtNameInput == null) {
        break missingId;
      }

      // Reached only if none of the nineteen checks broke out. The casted root becomes the value
      // getRoot returns.
      return new ActivityUserInfoBinding((ConstraintLayout) rootView, btnDate, btnDayname, btnEdit,
          btnTime, edtEmail, edtName, lblGender, lblSignin, lbladdress, lblcity, lblcountry,
          rdofamale, rdomale, textView, txtAddress, txtCity, txtCountry, txtEmailInput,
          txtNameInput);
    }
    // Resolves the failing id to its package:type/entry resource name, so the message names the
    // view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
