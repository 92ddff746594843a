/*
 * Holds typed references into one layout_book view tree, a LinearLayout root with btnDown,
 * imageView, txtName and txtPrice, so callers skip repeated lookups. The inflate overloads build
 * the tree and hand its root to bind, which checks the four ids in order and throws
 * NullPointerException naming the first one absent.
 */
package com.lanretia.legacyastrology.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretia.legacyastrology.R;

public final class LayoutBookBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind fills it by casting, not by lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDown;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPrice;

  private LayoutBookBinding(@NonNull LinearLayout rootView, @NonNull Button btnDown,
      @NonNull ImageView imageView, @NonNull TextView txtName, @NonNull TextView txtPrice) {
    this.rootView = rootView;
    this.btnDown = btnDown;
    this.imageView = imageView;
    this.txtName = txtName;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the LinearLayout root bind casts; attaching,
    // if asked, happens just after.
    View root = inflater.inflate(R.layout.layout_book, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBookBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Order decides the error: with btn_down and txt_price both absent, only btn_down is named.
      id = R.id.btn_down;
      Button btnDown = ViewBindings.findChildViewById(rootView, id);
      if (btnDown == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after every lookup has
      // already passed.
      return new LayoutBookBinding((LinearLayout) rootView, btnDown, imageView, txtName, txtPrice);
    }
    // getResourceName gives the full form, e.g. com.lanretia.legacyastrology:id/txt_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
