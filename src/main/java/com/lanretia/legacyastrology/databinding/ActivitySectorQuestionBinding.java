/*
 * Holds typed references to thirty views of the activity_sector_question layout, so callers reach
 * them without repeated lookups. A caller either uses an inflate overload, which inflates the
 * layout and then calls bind, or passes an already inflated root straight to bind. bind looks up
 * each child ID in a fixed order and builds the object only when all of them are found. The first
 * absent ID stops the search and is named in a NullPointerException. All fields are final, so a
 * built binding never changes, and getRoot returns the ConstraintLayout that bind was given.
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
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretia.legacyastrology.R;

public final class ActivitySectorQuestionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set once by the private constructor, which bind calls only
   * after each lookup returned non-null, so callers can use the fields without null checks.
   */
  @NonNull
  public final Button btnAnother;

  @NonNull
  public final Button btnDate;

  @NonNull
  public final Button btnDayname;

  @NonNull
  public final Button btnSub;

  @NonNull
  public final Button btnTime;

  @NonNull
  public final Button btnpayment;

  @NonNull
  public final TextView disHoro;

  @NonNull
  public final ImageView imgBack;

  /**
   * bind looks up rdofamale, rdogroup and rdomale independently by ID anywhere under the root, and
   * nothing here checks that the buttons sit inside the group.
   */
  @NonNull
  public final RadioButton rdofamale;

  @NonNull
  public final RadioGroup rdogroup;

  @NonNull
  public final RadioButton rdomale;

  @NonNull
  public final LinearLayout show;

  @NonNull
  public final LinearLayout showData;

  /**
   * The declared type is checked at run time when bind assigns the lookup result, so the element
   * with ID textView2 must be an ImageView or binding throws ClassCastException; the same holds
   * for every field's type.
   */
  @NonNull
  public final ImageView textView2;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final EditText txtAddressInput;

  @NonNull
  public final TextView txtCity;

  @NonNull
  public final EditText txtCityInput;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final EditText txtContentInput;

  @NonNull
  public final TextView txtCountry;

  @NonNull
  public final EditText txtCountryInput;

  @NonNull
  public final TextView txtGender;

  @NonNull
  public final EditText txtGenderInput;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final EditText txtNameInput;

  @NonNull
  public final TextView txtPaymentshow;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final EditText txtPhoneInput;

  @NonNull
  public final TextView txtPrice;

  /**
   * Private so instances come only from bind after all views are found; it only stores references
   * and performs no checks of its own.
   */
  private ActivitySectorQuestionBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAnother,
      @NonNull Button btnDate, @NonNull Button btnDayname, @NonNull Button btnSub,
      @NonNull Button btnTime, @NonNull Button btnpayment, @NonNull TextView disHoro,
      @NonNull ImageView imgBack, @NonNull RadioButton rdofamale, @NonNull RadioGroup rdogroup,
      @NonNull RadioButton rdomale, @NonNull LinearLayout show, @NonNull LinearLayout showData,
      @NonNull ImageView textView2, @NonNull TextView txtAddress, @NonNull EditText txtAddressInput,
      @NonNull TextView txtCity, @NonNull EditText txtCityInput, @NonNull TextView txtContent,
      @NonNull EditText txtContentInput, @NonNull TextView txtCountry,
      @NonNull EditText txtCountryInput, @NonNull TextView txtGender, @NonNull EditText txtGenderInput,
      @NonNull TextView txtName, @NonNull EditText txtNameInput, @NonNull TextView txtPaymentshow,
      @NonNull TextView txtPhone, @NonNull EditText txtPhoneInput, @NonNull TextView txtPrice) {
    this.rootView = rootView;
    this.btnAnother = btnAnother;
    this.btnDate = btnDate;
    this.btnDayname = btnDayname;
    this.btnSub = btnSub;
    this.btnTime = btnTime;
    this.btnpayment = btnpayment;
    this.disHoro = disHoro;
    this.imgBack = imgBack;
    this.rdofamale = rdofamale;
    this.rdogroup = rdogroup;
    this.rdomale = rdomale;
    this.show = show;
    this.showData = showData;
    this.textView2 = textView2;
    this.txtAddress = txtAddress;
    this.txtAddressInput = txtAddressInput;
    this.txtCity = txtCity;
    this.txtCityInput = txtCityInput;
    this.txtContent = txtContent;
    this.txtContentInput = txtContentInput;
    this.txtCountry = txtCountry;
    this.txtCountryInput = txtCountryInput;
    this.txtGender = txtGender;
    this.txtGenderInput = txtGenderInput;
    this.txtName = txtName;
    this.txtNameInput = txtNameInput;
    this.txtPaymentshow = txtPaymentshow;
    this.txtPhone = txtPhone;
    this.txtPhoneInput = txtPhoneInput;
    this.txtPrice = txtPrice;
  }

  /**
   * Narrows the interface's View return type to ConstraintLayout, so callers get the layout type
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment; with no container the inflater has nothing to
   * build the root's layout parameters from.
   */
  @NonNull
  public static ActivitySectorQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so a given parent only supplies layout parameters
   * and the returned view is the layout root rather than the parent, which bind needs.
   * attachToParent true requires a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static ActivitySectorQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sector_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing, the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Binds an already inflated hierarchy; rootView must be a ConstraintLayout, and that cast is
   * only reached after all thirty lookups succeed.
   */
  @NonNull
  public static ActivitySectorQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block to the error code below, with id still
    // holding the ID that was not found; the return inside is the only normal exit.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so only one missing ID is
      // reported even when several are absent. For example, if btn_date is absent, btn_another is
      // found, id becomes R.id.btn_date, and the exception names btn_date. findChildViewById
      // searches the views under rootView, not rootView itself.
      id = R.id.btn_another;
      Button btnAnother = ViewBindings.findChildViewById(rootView, id);
      if (btnAnother == null) {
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

      id = R.id.btn_sub;
      Button btnSub = ViewBindings.findChildViewById(rootView, id);
      if (btnSub == null) {
        break missingId;
      }

      id = R.id.btn_time;
      Button btnTime = ViewBindings.findChildViewById(rootView, id);
      if (btnTime == null) {
        break missingId;
      }

      id = R.id.btnpayment;
      Button btnpayment = ViewBindings.findChildViewById(rootView, id);
      if (btnpayment == null) {
        break missingId;
      }

      id = R.id.dis_horo;
      TextView disHoro = ViewBindings.findChildViewById(rootView, id);
      if (disHoro == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rdofamale;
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

      id = R.id.show;
      LinearLayout show = ViewBindings.findChildViewById(rootView, id);
      if (show == null) {
        break missingId;
      }

      id = R.id.show_data;
      LinearLayout showData = ViewBindings.findChildViewById(rootView, id);
      if (showData == null) {
        break missingId;
      }

      id = R.id.textView2;
      ImageView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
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

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_content_input;
      EditText txtContentInput = ViewBindings.findChildViewById(rootView, id);
      if (txtContentInput == null) {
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

      id = R.id.txt_gender;
      TextView txtGender = ViewBindings.findChildViewById(rootView, id);
      if (txtGender == null) {
        break missingId;
      }

      id = R.id.txt_gender_input;
      EditText txtGenderInput = ViewBindings.findChildViewById(rootView, id);
      if (txtGenderInput == null) {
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

      id = R.id.txt_paymentshow;
      TextView txtPaymentshow = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentshow == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txt_phone_input;
      EditText txtPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneInput == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      // Reached only when all thirty references are non-null; the cast assumes the layout's
      // outermost element is a ConstraintLayout.
      return new ActivitySectorQuestionBinding((ConstraintLayout) rootView, btnAnother, btnDate,
          btnDayname, btnSub, btnTime, btnpayment, disHoro, imgBack, rdofamale, rdogroup, rdomale,
          show, showData, textView2, txtAddress, txtAddressInput, txtCity, txtCityInput, txtContent,
          txtContentInput, txtCountry, txtCountryInput, txtGender, txtGenderInput, txtName,
          txtNameInput, txtPaymentshow, txtPhone, txtPhoneInput, txtPrice);
    }
    // getResourceName turns the failed ID into its full package:type/entry name for the message;
    // it throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, keeping the @NonNull return contract; a caller that must
    // survive a missing view has to catch this.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
