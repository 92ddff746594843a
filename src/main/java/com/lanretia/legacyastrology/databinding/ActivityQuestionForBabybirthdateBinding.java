/*
 * Connects the views of the activity_question_for_babybirthdate layout to typed, final fields, so
 * callers can reach each widget without looking it up themselves. A caller gets an instance from
 * one of the two inflate methods, or from bind when it already has the view tree. Both inflate
 * methods build the tree and then pass it to bind. bind looks up all thirty-nine child views by
 * resource ID in a fixed order. It builds the object only when every lookup succeeds; otherwise it
 * throws, naming the first ID it could not find.
 */
package com.lanretia.legacyastrology.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretia.legacyastrology.R;

/**
 * Instances can come only from bind, because the constructor is private. Every reference is final
 * and, after bind succeeds, is known to be non-null for the life of the object.
 */
public final class ActivityQuestionForBabybirthdateBinding implements ViewBinding {
  /**
   * Holds the same view that bind received, cast to ConstraintLayout. If the layout's top element
   * is some other type, bind fails with a ClassCastException, but only after all child lookups
   * have passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddsibling;

  @NonNull
  public final Button btnFatherBirthdate;

  @NonNull
  public final Button btnFatherBirthday;

  @NonNull
  public final Button btnFromdate;

  @NonNull
  public final Button btnMotherBirthdate;

  @NonNull
  public final Button btnMotherBirthday;

  @NonNull
  public final Button btnQ;

  @NonNull
  public final Button btnTodate;

  @NonNull
  public final Button btnpayment;

  @NonNull
  public final CardView cardBirthtime;

  @NonNull
  public final CardView cardChildren;

  @NonNull
  public final CardView cardParent;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgInfoduedate;

  @NonNull
  public final ImageView imgInfosibling;

  @NonNull
  public final TextView lblAmount;

  @NonNull
  public final TextView lblBabyduedateestimation;

  @NonNull
  public final TextView lblChildreninfo;

  @NonNull
  public final TextView lblParentfact;

  @NonNull
  public final TextView lblTitlebaby;

  @NonNull
  public final TextView lblTitlebabydayname;

  @NonNull
  public final TextView lbladdress;

  @NonNull
  public final TextView lblcity;

  @NonNull
  public final TextView lblcontent;

  @NonNull
  public final TextView lblcountry;

  @NonNull
  public final TextView lblparent;

  @NonNull
  public final TextView lblparent2;

  @NonNull
  public final TextView lblphone;

  /**
   * Filled by the same generic lookup as the other views, so the view under listview_siblings must
   * really be a ListView. Otherwise the implicit cast in bind throws.
   */
  @NonNull
  public final ListView listviewSiblings;

  /**
   * Declared as an ImageView despite its name. The lookup in bind casts the found view to
   * ImageView, so the view with ID textView2 must be an ImageView or one of its subclasses, or
   * bind throws a ClassCastException.
   */
  @NonNull
  public final ImageView textView2;

  @NonNull
  public final EditText txtAddress;

  @NonNull
  public final EditText txtCity;

  @NonNull
  public final EditText txtContent;

  @NonNull
  public final EditText txtCountry;

  @NonNull
  public final EditText txtFathername;

  @NonNull
  public final EditText txtMothername;

  /**
   * Typed as TextView, not EditText like its neighbours. Because EditText extends TextView, the
   * lookup still succeeds even if the layout declares an EditText under txt_paymentshow.
   */
  @NonNull
  public final TextView txtPaymentshow;

  @NonNull
  public final EditText txtPhone;

  @NonNull
  public final TextView txtTitle;

  /**
   * The parameter order must match the argument order in the call inside bind exactly. Many
   * neighbouring parameters share a type, such as nine Buttons in a row. Swapping two of them
   * would still compile but would silently bind each field to the other's view.
   */
  private ActivityQuestionForBabybirthdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAddsibling, @NonNull Button btnFatherBirthdate,
      @NonNull Button btnFatherBirthday, @NonNull Button btnFromdate,
      @NonNull Button btnMotherBirthdate, @NonNull Button btnMotherBirthday, @NonNull Button btnQ,
      @NonNull Button btnTodate, @NonNull Button btnpayment, @NonNull CardView cardBirthtime,
      @NonNull CardView cardChildren, @NonNull CardView cardParent, @NonNull ImageView imgBack,
      @NonNull ImageView imgInfoduedate, @NonNull ImageView imgInfosibling,
      @NonNull TextView lblAmount, @NonNull TextView lblBabyduedateestimation,
      @NonNull TextView lblChildreninfo, @NonNull TextView lblParentfact,
      @NonNull TextView lblTitlebaby, @NonNull TextView lblTitlebabydayname,
      @NonNull TextView lbladdress, @NonNull TextView lblcity, @NonNull TextView lblcontent,
      @NonNull TextView lblcountry, @NonNull TextView lblparent, @NonNull TextView lblparent2,
      @NonNull TextView lblphone, @NonNull ListView listviewSiblings, @NonNull ImageView textView2,
      @NonNull EditText txtAddress, @NonNull EditText txtCity, @NonNull EditText txtContent,
      @NonNull EditText txtCountry, @NonNull EditText txtFathername, @NonNull EditText txtMothername,
      @NonNull TextView txtPaymentshow, @NonNull EditText txtPhone, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnAddsibling = btnAddsibling;
    this.btnFatherBirthdate = btnFatherBirthdate;
    this.btnFatherBirthday = btnFatherBirthday;
    this.btnFromdate = btnFromdate;
    this.btnMotherBirthdate = btnMotherBirthdate;
    this.btnMotherBirthday = btnMotherBirthday;
    this.btnQ = btnQ;
    this.btnTodate = btnTodate;
    this.btnpayment = btnpayment;
    this.cardBirthtime = cardBirthtime;
    this.cardChildren = cardChildren;
    this.cardParent = cardParent;
    this.imgBack = imgBack;
    this.imgInfoduedate = imgInfoduedate;
    this.imgInfosibling = imgInfosibling;
    this.lblAmount = lblAmount;
    this.lblBabyduedateestimation = lblBabyduedateestimation;
    this.lblChildreninfo = lblChildreninfo;
    this.lblParentfact = lblParentfact;
    this.lblTitlebaby = lblTitlebaby;
    this.lblTitlebabydayname = lblTitlebabydayname;
    this.lbladdress = lbladdress;
    this.lblcity = lblcity;
    this.lblcontent = lblcontent;
    this.lblcountry = lblcountry;
    this.lblparent = lblparent;
    this.lblparent2 = lblparent2;
    this.lblphone = lblphone;
    this.listviewSiblings = listviewSiblings;
    this.textView2 = textView2;
    this.txtAddress = txtAddress;
    this.txtCity = txtCity;
    this.txtContent = txtContent;
    this.txtCountry = txtCountry;
    this.txtFathername = txtFathername;
    this.txtMothername = txtMothername;
    this.txtPaymentshow = txtPaymentshow;
    this.txtPhone = txtPhone;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the top of the inflated tree. Every bound view is a descendant of it, since bind
   * searches only below this view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach. Without a parent, LayoutInflater cannot resolve the layout
   * parameters of the root element, so they are dropped. Use the three-argument form when those
   * parameters matter.
   */
  @NonNull
  public static ActivityQuestionForBabybirthdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionForBabybirthdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asked to attach. When
    // attaching, LayoutInflater returns the parent rather than the new layout root, and bind needs
    // the layout root. The parent is still passed so the root's layout parameters can be built
    // against it.
    View root = inflater.inflate(R.layout.activity_question_for_babybirthdate, parent, false);
    // Attaches by hand only when asked. The view is added to the parent before bind runs, so if a
    // required view is missing, the partly valid tree stays attached to the parent when bind
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches the descendants of rootView
   * for the ID. The lookups run in field order, so the reported ID is always the earliest missing
   * one. For example, if both txt_city and txt_country are absent, the message names txt_city,
   * because it is checked first and the block exits right away.
   */
  @NonNull
  public static ActivityQuestionForBabybirthdateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported after the block.
    int id;
    // A labeled block instead of a loop. Any break jumps straight past the return to the error
    // path, leaving id set to the lookup that failed. Falling out of the block any other way is
    // impossible, because its last statement returns.
    missingId: {
      // id is set before each lookup, never after, so that at the moment of a break it names the
      // view just searched for.
      id = R.id.btn_addsibling;
      Button btnAddsibling = ViewBindings.findChildViewById(rootView, id);
      if (btnAddsibling == null) {
        break missingId;
      }

      id = R.id.btn_father_birthdate;
      Button btnFatherBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (btnFatherBirthdate == null) {
        break missingId;
      }

      id = R.id.btn_father_birthday;
      Button btnFatherBirthday = ViewBindings.findChildViewById(rootView, id);
      if (btnFatherBirthday == null) {
        break missingId;
      }

      id = R.id.btn_fromdate;
      Button btnFromdate = ViewBindings.findChildViewById(rootView, id);
      if (btnFromdate == null) {
        break missingId;
      }

      id = R.id.btn_mother_birthdate;
      Button btnMotherBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (btnMotherBirthdate == null) {
        break missingId;
      }

      id = R.id.btn_mother_birthday;
      Button btnMotherBirthday = ViewBindings.findChildViewById(rootView, id);
      if (btnMotherBirthday == null) {
        break missingId;
      }

      id = R.id.btn_Q;
      Button btnQ = ViewBindings.findChildViewById(rootView, id);
      if (btnQ == null) {
        break missingId;
      }

      id = R.id.btn_todate;
      Button btnTodate = ViewBindings.findChildViewById(rootView, id);
      if (btnTodate == null) {
        break missingId;
      }

      id = R.id.btnpayment;
      Button btnpayment = ViewBindings.findChildViewById(rootView, id);
      if (btnpayment == null) {
        break missingId;
      }

      id = R.id.card_birthtime;
      CardView cardBirthtime = ViewBindings.findChildViewById(rootView, id);
      if (cardBirthtime == null) {
        break missingId;
      }

      id = R.id.card_children;
      CardView cardChildren = ViewBindings.findChildViewById(rootView, id);
      if (cardChildren == null) {
        break missingId;
      }

      id = R.id.card_parent;
      CardView cardParent = ViewBindings.findChildViewById(rootView, id);
      if (cardParent == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_infoduedate;
      ImageView imgInfoduedate = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoduedate == null) {
        break missingId;
      }

      id = R.id.img_infosibling;
      ImageView imgInfosibling = ViewBindings.findChildViewById(rootView, id);
      if (imgInfosibling == null) {
        break missingId;
      }

      id = R.id.lbl_amount;
      TextView lblAmount = ViewBindings.findChildViewById(rootView, id);
      if (lblAmount == null) {
        break missingId;
      }

      id = R.id.lbl_babyduedateestimation;
      TextView lblBabyduedateestimation = ViewBindings.findChildViewById(rootView, id);
      if (lblBabyduedateestimation == null) {
        break missingId;
      }

      id = R.id.lbl_childreninfo;
      TextView lblChildreninfo = ViewBindings.findChildViewById(rootView, id);
      if (lblChildreninfo == null) {
        break missingId;
      }

      id = R.id.lbl_parentfact;
      TextView lblParentfact = ViewBindings.findChildViewById(rootView, id);
      if (lblParentfact == null) {
        break missingId;
      }

      id = R.id.lbl_titlebaby;
      TextView lblTitlebaby = ViewBindings.findChildViewById(rootView, id);
      if (lblTitlebaby == null) {
        break missingId;
      }

      id = R.id.lbl_titlebabydayname;
      TextView lblTitlebabydayname = ViewBindings.findChildViewById(rootView, id);
      if (lblTitlebabydayname == null) {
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

      id = R.id.lblparent;
      TextView lblparent = ViewBindings.findChildViewById(rootView, id);
      if (lblparent == null) {
        break missingId;
      }

      id = R.id.lblparent2;
      TextView lblparent2 = ViewBindings.findChildViewById(rootView, id);
      if (lblparent2 == null) {
        break missingId;
      }

      id = R.id.lblphone;
      TextView lblphone = ViewBindings.findChildViewById(rootView, id);
      if (lblphone == null) {
        break missingId;
      }

      id = R.id.listview_siblings;
      ListView listviewSiblings = ViewBindings.findChildViewById(rootView, id);
      if (listviewSiblings == null) {
        break missingId;
      }

      // The lookup's result is cast to the local's declared type. Here that is ImageView, matching
      // the field.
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

      id = R.id.txt_fathername;
      EditText txtFathername = ViewBindings.findChildViewById(rootView, id);
      if (txtFathername == null) {
        break missingId;
      }

      id = R.id.txt_mothername;
      EditText txtMothername = ViewBindings.findChildViewById(rootView, id);
      if (txtMothername == null) {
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

      // This is the last of the thirty-nine checks. Reaching the return below means every local is
      // non-null, which the constructor's @NonNull parameters expect.
      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens here, after all lookups. A tree with every child
      // present but a different root type fails at this step with ClassCastException, not the
      // NullPointerException used for missing views.
      return new ActivityQuestionForBabybirthdateBinding((ConstraintLayout) rootView, btnAddsibling,
          btnFatherBirthdate, btnFatherBirthday, btnFromdate, btnMotherBirthdate, btnMotherBirthday,
          btnQ, btnTodate, btnpayment, cardBirthtime, cardChildren, cardParent, imgBack,
          imgInfoduedate, imgInfosibling, lblAmount, lblBabyduedateestimation, lblChildreninfo,
          lblParentfact, lblTitlebaby, lblTitlebabydayname, lbladdress, lblcity, lblcontent,
          lblcountry, lblparent, lblparent2, lblphone, listviewSiblings, textView2, txtAddress,
          txtCity, txtContent, txtCountry, txtFathername, txtMothername, txtPaymentshow, txtPhone,
          txtTitle);
    }
    // Turns the numeric ID into its full resource name, in the package:type/entry form, so the
    // message is readable. Resources.getResourceName throws its own NotFoundException if the
    // number matches no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a binding with an absent view.
    // Callers must be ready for this exception whenever the layout might lack one of the IDs
    // above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
