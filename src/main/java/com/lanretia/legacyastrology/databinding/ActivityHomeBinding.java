/*
 * Holds typed references to the 33 child views of the activity_home layout plus its top
 * ConstraintLayout. inflate builds the tree and always passes the inflated top view to bind. bind
 * looks up each child in a fixed order, leaves at the first id that is absent, and throws with
 * that id's resource name. When every lookup succeeds, bind hands the views to the private
 * constructor, which stores them in final fields. An instance therefore exists only for a complete
 * tree, and its references never change afterwards.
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

import com.google.android.material.card.MaterialCardView;
import com.lanretia.legacyastrology.R;

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * The layout's top view, reached through getRoot; no public field exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The btn fields mix two types. btnAns, btnAstrology, btnBook, btnForyou and btnMonth are
   * MaterialCardViews, while btnFreedaily, btnFreehoroscope, btnSubdaily, btnSubhoroscope and
   * btnSubsubscribed are plain Buttons.
   */
  @NonNull
  public final MaterialCardView btnAns;

  @NonNull
  public final MaterialCardView btnAstrology;

  @NonNull
  public final MaterialCardView btnBook;

  @NonNull
  public final MaterialCardView btnForyou;

  @NonNull
  public final Button btnFreedaily;

  @NonNull
  public final Button btnFreehoroscope;

  @NonNull
  public final MaterialCardView btnMonth;

  @NonNull
  public final Button btnSubdaily;

  @NonNull
  public final Button btnSubhoroscope;

  @NonNull
  public final Button btnSubsubscribed;

  @NonNull
  public final MaterialCardView catview;

  @NonNull
  public final TextView codeName;

  @NonNull
  public final RelativeLayout expandableLayout;

  @NonNull
  public final ImageView imgSetting1;

  @NonNull
  public final TextView lblAddress;

  @NonNull
  public final TextView lblAddress1;

  @NonNull
  public final TextView lblAddressName;

  @NonNull
  public final TextView lblAddressName1;

  @NonNull
  public final TextView lblDate;

  @NonNull
  public final TextView lblDateName;

  @NonNull
  public final TextView lblName;

  @NonNull
  public final TextView lblNameName;

  @NonNull
  public final TextView lblService;

  @NonNull
  public final TextView lblTime1;

  @NonNull
  public final TextView lblTime1Name;

  @NonNull
  public final LinearLayout linerLayout;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView t4;

  @NonNull
  public final TextView t5;

  @NonNull
  public final ImageView textView2;

  /**
   * Declared as plain View, so callers get no widget-specific methods through it.
   */
  @NonNull
  public final View view;

  /**
   * Private and positional: it takes 34 parameters, 17 of them TextViews. Swapping two same-typed
   * arguments in bind, such as t2 and t3, still compiles but binds each field to the other view.
   */
  private ActivityHomeBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView btnAns,
      @NonNull MaterialCardView btnAstrology, @NonNull MaterialCardView btnBook,
      @NonNull MaterialCardView btnForyou, @NonNull Button btnFreedaily,
      @NonNull Button btnFreehoroscope, @NonNull MaterialCardView btnMonth,
      @NonNull Button btnSubdaily, @NonNull Button btnSubhoroscope, @NonNull Button btnSubsubscribed,
      @NonNull MaterialCardView catview, @NonNull TextView codeName,
      @NonNull RelativeLayout expandableLayout, @NonNull ImageView imgSetting1,
      @NonNull TextView lblAddress, @NonNull TextView lblAddress1,
      @NonNull TextView lblAddressName, @NonNull TextView lblAddressName1,
      @NonNull TextView lblDate, @NonNull TextView lblDateName, @NonNull TextView lblName,
      @NonNull TextView lblNameName, @NonNull TextView lblService, @NonNull TextView lblTime1,
      @NonNull TextView lblTime1Name, @NonNull LinearLayout linerLayout, @NonNull TextView t1,
      @NonNull TextView t2, @NonNull TextView t3, @NonNull TextView t4, @NonNull TextView t5,
      @NonNull ImageView textView2, @NonNull View view) {
    this.rootView = rootView;
    this.btnAns = btnAns;
    this.btnAstrology = btnAstrology;
    this.btnBook = btnBook;
    this.btnForyou = btnForyou;
    this.btnFreedaily = btnFreedaily;
    this.btnFreehoroscope = btnFreehoroscope;
    this.btnMonth = btnMonth;
    this.btnSubdaily = btnSubdaily;
    this.btnSubhoroscope = btnSubhoroscope;
    this.btnSubsubscribed = btnSubsubscribed;
    this.catview = catview;
    this.codeName = codeName;
    this.expandableLayout = expandableLayout;
    this.imgSetting1 = imgSetting1;
    this.lblAddress = lblAddress;
    this.lblAddress1 = lblAddress1;
    this.lblAddressName = lblAddressName;
    this.lblAddressName1 = lblAddressName1;
    this.lblDate = lblDate;
    this.lblDateName = lblDateName;
    this.lblName = lblName;
    this.lblNameName = lblNameName;
    this.lblService = lblService;
    this.lblTime1 = lblTime1;
    this.lblTime1Name = lblTime1Name;
    this.linerLayout = linerLayout;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.t4 = t4;
    this.t5 = t5;
    this.textView2 = textView2;
    this.view = view;
  }

  /**
   * Returns the top view, the same object passed to bind or created by inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes are not resolved against any container, and
   * the view is left unattached.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView afterwards still uses parent for layout parameters.
    // The binding wraps the inflated view, not parent, and parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be the top of an activity_home tree. Missing ids end in
   * NullPointerException, while a wrong widget type or a non-ConstraintLayout top view ends in
   * ClassCastException.
   */
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step sets id before searching, so a failed search leaves the right id to report.
      // findChildViewById returns the declared type, so a view with this id but a different class
      // fails with ClassCastException instead of the missing-view error.
      id = R.id.btn_ans;
      MaterialCardView btnAns = ViewBindings.findChildViewById(rootView, id);
      if (btnAns == null) {
        break missingId;
      }

      id = R.id.btn_astrology;
      MaterialCardView btnAstrology = ViewBindings.findChildViewById(rootView, id);
      if (btnAstrology == null) {
        break missingId;
      }

      id = R.id.btn_book;
      MaterialCardView btnBook = ViewBindings.findChildViewById(rootView, id);
      if (btnBook == null) {
        break missingId;
      }

      id = R.id.btn_foryou;
      MaterialCardView btnForyou = ViewBindings.findChildViewById(rootView, id);
      if (btnForyou == null) {
        break missingId;
      }

      id = R.id.btn_freedaily;
      Button btnFreedaily = ViewBindings.findChildViewById(rootView, id);
      if (btnFreedaily == null) {
        break missingId;
      }

      id = R.id.btn_freehoroscope;
      Button btnFreehoroscope = ViewBindings.findChildViewById(rootView, id);
      if (btnFreehoroscope == null) {
        break missingId;
      }

      id = R.id.btn_month;
      MaterialCardView btnMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnMonth == null) {
        break missingId;
      }

      id = R.id.btn_subdaily;
      Button btnSubdaily = ViewBindings.findChildViewById(rootView, id);
      if (btnSubdaily == null) {
        break missingId;
      }

      id = R.id.btn_subhoroscope;
      Button btnSubhoroscope = ViewBindings.findChildViewById(rootView, id);
      if (btnSubhoroscope == null) {
        break missingId;
      }

      id = R.id.btn_subsubscribed;
      Button btnSubsubscribed = ViewBindings.findChildViewById(rootView, id);
      if (btnSubsubscribed == null) {
        break missingId;
      }

      id = R.id.catview;
      MaterialCardView catview = ViewBindings.findChildViewById(rootView, id);
      if (catview == null) {
        break missingId;
      }

      id = R.id.code_name;
      TextView codeName = ViewBindings.findChildViewById(rootView, id);
      if (codeName == null) {
        break missingId;
      }

      id = R.id.expandable_layout;
      RelativeLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.img_setting1;
      ImageView imgSetting1 = ViewBindings.findChildViewById(rootView, id);
      if (imgSetting1 == null) {
        break missingId;
      }

      id = R.id.lbl_address;
      TextView lblAddress = ViewBindings.findChildViewById(rootView, id);
      if (lblAddress == null) {
        break missingId;
      }

      id = R.id.lbl_address1;
      TextView lblAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (lblAddress1 == null) {
        break missingId;
      }

      id = R.id.lbl_address_name;
      TextView lblAddressName = ViewBindings.findChildViewById(rootView, id);
      if (lblAddressName == null) {
        break missingId;
      }

      id = R.id.lbl_address_name1;
      TextView lblAddressName1 = ViewBindings.findChildViewById(rootView, id);
      if (lblAddressName1 == null) {
        break missingId;
      }

      id = R.id.lbl_date;
      TextView lblDate = ViewBindings.findChildViewById(rootView, id);
      if (lblDate == null) {
        break missingId;
      }

      id = R.id.lbl_date_name;
      TextView lblDateName = ViewBindings.findChildViewById(rootView, id);
      if (lblDateName == null) {
        break missingId;
      }

      id = R.id.lbl_name;
      TextView lblName = ViewBindings.findChildViewById(rootView, id);
      if (lblName == null) {
        break missingId;
      }

      id = R.id.lbl_name_name;
      TextView lblNameName = ViewBindings.findChildViewById(rootView, id);
      if (lblNameName == null) {
        break missingId;
      }

      id = R.id.lbl_service;
      TextView lblService = ViewBindings.findChildViewById(rootView, id);
      if (lblService == null) {
        break missingId;
      }

      id = R.id.lbl_time1;
      TextView lblTime1 = ViewBindings.findChildViewById(rootView, id);
      if (lblTime1 == null) {
        break missingId;
      }

      id = R.id.lbl_time1_name;
      TextView lblTime1Name = ViewBindings.findChildViewById(rootView, id);
      if (lblTime1Name == null) {
        break missingId;
      }

      id = R.id.liner_layout;
      LinearLayout linerLayout = ViewBindings.findChildViewById(rootView, id);
      if (linerLayout == null) {
        break missingId;
      }

      // Ids t1 to t5 are tried in order. If t3 is absent, the message names t3 even when t4 and t5
      // are absent too, because the block is left at the first gap.
      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t3;
      TextView t3 = ViewBindings.findChildViewById(rootView, id);
      if (t3 == null) {
        break missingId;
      }

      id = R.id.t4;
      TextView t4 = ViewBindings.findChildViewById(rootView, id);
      if (t4 == null) {
        break missingId;
      }

      id = R.id.t5;
      TextView t5 = ViewBindings.findChildViewById(rootView, id);
      if (t5 == null) {
        break missingId;
      }

      id = R.id.textView2;
      ImageView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.view;
      // The declared type is View, so any widget carrying this id passes this lookup.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView is cast only here, so a top view of another type passes all 33 lookups and then
      // fails with ClassCastException.
      return new ActivityHomeBinding((ConstraintLayout) rootView, btnAns, btnAstrology, btnBook,
          btnForyou, btnFreedaily, btnFreehoroscope, btnMonth, btnSubdaily, btnSubhoroscope,
          btnSubsubscribed, catview, codeName, expandableLayout, imgSetting1, lblAddress, lblAddress1,
          lblAddressName, lblAddressName1, lblDate, lblDateName, lblName, lblNameName, lblService,
          lblTime1, lblTime1Name, linerLayout, t1, t2, t3, t4, t5, textView2, view);
    }
    // id holds the first missing id. For example, an absent lbl_date yields a name ending in
    // id/lbl_date.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here makes a layout without a required id break at bind time, not later at some
    // field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
