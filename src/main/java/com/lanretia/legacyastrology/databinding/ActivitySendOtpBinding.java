/*
 * Holds typed references to seven views of the activity_send_otp layout, built by bind only after
 * every lookup succeeds. The inflate overloads inflate the layout detached, optionally add it to a
 * parent, and then call bind. bind searches for each ID in a fixed order and throws a
 * NullPointerException that names the first ID it cannot find. The root and layoutdialog are both
 * ConstraintLayouts but separate fields, and getRoot returns the outer one.
 */
package com.lanretia.legacyastrology.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretia.legacyastrology.R;

public final class ActivitySendOtpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGetotp;

  /**
   * A ConstraintLayout found under the root and distinct from rootView; it is looked up by ID like
   * any other child.
   */
  @NonNull
  public final ConstraintLayout layoutdialog;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtEntermobile;

  @NonNull
  public final EditText txtInputmobile;

  @NonNull
  public final TextView txtOtpinfo;

  @NonNull
  public final TextView txtTitle;

  private ActivitySendOtpBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGetotp,
      @NonNull ConstraintLayout layoutdialog, @NonNull ProgressBar progressBar,
      @NonNull TextView txtEntermobile, @NonNull EditText txtInputmobile,
      @NonNull TextView txtOtpinfo, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnGetotp = btnGetotp;
    this.layoutdialog = layoutdialog;
    this.progressBar = progressBar;
    this.txtEntermobile = txtEntermobile;
    this.txtInputmobile = txtInputmobile;
    this.txtOtpinfo = txtOtpinfo;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses the same detach-then-add order as ActivitySectorQuestionBinding; attachToParent true
   * requires a non-null parent.
   */
  @NonNull
  public static ActivitySendOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_send_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendOtpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each miss breaks out with id set to the missing ID. For example, a layout without
    // txt_otpinfo fails after btn_getotp through txt_inputmobile are found, and the message names
    // txt_otpinfo.
    missingId: {
      id = R.id.btn_getotp;
      Button btnGetotp = ViewBindings.findChildViewById(rootView, id);
      if (btnGetotp == null) {
        break missingId;
      }

      id = R.id.layoutdialog;
      ConstraintLayout layoutdialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutdialog == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txt_entermobile;
      TextView txtEntermobile = ViewBindings.findChildViewById(rootView, id);
      if (txtEntermobile == null) {
        break missingId;
      }

      id = R.id.txt_inputmobile;
      EditText txtInputmobile = ViewBindings.findChildViewById(rootView, id);
      if (txtInputmobile == null) {
        break missingId;
      }

      id = R.id.txt_otpinfo;
      TextView txtOtpinfo = ViewBindings.findChildViewById(rootView, id);
      if (txtOtpinfo == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast needs the layout's outer element to be a ConstraintLayout, separate from the
      // nested layoutdialog child.
      return new ActivitySendOtpBinding((ConstraintLayout) rootView, btnGetotp, layoutdialog,
          progressBar, txtEntermobile, txtInputmobile, txtOtpinfo, txtTitle);
    }
    // Converts the failed ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
