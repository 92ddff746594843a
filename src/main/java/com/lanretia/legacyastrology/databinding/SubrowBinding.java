/*
 * Holds typed references to the views of the subrow layout, whose root is a CardView. Either
 * inflate overload creates the view tree and passes it to bind, which looks up each required child
 * by ID and builds the holder. bind can also be called directly on a view inflated elsewhere. The
 * private constructor sets every final field once, so a holder always refers to one fixed view
 * tree.
 */
package com.lanretia.legacyastrology.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretia.legacyastrology.R;

public final class SubrowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout expandableLayout;

  @NonNull
  public final LinearLayout linerLayout;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final View vie;

  private SubrowBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull RelativeLayout expandableLayout, @NonNull LinearLayout linerLayout,
      @NonNull TextView txtDate, @NonNull TextView txtMessage, @NonNull View vie) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.expandableLayout = expandableLayout;
    this.linerLayout = linerLayout;
    this.txtDate = txtDate;
    this.txtMessage = txtMessage;
    this.vie = vie;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubrowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed to inflate so layout parameters can be resolved against it, but
    // attaching is done separately below. With attachToParent true, a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.subrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubrowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Before each lookup, id is set to the ID being searched, so a null result breaks out with id
    // naming the first missing view. For example, a missing txt_date skips the txt_message and vie
    // lookups and reports txt_date.
    missingId: {
      // The root itself is exposed as cardView, so cardView and getRoot() return the same object.
      // A root that is not a CardView fails here with ClassCastException before any lookup runs.
      CardView cardView = (CardView) rootView;

      id = R.id.expandable_layout;
      RelativeLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.liner_layout;
      LinearLayout linerLayout = ViewBindings.findChildViewById(rootView, id);
      if (linerLayout == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.vie;
      View vie = ViewBindings.findChildViewById(rootView, id);
      if (vie == null) {
        break missingId;
      }

      return new SubrowBinding((CardView) rootView, cardView, expandableLayout, linerLayout,
          txtDate, txtMessage, vie);
    }
    // getResourceName turns the numeric ID left in id into its resource name, so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
