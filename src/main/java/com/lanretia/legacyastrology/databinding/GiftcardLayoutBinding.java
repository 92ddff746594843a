/*
 * Holds typed references into one giftcard_layout view tree so callers reach its button, edit
 * field, label, image and layouts without repeated id lookups. Both inflate overloads build the
 * views and pass the new root to bind, which can also wrap a tree inflated elsewhere. bind
 * resolves the required ids under the root in a fixed order and throws on the first one it cannot
 * find, so an instance exists only when every lookup succeeded.
 */
package com.lanretia.legacyastrology.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretia.legacyastrology.R;

public final class GiftcardLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSub;

  @NonNull
  public final ConstraintLayout layoutdialog;

  /**
   * Filled with the root view itself rather than by id lookup, so it can never be the id a
   * missing-view error names; it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutdialogContainer;

  @NonNull
  public final TextView lblGift;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final ImageView textView2;

  @NonNull
  public final EditText txtGift;

  /**
   * Only bind calls this, after all lookups have passed; every field is final and set once.
   */
  private GiftcardLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSub,
      @NonNull ConstraintLayout layoutdialog, @NonNull ConstraintLayout layoutdialogContainer,
      @NonNull TextView lblGift, @NonNull LinearLayout linearLayout3,
      @NonNull ImageView textView2, @NonNull EditText txtGift) {
    this.rootView = rootView;
    this.btnSub = btnSub;
    this.layoutdialog = layoutdialog;
    this.layoutdialogContainer = layoutdialogContainer;
    this.lblGift = lblGift;
    this.linearLayout3 = linearLayout3;
    this.textView2 = textView2;
    this.txtGift = txtGift;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftcardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftcardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, which bind needs, while
    // the parent still supplies its layout params.
    View root = inflater.inflate(R.layout.giftcard_layout, parent, false);
    // Attaching is done by hand instead; true with a null parent throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftcardLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so if btn_sub and lbl_gift are both absent, only btn_sub is
      // reported.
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

      // A root that is not a ConstraintLayout throws ClassCastException here rather than reaching
      // the missing-id message.
      ConstraintLayout layoutdialogContainer = (ConstraintLayout) rootView;

      id = R.id.lbl_gift;
      TextView lblGift = ViewBindings.findChildViewById(rootView, id);
      if (lblGift == null) {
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

      id = R.id.txt_gift;
      EditText txtGift = ViewBindings.findChildViewById(rootView, id);
      if (txtGift == null) {
        break missingId;
      }

      return new GiftcardLayoutBinding((ConstraintLayout) rootView, btnSub, layoutdialog,
          layoutdialogContainer, lblGift, linearLayout3, textView2, txtGift);
    }
    // Turns the last id tried into its full name, e.g. com.lanretia.legacyastrology:id/btn_sub
    // when btn_sub was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
