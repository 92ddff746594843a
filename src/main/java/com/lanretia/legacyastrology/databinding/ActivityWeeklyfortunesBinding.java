/*
 * Binds the views of the activity_weeklyfortunes layout to typed fields. The inflate overloads
 * build the tree and pass its root to bind. bind looks up seven children by id in order and
 * constructs the binding only if every one is found. Otherwise it throws with the first missing
 * view's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretia.legacyastrology.R;

public final class ActivityWeeklyfortunesBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to ConstraintLayout, so the layout root
   * must be that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final ImageView textView2;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitle1;

  /**
   * Private, so instances exist only after bind has found all seven views.
   */
  private ActivityWeeklyfortunesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull ImageView imgBack, @NonNull LinearLayout linearLayout4,
      @NonNull ImageView textView2, @NonNull TextView txtMessage, @NonNull TextView txtTitle,
      @NonNull TextView txtTitle1) {
    this.rootView = rootView;
    this.image = image;
    this.imgBack = imgBack;
    this.linearLayout4 = linearLayout4;
    this.textView2 = textView2;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
    this.txtTitle1 = txtTitle1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeeklyfortunesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeeklyfortunesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here. The parent only supplies layout parameters,
    // and addView below attaches when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_weeklyfortunes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeeklyfortunesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves the id of the first missing view for
    // the error message.
    missingId: {
      id = R.id.image;
      // findChildViewById searches below rootView. The result is cast to ImageView on assignment,
      // so a view of another class with this id throws ClassCastException.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.textView2;
      ImageView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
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

      id = R.id.txt_title1;
      TextView txtTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle1 == null) {
        break missingId;
      }

      // Reached only if no lookup broke out.
      return new ActivityWeeklyfortunesBinding((ConstraintLayout) rootView, image, imgBack,
          linearLayout4, textView2, txtMessage, txtTitle, txtTitle1);
    }
    // Resolves the failing id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
