/*
 * Holds typed references to the views of the activity_get_subscription layout, so callers reach
 * them without repeated lookups. Either inflate method builds the view tree and hands its top view
 * to bind. bind looks up each required child by id, stops at the first absent one and throws, and
 * otherwise passes them all to the private constructor. Every field is final and set once, so a
 * binding stays tied to one view tree for its whole life.
 */
package com.lanretia.legacyastrology.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretia.legacyastrology.R;

public final class ActivityGetSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView lblEnd;

  @NonNull
  public final TextView lblStart;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RecyclerView recySub;

  /**
   * Not found by id: bind fills it by casting the top view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView textView2;

  @NonNull
  public final TextView txtEnd;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtStart;

  /**
   * Private, so bind is the only way to get an instance. The arguments are positional and several
   * share a type, so their order must match the call in bind.
   */
  private ActivityGetSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBack, @NonNull LinearLayout layout, @NonNull TextView lblEnd,
      @NonNull TextView lblStart, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull RecyclerView recySub,
      @NonNull ConstraintLayout root, @NonNull ImageView textView2, @NonNull TextView txtEnd,
      @NonNull TextView txtName, @NonNull TextView txtStart) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.layout = layout;
    this.lblEnd = lblEnd;
    this.lblStart = lblStart;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.recySub = recySub;
    this.root = root;
    this.textView2 = textView2;
    this.txtEnd = txtEnd;
    this.txtName = txtName;
    this.txtStart = txtStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have nothing to be resolved against, and the
   * view is left unattached for the caller to place.
   */
  @NonNull
  public static ActivityGetSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards still lets parent supply the root's layout
    // parameters, and the binding always wraps the inflated view rather than parent. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_get_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout and must contain every listed id. The fixed lookup order
   * only decides which id is named when several are missing.
   */
  @NonNull
  public static ActivityGetSubscriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.lbl_end;
      TextView lblEnd = ViewBindings.findChildViewById(rootView, id);
      if (lblEnd == null) {
        break missingId;
      }

      id = R.id.lbl_start;
      TextView lblStart = ViewBindings.findChildViewById(rootView, id);
      if (lblStart == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.recy_sub;
      RecyclerView recySub = ViewBindings.findChildViewById(rootView, id);
      if (recySub == null) {
        break missingId;
      }

      // The root entry is the top view, so it is cast here rather than looked up. A top view of
      // another type raises ClassCastException before the remaining lookups run.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.textView2;
      ImageView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.txt_end;
      TextView txtEnd = ViewBindings.findChildViewById(rootView, id);
      if (txtEnd == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_start;
      TextView txtStart = ViewBindings.findChildViewById(rootView, id);
      if (txtStart == null) {
        break missingId;
      }

      return new ActivityGetSubscriptionBinding((ConstraintLayout) rootView, imgBack, layout,
          lblEnd, lblStart, linearLayout, linearLayout2, recySub, root, textView2, txtEnd, txtName,
          txtStart);
    }
    // id still holds the id that failed, and getResourceName turns it into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
