/*
 * Holds direct references to the thirteen child views of the activity_askrology2 layout plus its
 * root. Callers either inflate the layout through inflate or pass an existing root to bind. Both
 * paths end in bind, which finds each child by id in a fixed order. bind builds the binding only
 * when all are present and otherwise throws a NullPointerException that carries the resource name
 * of the first missing view.
 */
package com.lanretia.legacyastrology.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretia.legacyastrology.R;

public final class ActivityAskrology2Binding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView QuestionForBaby;

  @NonNull
  public final TextView QuestionForBabyBirthDate;

  @NonNull
  public final TextView QuestionForBusiness;

  @NonNull
  public final TextView QuestionForGoodDay;

  @NonNull
  public final Button btnSub;

  @NonNull
  public final TextView codeName;

  @NonNull
  public final RelativeLayout expandableLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView lblShowinfo;

  @NonNull
  public final TextView lblShowprice;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linerLayout;

  @NonNull
  public final ImageView textView2;

  /**
   * Private, so instances exist only after bind has found all thirteen children; every public
   * field is therefore non-null.
   */
  private ActivityAskrology2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView QuestionForBaby, @NonNull TextView QuestionForBabyBirthDate,
      @NonNull TextView QuestionForBusiness, @NonNull TextView QuestionForGoodDay,
      @NonNull Button btnSub, @NonNull TextView codeName,
      @NonNull RelativeLayout expandableLayout, @NonNull ImageView imgBack,
      @NonNull TextView lblShowinfo, @NonNull TextView lblShowprice,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linerLayout,
      @NonNull ImageView textView2) {
    this.rootView = rootView;
    this.QuestionForBaby = QuestionForBaby;
    this.QuestionForBabyBirthDate = QuestionForBabyBirthDate;
    this.QuestionForBusiness = QuestionForBusiness;
    this.QuestionForGoodDay = QuestionForGoodDay;
    this.btnSub = btnSub;
    this.codeName = codeName;
    this.expandableLayout = expandableLayout;
    this.imgBack = imgBack;
    this.lblShowinfo = lblShowinfo;
    this.lblShowprice = lblShowprice;
    this.linearLayout3 = linearLayout3;
    this.linerLayout = linerLayout;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAskrology2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attaching; the root's layout_
    // attributes then get no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskrology2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself instead of
    // the parent; the parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_askrology2, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    // Inflated views go through the same checks as views bound directly.
    return bind(root);
  }

  @NonNull
  public static ActivityAskrology2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Ids are checked in ASCII order of their names, so the four ids starting with uppercase
      // letters come before btn_sub and the rest; only the first gap in that order is reported.
      id = R.id.QuestionForBaby;
      TextView QuestionForBaby = ViewBindings.findChildViewById(rootView, id);
      if (QuestionForBaby == null) {
        break missingId;
      }

      id = R.id.QuestionForBabyBirthDate;
      TextView QuestionForBabyBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (QuestionForBabyBirthDate == null) {
        break missingId;
      }

      id = R.id.QuestionForBusiness;
      TextView QuestionForBusiness = ViewBindings.findChildViewById(rootView, id);
      if (QuestionForBusiness == null) {
        break missingId;
      }

      id = R.id.QuestionForGoodDay;
      TextView QuestionForGoodDay = ViewBindings.findChildViewById(rootView, id);
      if (QuestionForGoodDay == null) {
        break missingId;
      }

      id = R.id.btn_sub;
      Button btnSub = ViewBindings.findChildViewById(rootView, id);
      if (btnSub == null) {
        break missingId;
      }

      id = R.id.code_name;
      TextView codeName = ViewBindings.findChildViewById(rootView, id);
      if (codeName == null) {
        break missingId;
      }

      id = R.id.expandable_layout;
      // Typed as RelativeLayout, so the layout file must use that class under this id or the
      // assignment fails with ClassCastException.
      RelativeLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lbl_showinfo;
      TextView lblShowinfo = ViewBindings.findChildViewById(rootView, id);
      if (lblShowinfo == null) {
        break missingId;
      }

      id = R.id.lbl_showprice;
      TextView lblShowprice = ViewBindings.findChildViewById(rootView, id);
      if (lblShowprice == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.liner_layout;
      LinearLayout linerLayout = ViewBindings.findChildViewById(rootView, id);
      if (linerLayout == null) {
        break missingId;
      }

      id = R.id.textView2;
      ImageView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind only accepts a view tree whose top-level
      // element has that type.
      return new ActivityAskrology2Binding((ConstraintLayout) rootView, QuestionForBaby,
          QuestionForBabyBirthDate, QuestionForBusiness, QuestionForGoodDay, btnSub, codeName,
          expandableLayout, imgBack, lblShowinfo, lblShowprice, linearLayout3, linerLayout,
          textView2);
    }
    // The error reports the resource name rather than the raw int, for example
    // "com.lanretia.legacyastrology:id/btn_sub".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, not returned, so no half-built binding leaves this method.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
