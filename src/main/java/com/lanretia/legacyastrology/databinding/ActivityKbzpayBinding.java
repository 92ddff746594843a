/*
 * Binds the single WebView of the activity_kbzpay layout under a ConstraintLayout root. bind
 * checks the one id directly, throwing NullPointerException with its resource name if absent.
 * inflate always binds the inflated view, not parent.
 */
package com.lanretia.legacyastrology.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretia.legacyastrology.R;

public final class ActivityKbzpayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView webViewOnlinePayment;

  private ActivityKbzpayBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView webViewOnlinePayment) {
    this.rootView = rootView;
    this.webViewOnlinePayment = webViewOnlinePayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKbzpayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKbzpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view manually after inflating keeps parent's layout parameters; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_kbzpay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKbzpayBinding bind(@NonNull View rootView) {
    int id = R.id.web_view_online_payment;
    WebView webViewOnlinePayment = ViewBindings.findChildViewById(rootView, id);
    // With only one required view, a plain check replaces the labeled block the multi-view
    // bindings use, since id never changes.
    if (webViewOnlinePayment == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the top view to be a ConstraintLayout, or bind fails with
    // ClassCastException.
    return new ActivityKbzpayBinding((ConstraintLayout) rootView, webViewOnlinePayment);
  }
}
