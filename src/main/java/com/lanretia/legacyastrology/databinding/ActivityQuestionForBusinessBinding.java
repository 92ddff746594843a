/*
 * Holds typed references to the views of the activity_question_for_business layout, whose root is
 * a ConstraintLayout. Callers either call inflate, which builds the view tree from that layout and
 * hands its root to bind, or call bind on a tree they already have. bind looks up each of 27 ids
 * in turn under the root and passes the found views to the private constructor. A binding
 * therefore exists only when every view was found; otherwise bind throws and names the first
 * absent id. All fields are final, so one binding stays tied to one view tree.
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

import com.lanretia.legacyastrology.R;

public final class ActivityQuestionForBusinessBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and non-null, because the constructor is reached only from
   * bind after every lookup has succeeded.
   */
  @NonNull
  public final Button btnDate;

  @NonNull
  public final Button btnDay;

  @NonNull
  public final Button btnQ;

  @NonNull
  public final Button btnpayment;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView lbladdress;

  @NonNull
  public final TextView lblamount;

  @NonNull
  public final TextView lblbusiness;

  @NonNull
  public final TextView lblcity;

  @NonNull
  public final TextView lblcontent;

  @NonNull
  public final TextView lblcountry;

  @NonNull
  public final TextView lblgender;

  @NonNull
  public final TextView lblname;

  @NonNull
  public final TextView lblphone;

  @NonNull
  public final RadioButton rdofemale;

  @NonNull
  public final RadioButton rdomale;

  /**
   * Typed as ImageView and fetched by R.id.textView2, so the layout element with that id must be
   * an ImageView for bind to succeed.
   */
  @NonNull
  public final ImageView textView2;

  @NonNull
  public final EditText txtAddress;

  @NonNull
  public final EditText txtBusiness;

  @NonNull
  public final EditText txtCity;

  @NonNull
  public final EditText txtContent;

  @NonNull
  public final EditText txtCountry;

  /**
   * Typed TextView, unlike the EditText txt fields around it, so callers see only TextView methods
   * on it.
   */
  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final EditText txtName;

  @NonNull
  public final TextView txtPaymentshow;

  @NonNull
  public final EditText txtPhone;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so a binding can only come from bind or inflate, which pass only non-null views; it
   * stores its arguments without further checks.
   */
  private ActivityQuestionForBusinessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDate, @NonNull Button btnDay, @NonNull Button btnQ,
      @NonNull Button btnpayment, @NonNull ImageView imgBack, @NonNull TextView lbladdress,
      @NonNull TextView lblamount, @NonNull TextView lblbusiness, @NonNull TextView lblcity,
      @NonNull TextView lblcontent, @NonNull TextView lblcountry, @NonNull TextView lblgender,
      @NonNull TextView lblname, @NonNull TextView lblphone, @NonNull RadioButton rdofemale,
      @NonNull RadioButton rdomale, @NonNull ImageView textView2, @NonNull EditText txtAddress,
      @NonNull EditText txtBusiness, @NonNull EditText txtCity, @NonNull EditText txtContent,
      @NonNull EditText txtCountry, @NonNull TextView txtEmail, @NonNull EditText txtName,
      @NonNull TextView txtPaymentshow, @NonNull EditText txtPhone, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnDate = btnDate;
    this.btnDay = btnDay;
    this.btnQ = btnQ;
    this.btnpayment = btnpayment;
    this.imgBack = imgBack;
    this.lbladdress = lbladdress;
    this.lblamount = lblamount;
    this.lblbusiness = lblbusiness;
    this.lblcity = lblcity;
    this.lblcontent = lblcontent;
    this.lblcountry = lblcountry;
    this.lblgender = lblgender;
    this.lblname = lblname;
    this.lblphone = lblphone;
    this.rdofemale = rdofemale;
    this.rdomale = rdomale;
    this.textView2 = textView2;
    this.txtAddress = txtAddress;
    this.txtBusiness = txtBusiness;
    this.txtCity = txtCity;
    this.txtContent = txtContent;
    this.txtCountry = txtCountry;
    this.txtEmail = txtEmail;
    this.txtName = txtName;
    this.txtPaymentshow = txtPaymentshow;
    this.txtPhone = txtPhone;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that was passed to bind, held in the field.
    return rootView;
  }

  @NonNull
  public static ActivityQuestionForBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and the inflater has no parent from which to build
    // LayoutParams for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionForBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's LayoutParams from the layout's attributes.
    // attachToRoot is false so that the call returns the inflated root itself rather than parent;
    // attaching happens by hand on the next line.
    View root = inflater.inflate(R.layout.activity_question_for_business, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception comes after root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionForBusinessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A successful lookup falls through toward the return at the end of the block. A break skips
    // that return and leaves id holding the last id tried, which is the one that failed.
    missingId: {
      // Lookups run in field order, so when several views are absent only the first is reported.
      // For example, if btn_day and txt_phone are both absent, the message names btn_day.
      id = R.id.btn_date;
      // Assigning the generic result to Button casts it, so a view with this id but of another
      // type throws ClassCastException here instead of yielding null.
      Button btnDate = ViewBindings.findChildViewById(rootView, id);
      if (btnDate == null) {
        break missingId;
      }

      id = R.id.btn_day;
      Button btnDay = ViewBindings.findChildViewById(rootView, id);
      if (btnDay == null) {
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
      TextView lbladdress = ViewBindings.findChildViewById(rootView, id);
      if (lbladdress == null) {
        break missingId;
      }

      id = R.id.lblamount;
      TextView lblamount = ViewBindings.findChildViewById(rootView, id);
      if (lblamount == null) {
        break missingId;
      }

      id = R.id.lblbusiness;
      TextView lblbusiness = ViewBindings.findChildViewById(rootView, id);
      if (lblbusiness == null) {
        break missingId;
      }

      id = R.id.lblcity;
      TextView lblcity = ViewBindings.findChildViewById(rootView, id);
      if (lblcity == null) {
        break missingId;
      }

      id = R.id.lblcontent;
      TextView lblcontent = ViewBindings.findChildViewById(rootView, id);
      if (lblcontent == null) {
        break missingId;
      }

      id = R.id.lblcountry;
      TextView lblcountry = ViewBindings.findChildViewById(rootView, id);
      if (lblcountry == null) {
        break missingId;
      }

      id = R.id.lblgender;
      TextView lblgender = ViewBindings.findChildViewById(rootView, id);
      if (lblgender == null) {
        break missingId;
      }

      id = R.id.lblname;
      TextView lblname = ViewBindings.findChildViewById(rootView, id);
      if (lblname == null) {
        break missingId;
      }

      id = R.id.lblphone;
      TextView lblphone = ViewBindings.findChildViewById(rootView, id);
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
      EditText txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_business;
      EditText txtBusiness = ViewBindings.findChildViewById(rootView, id);
      if (txtBusiness == null) {
        break missingId;
      }

      id = R.id.txt_city;
      EditText txtCity = ViewBindings.findChildViewById(rootView, id);
      if (txtCity == null) {
        break missingId;
      }

      id = R.id.txt_content;
      EditText txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_country;
      EditText txtCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtCountry == null) {
        break missingId;
      }

      id = R.id.txt_email;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_name;
      EditText txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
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

      // The cast requires the view passed to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new ActivityQuestionForBusinessBinding((ConstraintLayout) rootView, btnDate, btnDay,
          btnQ, btnpayment, imgBack, lbladdress, lblamount, lblbusiness, lblcity, lblcontent,
          lblcountry, lblgender, lblname, lblphone, rdofemale, rdomale, textView2, txtAddress,
          txtBusiness, txtCity, txtContent, txtCountry, txtEmail, txtName, txtPaymentshow, txtPhone,
          txtTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, and no partly filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
