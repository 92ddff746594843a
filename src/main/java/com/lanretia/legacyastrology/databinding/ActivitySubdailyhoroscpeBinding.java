/*
 * Binds the activity_subdailyhoroscpe layout to typed fields, so callers reach its buttons, labels
 * and text views directly. Each inflate overload inflates the layout and passes the root to bind.
 * bind finds every required child by id, in order, and builds the binding through the private
 * constructor. A missing view ends binding with a NullPointerException that names the first absent
 * id, so any binding that is returned is complete. The root has to be a ConstraintLayout and
 * doubles as layoutdialogContainer.
 */
package com.lanretia.legacyastrology.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretia.legacyastrology.R;

/**
 * A view binding for the {@code activity_subdailyhoroscpe.xml}
 * layout file.
 */
public final class ActivitySubdailyhoroscpeBinding implements ViewBinding {
  /**
   * The view given to bind; the same object is also held in layoutdialogContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSub;

  @NonNull
  public final Button btnpayment;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutEdate;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final LinearLayout layoutSdate;

  /**
   * Taken from the root itself rather than by id lookup, so it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout layoutdialogContainer;

  @NonNull
  public final TextView lblbalance;

  @NonNull
  public final TextView lblname;

  @NonNull
  public final TextView lblname1;

  @NonNull
  public final TextView lblname2;

  @NonNull
  public final TextView lblname3;

  @NonNull
  public final TextView lblname4;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final ImageView textView2;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtMessage2;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtName1;

  @NonNull
  public final TextView txtName2;

  @NonNull
  public final TextView txtName3;

  @NonNull
  public final TextView txtName4;

  @NonNull
  public final TextView txtPaymentshow;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the fields is ever null.
   */
  private ActivitySubdailyhoroscpeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSub, @NonNull Button btnpayment, @NonNull ImageView imgBack,
      @NonNull LinearLayout layoutEdate, @NonNull LinearLayout layoutPrice,
      @NonNull LinearLayout layoutSdate, @NonNull ConstraintLayout layoutdialogContainer,
      @NonNull TextView lblbalance, @NonNull TextView lblname, @NonNull TextView lblname1,
      @NonNull TextView lblname2, @NonNull TextView lblname3, @NonNull TextView lblname4,
      @NonNull LinearLayout linearLayout3, @NonNull ImageView textView2,
      @NonNull TextView txtBalance, @NonNull TextView txtMessage, @NonNull TextView txtMessage2,
      @NonNull TextView txtName, @NonNull TextView txtName1, @NonNull TextView txtName2,
      @NonNull TextView txtName3, @NonNull TextView txtName4, @NonNull TextView txtPaymentshow,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnSub = btnSub;
    this.btnpayment = btnpayment;
    this.imgBack = imgBack;
    this.layoutEdate = layoutEdate;
    this.layoutPrice = layoutPrice;
    this.layoutSdate = layoutSdate;
    this.layoutdialogContainer = layoutdialogContainer;
    this.lblbalance = lblbalance;
    this.lblname = lblname;
    this.lblname1 = lblname1;
    this.lblname2 = lblname2;
    this.lblname3 = lblname3;
    this.lblname4 = lblname4;
    this.linearLayout3 = linearLayout3;
    this.textView2 = textView2;
    this.txtBalance = txtBalance;
    this.txtMessage = txtMessage;
    this.txtMessage2 = txtMessage2;
    this.txtName = txtName;
    this.txtName1 = txtName1;
    this.txtName2 = txtName2;
    this.txtName3 = txtName3;
    this.txtName4 = txtName4;
    this.txtPaymentshow = txtPaymentshow;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Typed as ConstraintLayout because bind casts the root before constructing the binding.
    return rootView;
  }

  @NonNull
  public static ActivitySubdailyhoroscpeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubdailyhoroscpeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true LayoutInflater returns the
    // parent and bind would search and cast the wrong view; passing parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_subdailyhoroscpe, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true reaches addView on null, so callers must pass a
      // parent whenever they ask to attach.
      parent.addView(root);
    }
    // Attachment happens before binding, so if bind throws for a missing id, the view may already
    // be inside parent.
    return bind(root);
  }

  /**
   * Resolves the views one by one and stops at the first that is not found; the order of the
   * checks decides which id is reported when several are absent.
   */
  @NonNull
  public static ActivitySubdailyhoroscpeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that a break carries the failing id out of the labelled
      // block.
      id = R.id.btn_sub;
      // Returns null when no descendant of rootView has the id; a view of another class under this
      // id throws ClassCastException on assignment.
      Button btnSub = ViewBindings.findChildViewById(rootView, id);
      if (btnSub == null) {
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

      id = R.id.layout_edate;
      LinearLayout layoutEdate = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdate == null) {
        break missingId;
      }

      id = R.id.layout_price;
      LinearLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.layout_sdate;
      LinearLayout layoutSdate = ViewBindings.findChildViewById(rootView, id);
      if (layoutSdate == null) {
        break missingId;
      }

      // id is not updated here since this is not a lookup; a root that is not a ConstraintLayout
      // throws ClassCastException on this line and skips the remaining checks.
      ConstraintLayout layoutdialogContainer = (ConstraintLayout) rootView;

      id = R.id.lblbalance;
      TextView lblbalance = ViewBindings.findChildViewById(rootView, id);
      if (lblbalance == null) {
        break missingId;
      }

      id = R.id.lblname;
      TextView lblname = ViewBindings.findChildViewById(rootView, id);
      if (lblname == null) {
        break missingId;
      }

      id = R.id.lblname1;
      TextView lblname1 = ViewBindings.findChildViewById(rootView, id);
      if (lblname1 == null) {
        break missingId;
      }

      id = R.id.lblname2;
      TextView lblname2 = ViewBindings.findChildViewById(rootView, id);
      if (lblname2 == null) {
        break missingId;
      }

      id = R.id.lblname3;
      TextView lblname3 = ViewBindings.findChildViewById(rootView, id);
      if (lblname3 == null) {
        break missingId;
      }

      id = R.id.lblname4;
      TextView lblname4 = ViewBindings.findChildViewById(rootView, id);
      if (lblname4 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.textView2;
      ImageView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.txt_balance;
      TextView txtBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtBalance == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txt_message2;
      TextView txtMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage2 == null) {
        break missingId;
      }

      // txt_name through txt_name4 are checked in numeric order, so if txt_name2 and txt_name4 are
      // both absent, only txt_name2 is named.
      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_name1;
      TextView txtName1 = ViewBindings.findChildViewById(rootView, id);
      if (txtName1 == null) {
        break missingId;
      }

      id = R.id.txt_name2;
      TextView txtName2 = ViewBindings.findChildViewById(rootView, id);
      if (txtName2 == null) {
        break missingId;
      }

      id = R.id.txt_name3;
      TextView txtName3 = ViewBindings.findChildViewById(rootView, id);
      if (txtName3 == null) {
        break missingId;
      }

      id = R.id.txt_name4;
      TextView txtName4 = ViewBindings.findChildViewById(rootView, id);
      if (txtName4 == null) {
        break missingId;
      }

      id = R.id.txt_paymentshow;
      TextView txtPaymentshow = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentshow == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Only reached after the final check passes, so every view is present; the root is cast once
      // more for its own field.
      return new ActivitySubdailyhoroscpeBinding((ConstraintLayout) rootView, btnSub, btnpayment,
          imgBack, layoutEdate, layoutPrice, layoutSdate, layoutdialogContainer, lblbalance, lblname,
          lblname1, lblname2, lblname3, lblname4, linearLayout3, textView2, txtBalance, txtMessage,
          txtMessage2, txtName, txtName1, txtName2, txtName3, txtName4, txtPaymentshow, txtTitle);
    }
    // Reached only by a break; id still holds the failed lookup's id, which getResourceName
    // converts to a name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means callers never receive a binding with some views unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
