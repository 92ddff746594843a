/*
 * Holds typed references to the six views of the activity_recovery layout, whose root is a
 * ConstraintLayout. inflate builds the tree and passes its root to bind, which looks up each id in
 * order and constructs the binding only when all are found. Otherwise bind throws a
 * NullPointerException naming the first absent id.
 */
package com.lanretia.legacyastrology.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanretia.legacyastrology.R;

public final class ActivityRecoveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All view fields are final and non-null, since the private constructor is called only after
   * every lookup has succeeded.
   */
  @NonNull
  public final Button btnCp;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextInputLayout lblname;

  /**
   * Typed ImageView, fetched by R.id.textView2.
   */
  @NonNull
  public final ImageView textView2;

  @NonNull
  public final TextInputEditText txtName;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so a binding can only be obtained through bind or inflate.
   */
  private ActivityRecoveryBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCp,
      @NonNull ImageView imgBack, @NonNull TextInputLayout lblname, @NonNull ImageView textView2,
      @NonNull TextInputEditText txtName, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCp = btnCp;
    this.imgBack = imgBack;
    this.lblname = lblname;
    this.textView2 = textView2;
    this.txtName = txtName;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams for the root, while attachToRoot false makes the call return
    // the inflated root itself.
    View root = inflater.inflate(R.layout.activity_recovery, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecoveryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break leaves id at the failed lookup's id and skips the return at the end of the block.
    missingId: {
      id = R.id.btn_cp;
      Button btnCp = ViewBindings.findChildViewById(rootView, id);
      if (btnCp == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lblname;
      TextInputLayout lblname = ViewBindings.findChildViewById(rootView, id);
      if (lblname == null) {
        break missingId;
      }

      id = R.id.textView2;
      ImageView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextInputEditText txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the bound root is a ConstraintLayout.
      return new ActivityRecoveryBinding((ConstraintLayout) rootView, btnCp, imgBack, lblname,
          textView2, txtName, txtTitle);
    }
    // getResourceName yields the id's full name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
