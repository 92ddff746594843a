/*
 * Wraps the messagedialog view tree, whose root is a ConstraintLayout, in a holder with two
 * buttons, a title and message text view, and two inner layouts. Both inflate overloads end in
 * bind. bind finds six children by id and reuses the root as layoutdialogContainer before
 * constructing the holder, so the root is reachable both through getRoot and through that field.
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

public final class MessagedialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSub;

  @NonNull
  public final Button btnSub1;

  /**
   * A child found by the id layoutdialog, a separate view from layoutdialogContainer, which is the
   * root itself.
   */
  @NonNull
  public final ConstraintLayout layoutdialog;

  /**
   * Not looked up: bind fills it from the root, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutdialogContainer;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTitle;

  private MessagedialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSub,
      @NonNull Button btnSub1, @NonNull ConstraintLayout layoutdialog,
      @NonNull ConstraintLayout layoutdialogContainer, @NonNull LinearLayout linearLayout3,
      @NonNull TextView txtMessage, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnSub = btnSub;
    this.btnSub1 = btnSub1;
    this.layoutdialog = layoutdialog;
    this.layoutdialogContainer = layoutdialogContainer;
    this.linearLayout3 = linearLayout3;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagedialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates without attaching and then calls parent.addView when asked, so a true
   * attachToParent needs a non-null parent. The returned binding's root is the dialog view, not
   * parent.
   */
  @NonNull
  public static MessagedialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.messagedialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagedialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Lookups run in declaration order. For example, if btn_sub is present but btn_sub1 is not,
    // the second break fires with id equal to R.id.btn_sub1, and the four later lookups are
    // skipped.
    missingId: {
      id = R.id.btn_sub;
      Button btnSub = ViewBindings.findChildViewById(rootView, id);
      if (btnSub == null) {
        break missingId;
      }

      id = R.id.btn_sub1;
      Button btnSub1 = ViewBindings.findChildViewById(rootView, id);
      if (btnSub1 == null) {
        break missingId;
      }

      id = R.id.layoutdialog;
      ConstraintLayout layoutdialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutdialog == null) {
        break missingId;
      }

      // The root is cast here, between the lookups. A root that is not a ConstraintLayout passes
      // the first three lookups and then throws ClassCastException here.
      ConstraintLayout layoutdialogContainer = (ConstraintLayout) rootView;

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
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

      // Reached only when all six lookups returned non-null. The root is cast a second time for
      // the root field, so that field and layoutdialogContainer are the same object.
      return new MessagedialogBinding((ConstraintLayout) rootView, btnSub, btnSub1, layoutdialog,
          layoutdialogContainer, linearLayout3, txtMessage, txtTitle);
    }
    // Converts the failing numeric id into its resource name, so the message ends with something
    // like :id/btn_sub1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
