/*
 * Binds the activity_change layout to typed fields: one button, two images, a title text, and four
 * TextInputLayout and four TextInputEditText fields, all under a ConstraintLayout root. Instances
 * come only from bind, either directly or through the inflate overloads, which inflate
 * activity_change and then call bind. bind looks up all twelve ids in a fixed order. The first one
 * it cannot find stops the lookups, and its resource name goes into a NullPointerException.
 * Otherwise every view is passed to the private constructor, and none of the fields can be null
 * afterwards.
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

public final class ActivityChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCp;

  @NonNull
  public final ImageView imgBack;

  /**
   * The four TextInputLayout fields are looked up by their own ids, independently of the
   * TextInputEditText fields. bind never checks that a given edit text sits inside a given layout.
   */
  @NonNull
  public final TextInputLayout lblcp;

  @NonNull
  public final TextInputLayout lblcpn;

  @NonNull
  public final TextInputLayout lblcpncon;

  @NonNull
  public final TextInputLayout lblname;

  /**
   * This field is typed ImageView, so the element with id textView2 must be an ImageView, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView textView2;

  @NonNull
  public final TextInputEditText txtCp;

  @NonNull
  public final TextInputEditText txtCpn;

  @NonNull
  public final TextInputEditText txtCpncon;

  @NonNull
  public final TextInputEditText txtName;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so the only path to an instance is bind, which passes views only after each has
   * passed its null check.
   */
  private ActivityChangeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCp,
      @NonNull ImageView imgBack, @NonNull TextInputLayout lblcp, @NonNull TextInputLayout lblcpn,
      @NonNull TextInputLayout lblcpncon, @NonNull TextInputLayout lblname,
      @NonNull ImageView textView2, @NonNull TextInputEditText txtCp,
      @NonNull TextInputEditText txtCpn, @NonNull TextInputEditText txtCpncon,
      @NonNull TextInputEditText txtName, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCp = btnCp;
    this.imgBack = imgBack;
    this.lblcp = lblcp;
    this.lblcpn = lblcpn;
    this.lblcpncon = lblcpncon;
    this.lblname = lblname;
    this.textView2 = textView2;
    this.txtCp = txtCp;
    this.txtCpn = txtCpn;
    this.txtCpncon = txtCpncon;
    this.txtName = txtName;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, which is the usual form when the root is
    // later given to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to derive layout params; attachment happens below. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The lookup order decides which id is reported when several views are missing. If txt_cp and
    // txt_title were both absent, the break at txt_cp fires first, so the message names txt_cp.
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

      id = R.id.lblcp;
      TextInputLayout lblcp = ViewBindings.findChildViewById(rootView, id);
      if (lblcp == null) {
        break missingId;
      }

      id = R.id.lblcpn;
      TextInputLayout lblcpn = ViewBindings.findChildViewById(rootView, id);
      if (lblcpn == null) {
        break missingId;
      }

      id = R.id.lblcpncon;
      TextInputLayout lblcpncon = ViewBindings.findChildViewById(rootView, id);
      if (lblcpncon == null) {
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

      id = R.id.txt_cp;
      TextInputEditText txtCp = ViewBindings.findChildViewById(rootView, id);
      if (txtCp == null) {
        break missingId;
      }

      id = R.id.txt_cpn;
      TextInputEditText txtCpn = ViewBindings.findChildViewById(rootView, id);
      if (txtCpn == null) {
        break missingId;
      }

      id = R.id.txt_cpncon;
      TextInputEditText txtCpncon = ViewBindings.findChildViewById(rootView, id);
      if (txtCpncon == null) {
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

      // rootView is cast here instead of being looked up, so the view passed to bind must itself
      // be the ConstraintLayout.
      return new ActivityChangeBinding((ConstraintLayout) rootView, btnCp, imgBack, lblcp, lblcpn,
          lblcpncon, lblname, textView2, txtCp, txtCpn, txtCpncon, txtName, txtTitle);
    }
    // id still holds the value from the failed lookup because the break skipped every later
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
