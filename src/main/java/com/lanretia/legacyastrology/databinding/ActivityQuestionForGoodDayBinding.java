/*
 * Holds typed references to the views of the activity_question_for_good_day layout, whose root is
 * a ConstraintLayout. inflate builds the view tree and hands its root to bind, or callers can bind
 * a tree they already have. bind looks up 25 ids in field order and builds the binding only when
 * all are present; otherwise it throws with the name of the first absent id. Most input fields
 * come as pairs: a TextInputLayout lbl field and a TextInputEditText txt field. Each member of a
 * pair is looked up by its own id.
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

public final class ActivityQuestionForGoodDayBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and non-null, since only bind calls the constructor, and only
   * after all lookups have succeeded.
   */
  @NonNull
  public final Button btnDate;

  @NonNull
  public final Button btnQ;

  @NonNull
  public final Button btnpayment;

  @NonNull
  public final ImageView imgBack;

  /**
   * TextInputLayout, as are all lbl fields here except lblamount and lblgender, which are plain
   * TextViews.
   */
  @NonNull
  public final TextInputLayout lbladdress;

  @NonNull
  public final TextView lblamount;

  @NonNull
  public final TextInputLayout lblcity;

  @NonNull
  public final TextInputLayout lblcontent;

  @NonNull
  public final TextInputLayout lblcountry;

  @NonNull
  public final TextInputLayout lbldaytype;

  @NonNull
  public final TextView lblgender;

  @NonNull
  public final TextInputLayout lblname;

  @NonNull
  public final TextInputLayout lblphone;

  @NonNull
  public final RadioButton rdofemale;

  @NonNull
  public final RadioButton rdomale;

  /**
   * Typed ImageView and fetched by R.id.textView2, so the element with that id must be an
   * ImageView.
   */
  @NonNull
  public final ImageView textView2;

  /**
   * TextInputEditText, as are all txt fields here except txtEmail and txtTitle, which are plain
   * TextViews.
   */
  @NonNull
  public final TextInputEditText txtAddress;

  @NonNull
  public final TextInputEditText txtCity;

  @NonNull
  public final TextInputEditText txtContent;

  @NonNull
  public final TextInputEditText txtCountry;

  @NonNull
  public final TextInputEditText txtDaytype;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextInputEditText txtName;

  @NonNull
  public final TextInputEditText txtPhone;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind or inflate; the arguments are stored unchecked.
   */
  private ActivityQuestionForGoodDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDate, @NonNull Button btnQ, @NonNull Button btnpayment,
      @NonNull ImageView imgBack, @NonNull TextInputLayout lbladdress, @NonNull TextView lblamount,
      @NonNull TextInputLayout lblcity, @NonNull TextInputLayout lblcontent,
      @NonNull TextInputLayout lblcountry, @NonNull TextInputLayout lbldaytype,
      @NonNull TextView lblgender, @NonNull TextInputLayout lblname,
      @NonNull TextInputLayout lblphone, @NonNull RadioButton rdofemale,
      @NonNull RadioButton rdomale, @NonNull ImageView textView2,
      @NonNull TextInputEditText txtAddress, @NonNull TextInputEditText txtCity,
      @NonNull TextInputEditText txtContent, @NonNull TextInputEditText txtCountry,
      @NonNull TextInputEditText txtDaytype, @NonNull TextView txtEmail,
      @NonNull TextInputEditText txtName, @NonNull TextInputEditText txtPhone,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnDate = btnDate;
    this.btnQ = btnQ;
    this.btnpayment = btnpayment;
    this.imgBack = imgBack;
    this.lbladdress = lbladdress;
    this.lblamount = lblamount;
    this.lblcity = lblcity;
    this.lblcontent = lblcontent;
    this.lblcountry = lblcountry;
    this.lbldaytype = lbldaytype;
    this.lblgender = lblgender;
    this.lblname = lblname;
    this.lblphone = lblphone;
    this.rdofemale = rdofemale;
    this.rdomale = rdomale;
    this.textView2 = textView2;
    this.txtAddress = txtAddress;
    this.txtCity = txtCity;
    this.txtContent = txtContent;
    this.txtCountry = txtCountry;
    this.txtDaytype = txtDaytype;
    this.txtEmail = txtEmail;
    this.txtName = txtName;
    this.txtPhone = txtPhone;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Hands back the ConstraintLayout that was given to bind.
    return rootView;
  }

  @NonNull
  public static ActivityQuestionForGoodDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no LayoutParams are derived from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionForGoodDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams from the layout's
    // attributes while the call still returns the inflated root rather than parent.
    View root = inflater.inflate(R.layout.activity_question_for_good_day, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view throws after root is already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionForGoodDayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break skips the return at the end of the block, leaving id set to the id whose lookup just
    // failed.
    missingId: {
      // Order matters only for the message. For example, with both txt_city and txt_daytype
      // absent, bind stops at txt_city and names only that one.
      id = R.id.btn_date;
      Button btnDate = ViewBindings.findChildViewById(rootView, id);
      if (btnDate == null) {
        break missingId;
      }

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

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lbladdress;
      // The result is cast to TextInputLayout on assignment; a view with this id of another type
      // throws ClassCastException, not a missing-view error.
      TextInputLayout lbladdress = ViewBindings.findChildViewById(rootView, id);
      if (lbladdress == null) {
        break missingId;
      }

      id = R.id.lblamount;
      TextView lblamount = ViewBindings.findChildViewById(rootView, id);
      if (lblamount == null) {
        break missingId;
      }

      id = R.id.lblcity;
      TextInputLayout lblcity = ViewBindings.findChildViewById(rootView, id);
      if (lblcity == null) {
        break missingId;
      }

      id = R.id.lblcontent;
      TextInputLayout lblcontent = ViewBindings.findChildViewById(rootView, id);
      if (lblcontent == null) {
        break missingId;
      }

      id = R.id.lblcountry;
      TextInputLayout lblcountry = ViewBindings.findChildViewById(rootView, id);
      if (lblcountry == null) {
        break missingId;
      }

      id = R.id.lbldaytype;
      TextInputLayout lbldaytype = ViewBindings.findChildViewById(rootView, id);
      if (lbldaytype == null) {
        break missingId;
      }

      id = R.id.lblgender;
      TextView lblgender = ViewBindings.findChildViewById(rootView, id);
      if (lblgender == null) {
        break missingId;
      }

      id = R.id.lblname;
      TextInputLayout lblname = ViewBindings.findChildViewById(rootView, id);
      if (lblname == null) {
        break missingId;
      }

      id = R.id.lblphone;
      TextInputLayout lblphone = ViewBindings.findChildViewById(rootView, id);
      if (lblphone == null) {
        break missingId;
      }

      id = R.id.rdofemale;
      RadioButton rdofemale = ViewBindings.findChildViewById(rootView, id);
      if (rdofemale == null) {
        break missingId;
      }

      id = R.id.rdomale;
      RadioButton rdomale = ViewBindings.findChildViewById(rootView, id);
      if (rdomale == null) {
        break missingId;
      }

      id = R.id.textView2;
      ImageView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.txt_address;
      // The edit field is looked up under rootView by its own id rather than through lbladdress,
      // so both ids must exist in the tree.
      TextInputEditText txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_city;
      TextInputEditText txtCity = ViewBindings.findChildViewById(rootView, id);
      if (txtCity == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextInputEditText txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_country;
      TextInputEditText txtCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtCountry == null) {
        break missingId;
      }

      id = R.id.txt_daytype;
      TextInputEditText txtDaytype = ViewBindings.findChildViewById(rootView, id);
      if (txtDaytype == null) {
        break missingId;
      }

      id = R.id.txt_email;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextInputEditText txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      TextInputEditText txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Casting rootView requires the bound tree's root to be a ConstraintLayout.
      return new ActivityQuestionForGoodDayBinding((ConstraintLayout) rootView, btnDate, btnQ,
          btnpayment, imgBack, lbladdress, lblamount, lblcity, lblcontent, lblcountry, lbldaytype,
          lblgender, lblname, lblphone, rdofemale, rdomale, textView2, txtAddress, txtCity,
          txtContent, txtCountry, txtDaytype, txtEmail, txtName, txtPhone, txtTitle);
    }
    // Converts the int id into its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException; no binding is returned on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
