/*
 * Holds typed references to the views of R.layout.layout_profile_edit. These are six buttons, text
 * and input views for name, address, city, country and email, the lblGender text with a radio
 * group and two radio buttons, a balance text, a title, a linear layout and two ConstraintLayouts.
 * inflate loads the layout and passes its root to bind. bind finds twenty-four children by id in a
 * fixed order and reuses the root for the container field before calling the private constructor.
 * Only fully bound instances exist, since the constructor is private and every field is final.
 */
package com.lanretia.legacyastrology.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanretia.legacyastrology.R;

public final class LayoutProfileEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnDate;

  @NonNull
  public final Button btnDayname;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final Button btnTime;

  @NonNull
  public final Button btnZodiac;

  /**
   * A child looked up by id, unlike layoutdialogContainer below, which is the root itself.
   */
  @NonNull
  public final ConstraintLayout layoutdialog;

  /**
   * Filled with the root view by bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutdialogContainer;

  @NonNull
  public final TextView lblGender;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final RadioButton rdofamale;

  /**
   * Looked up by its own id, like the two radio buttons; bind does not check that rdofamale and
   * rdomale sit inside this group.
   */
  @NonNull
  public final RadioGroup rdogroup;

  @NonNull
  public final RadioButton rdomale;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final EditText txtAddressInput;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final EditText txtCityInput;

  @NonNull
  public final TextView txtCountry;

  @NonNull
  public final EditText txtCountryInput;

  /**
   * Typed as the Material TextInputLayout wrapper, not a TextView, and looked up separately from
   * txtEmailInput.
   */
  @NonNull
  public final TextInputLayout txtEmail;

  /**
   * Declared as TextInputEditText, so a plain EditText with id txt_email_input fails the
   * assignment in bind with ClassCastException, while the other input fields accept any EditText.
   */
  @NonNull
  public final TextInputEditText txtEmailInput;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final EditText txtNameInput;

  @NonNull
  public final TextView txtTitle;

  /**
   * Takes 26 parameters: the root, the 24 looked-up views and the root again as
   * layoutdialogContainer. Many share a type, so the order must match the call in bind exactly;
   * swapping txtCityInput and txtCountryInput, for example, would compile and bind each field to
   * the other's view.
   */
  private LayoutProfileEditBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnClose,
      @NonNull Button btnDate, @NonNull Button btnDayname, @NonNull Button btnEdit,
      @NonNull Button btnTime, @NonNull Button btnZodiac, @NonNull ConstraintLayout layoutdialog,
      @NonNull ConstraintLayout layoutdialogContainer, @NonNull TextView lblGender,
      @NonNull LinearLayout linearLayout3, @NonNull RadioButton rdofamale,
      @NonNull RadioGroup rdogroup, @NonNull RadioButton rdomale, @NonNull TextView txtAddress,
      @NonNull EditText txtAddressInput, @NonNull TextView txtBalance, @NonNull TextView txtCity,
      @NonNull EditText txtCityInput, @NonNull TextView txtCountry,
      @NonNull EditText txtCountryInput, @NonNull TextInputLayout txtEmail,
      @NonNull TextInputEditText txtEmailInput, @NonNull TextView txtName,
      @NonNull EditText txtNameInput, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDate = btnDate;
    this.btnDayname = btnDayname;
    this.btnEdit = btnEdit;
    this.btnTime = btnTime;
    this.btnZodiac = btnZodiac;
    this.layoutdialog = layoutdialog;
    this.layoutdialogContainer = layoutdialogContainer;
    this.lblGender = lblGender;
    this.linearLayout3 = linearLayout3;
    this.rdofamale = rdofamale;
    this.rdogroup = rdogroup;
    this.rdomale = rdomale;
    this.txtAddress = txtAddress;
    this.txtAddressInput = txtAddressInput;
    this.txtBalance = txtBalance;
    this.txtCity = txtCity;
    this.txtCityInput = txtCityInput;
    this.txtCountry = txtCountry;
    this.txtCountryInput = txtCountryInput;
    this.txtEmail = txtEmail;
    this.txtEmailInput = txtEmailInput;
    this.txtName = txtName;
    this.txtNameInput = txtNameInput;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater. Attaching happens through addView, which
    // throws NullPointerException if attachToParent is true and parent is null; bind runs only
    // after that attach.
    View root = inflater.inflate(R.layout.layout_profile_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileEditBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.btn_close;
      // Each search covers views below rootView and returns null when none has the id; a view of
      // another type with that id throws ClassCastException instead of returning null.
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_date;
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

      id = R.id.btn_zodiac;
      Button btnZodiac = ViewBindings.findChildViewById(rootView, id);
      if (btnZodiac == null) {
        break missingId;
      }

      id = R.id.layoutdialog;
      ConstraintLayout layoutdialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutdialog == null) {
        break missingId;
      }

      // rootView is cast rather than searched, because the child search skips the view it starts
      // from; with a root that is not a ConstraintLayout, this throws ClassCastException after the
      // seven lookups above have passed.
      ConstraintLayout layoutdialogContainer = (ConstraintLayout) rootView;

      id = R.id.lbl_gender;
      TextView lblGender = ViewBindings.findChildViewById(rootView, id);
      if (lblGender == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.rdofamale;
      // The two radio buttons and their group are each found from rootView, so a layout with both
      // buttons but no rdogroup still stops at rdogroup.
      RadioButton rdofamale = ViewBindings.findChildViewById(rootView, id);
      if (rdofamale == null) {
        break missingId;
      }

      id = R.id.rdogroup;
      RadioGroup rdogroup = ViewBindings.findChildViewById(rootView, id);
      if (rdogroup == null) {
        break missingId;
      }

      id = R.id.rdomale;
      RadioButton rdomale = ViewBindings.findChildViewById(rootView, id);
      if (rdomale == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_address_input;
      EditText txtAddressInput = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressInput == null) {
        break missingId;
      }

      id = R.id.txt_balance;
      TextView txtBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtBalance == null) {
        break missingId;
      }

      id = R.id.txt_city;
      TextView txtCity = ViewBindings.findChildViewById(rootView, id);
      if (txtCity == null) {
        break missingId;
      }

      id = R.id.txt_city_input;
      EditText txtCityInput = ViewBindings.findChildViewById(rootView, id);
      if (txtCityInput == null) {
        break missingId;
      }

      id = R.id.txt_country;
      TextView txtCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtCountry == null) {
        break missingId;
      }

      id = R.id.txt_country_input;
      EditText txtCountryInput = ViewBindings.findChildViewById(rootView, id);
      if (txtCountryInput == null) {
        break missingId;
      }

      id = R.id.txt_email;
      TextInputLayout txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_email_input;
      TextInputEditText txtEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailInput == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_name_input;
      EditText txtNameInput = ViewBindings.findChildViewById(rootView, id);
      if (txtNameInput == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups found a view, so no field of the result is null.
      return new LayoutProfileEditBinding((ConstraintLayout) rootView, btnClose, btnDate, btnDayname,
          btnEdit, btnTime, btnZodiac, layoutdialog, layoutdialogContainer, lblGender,
          linearLayout3, rdofamale, rdogroup, rdomale, txtAddress, txtAddressInput, txtBalance,
          txtCity, txtCityInput, txtCountry, txtCountryInput, txtEmail, txtEmailInput, txtName,
          txtNameInput, txtTitle);
    }
    // id still holds the id of the first missing view in lookup order; if btn_close and txt_title
    // are both absent, only btn_close is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly filled binding is ever returned. The message carries the full resource name, for
    // example "com.lanretia.legacyastrology:id/txt_email_input".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
