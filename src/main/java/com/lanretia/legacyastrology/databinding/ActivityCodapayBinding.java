/*
 * Binds the activity_codapay layout, whose single required child is the WebView
 * web_view_online_payment, together with its ConstraintLayout root. The inflate overloads inflate
 * the layout and forward its root to bind. bind returns the binding when the WebView is found and
 * otherwise throws a NullPointerException naming its id.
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

public final class ActivityCodapayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child view exposed. Loading content into it is left to the code that holds this
   * binding.
   */
  @NonNull
  public final WebView webViewOnlinePayment;

  private ActivityCodapayBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityCodapayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodapayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent. Either way, bind receives the same inflated
    // root.
    View root = inflater.inflate(R.layout.activity_codapay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodapayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.web_view_online_payment;
      WebView webViewOnlinePayment = ViewBindings.findChildViewById(rootView, id);
      if (webViewOnlinePayment == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with ClassCastException if the layout's top element is
      // another type.
      return new ActivityCodapayBinding((ConstraintLayout) rootView, webViewOnlinePayment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
