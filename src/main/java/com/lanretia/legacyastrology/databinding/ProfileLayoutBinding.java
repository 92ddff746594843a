/*
 * Wraps the profile_layout view tree, whose root is a ConstraintLayout, in a holder with typed
 * references to its inner layouts and text views. Both inflate overloads end in bind. bind finds
 * nine children by id and uses the root itself as layoutdialogContainer, then passes everything to
 * the private constructor. Several ids here, such as layoutdialog, linearLayout3, txt_message and
 * txt_title, have the same names as ids in other dialog layouts. Lookups are limited to this root,
 * so each binding only sees its own tree.
 */
package com.lanretia.legacyastrology.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretia.legacyastrology.R;

public final class ProfileLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the id layout, which bind looks up first.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layoutFb;

  /**
   * A child found by id, distinct from layoutdialogContainer, which is the root.
   */
  @NonNull
  public final ConstraintLayout layoutdialog;

  /**
   * Filled from the root in bind rather than by lookup, so it is the same view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutdialogContainer;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView txtFacebook;

  @NonNull
  public final TextView txtFaq;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtYoutube;

  /**
   * Only assigns fields. Every non-null check has already been done in bind.
   */
  private ProfileLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout layout,
      @NonNull LinearLayout layoutFb, @NonNull ConstraintLayout layoutdialog,
      @NonNull ConstraintLayout layoutdialogContainer, @NonNull LinearLayout linearLayout3,
      @NonNull TextView txtFacebook, @NonNull TextView txtFaq, @NonNull TextView txtMessage,
      @NonNull TextView txtTitle, @NonNull TextView txtYoutube) {
    this.rootView = rootView;
    this.layout = layout;
    this.layoutFb = layoutFb;
    this.layoutdialog = layoutdialog;
    this.layoutdialogContainer = layoutdialogContainer;
    this.linearLayout3 = linearLayout3;
    this.txtFacebook = txtFacebook;
    this.txtFaq = txtFaq;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
    this.txtYoutube = txtYoutube;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is called with attachToRoot false, so the returned root is the inflated view even
   * when parent is given. parent only supplies layout params unless attachToParent is true, and
   * then it must be non-null for addView.
   */
  @NonNull
  public static ProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // id is set before each lookup, so a break leaves it on the failing view. For example, if
    // layout and layout_fb are found but layoutdialog is missing, id is R.id.layoutdialog at the
    // throw and the six later lookups are skipped.
    missingId: {
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_fb;
      LinearLayout layoutFb = ViewBindings.findChildViewById(rootView, id);
      if (layoutFb == null) {
        break missingId;
      }

      id = R.id.layoutdialog;
      ConstraintLayout layoutdialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutdialog == null) {
        break missingId;
      }

      // Cast in the middle of the lookups. A root that is not a ConstraintLayout gets through the
      // first three lookups and then throws ClassCastException here.
      ConstraintLayout layoutdialogContainer = (ConstraintLayout) rootView;

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.txt_facebook;
      TextView txtFacebook = ViewBindings.findChildViewById(rootView, id);
      if (txtFacebook == null) {
        break missingId;
      }

      id = R.id.txt_faq;
      TextView txtFaq = ViewBindings.findChildViewById(rootView, id);
      if (txtFaq == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_youtube;
      TextView txtYoutube = ViewBindings.findChildViewById(rootView, id);
      if (txtYoutube == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root is cast again for the root field,
      // so that field and layoutdialogContainer hold one object.
      return new ProfileLayoutBinding((ConstraintLayout) rootView, layout, layoutFb, layoutdialog,
          layoutdialogContainer, linearLayout3, txtFacebook, txtFaq, txtMessage, txtTitle,
          txtYoutube);
    }
    // getResourceName maps the numeric id to a package:id/entry name, so the message is readable,
    // for example ending in :id/txt_faq.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
