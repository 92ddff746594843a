/*
 * Wraps the subdialog view tree, whose root is a ConstraintLayout, in a holder with a button,
 * label and value text views, and inner layouts. Both inflate overloads end in bind. bind finds
 * twelve children by id and uses the root itself as layoutdialogContainer before calling the
 * private constructor. Ids such as btn_sub, layoutdialog, linearLayout3 and txt_title share their
 * names with ids in other dialog layouts. Lookups are limited to this root, so the views come from
 * this tree only.
 */
package com.lanretia.legacyastrology.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretia.legacyastrology.R;

public final class SubdialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSub;

  /**
   * A child found by id, separate from layoutdialogContainer, which is the root.
   */
  @NonNull
  public final ConstraintLayout layoutdialog;

  /**
   * Filled from the root in bind rather than by lookup, so it is the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutdialogContainer;

  /**
   * Found by the id lblbalance, which is a different id from txt_balance. The two are separate
   * views, each checked on its own in bind.
   */
  @NonNull
  public final TextView lblbalance;

  @NonNull
  public final TextView lblemail;

  @NonNull
  public final TextView lblname;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtMonth;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtShowinfo;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only stores references. bind has already broken out on any null, so every argument here is
   * non-null.
   */
  private SubdialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSub,
      @NonNull ConstraintLayout layoutdialog, @NonNull ConstraintLayout layoutdialogContainer,
      @NonNull TextView lblbalance, @NonNull TextView lblemail, @NonNull TextView lblname,
      @NonNull LinearLayout linearLayout3, @NonNull TextView txtBalance,
      @NonNull TextView txtEmail, @NonNull TextView txtMonth, @NonNull TextView txtName,
      @NonNull TextView txtShowinfo, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnSub = btnSub;
    this.layoutdialog = layoutdialog;
    this.layoutdialogContainer = layoutdialogContainer;
    this.lblbalance = lblbalance;
    this.lblemail = lblemail;
    this.lblname = lblname;
    this.linearLayout3 = linearLayout3;
    this.txtBalance = txtBalance;
    this.txtEmail = txtEmail;
    this.txtMonth = txtMonth;
    this.txtName = txtName;
    this.txtShowinfo = txtShowinfo;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the result's root is the inflated dialog view even when
   * parent is passed. A true attachToParent requires a non-null parent for the addView call.
   */
  @NonNull
  public static SubdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the root is already a child of
    // parent.
    return bind(root);
  }

  @NonNull
  public static SubdialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Each lookup sets id first, so the value at a break names the missing view. For example, if
    // the first five lookups succeed but linearLayout3 is missing, the break leaves id equal to
    // R.id.linearLayout3, and the six text views after it are never searched.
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

      // The root is not looked up. A root that is not a ConstraintLayout passes btn_sub and
      // layoutdialog and then throws ClassCastException here.
      ConstraintLayout layoutdialogContainer = (ConstraintLayout) rootView;

      id = R.id.lblbalance;
      TextView lblbalance = ViewBindings.findChildViewById(rootView, id);
      if (lblbalance == null) {
        break missingId;
      }

      id = R.id.lblemail;
      TextView lblemail = ViewBindings.findChildViewById(rootView, id);
      if (lblemail == null) {
        break missingId;
      }

      id = R.id.lblname;
      TextView lblname = ViewBindings.findChildViewById(rootView, id);
      if (lblname == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.txt_balance;
      TextView txtBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtBalance == null) {
        break missingId;
      }

      id = R.id.txt_email;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_month;
      TextView txtMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtMonth == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_showinfo;
      TextView txtShowinfo = ViewBindings.findChildViewById(rootView, id);
      if (txtShowinfo == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. rootView is cast again for the
      // root field, so that field and layoutdialogContainer are one object.
      return new SubdialogBinding((ConstraintLayout) rootView, btnSub, layoutdialog,
          layoutdialogContainer, lblbalance, lblemail, lblname, linearLayout3, txtBalance,
          txtEmail, txtMonth, txtName, txtShowinfo, txtTitle);
    }
    // getResourceName maps the numeric id to a package:id/entry name, so the message ends with
    // something like :id/txt_showinfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
