/*
 * Holds typed references to the btnDown button, the imageView image and the txtName text inside
 * the LinearLayout root of R.layout.layout_pbook. inflate loads the layout and hands it to bind,
 * which finds the three children by id before calling the private constructor.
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

public final class LayoutPbookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDown;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView txtName;

  private LayoutPbookBinding(@NonNull LinearLayout rootView, @NonNull Button btnDown,
      @NonNull ImageView imageView, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.btnDown = btnDown;
    this.imageView = imageView;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null; the root is attached only by addView,
    // after the inflater has used parent for layout params.
    View root = inflater.inflate(R.layout.layout_pbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPbookBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.btn_down;
      // Searches below rootView; a null result leaves the block with id set to btn_down.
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

      // The cast needs a LinearLayout root and throws ClassCastException otherwise, and it runs
      // only after all three children are found.
      return new LayoutPbookBinding((LinearLayout) rootView, btnDown, imageView, txtName);
    }
    // id holds the first missing view's id; the message is the prefix plus its full resource name,
    // for example "com.lanretia.legacyastrology:id/txt_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
