/*
 * Provides typed references to the nine child views of the activity_book layout and to its root.
 * inflate builds the view tree and passes the root to bind. bind finds each child by id and
 * creates an instance only when all are present. A missing child ends in a NullPointerException
 * that carries its resource name, and getRoot returns the top-level ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretia.legacyastrology.R;

public final class ActivityBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bar1;

  @NonNull
  public final View bar2;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final RecyclerView recyBook;

  @NonNull
  public final ImageView textView2;

  @NonNull
  public final TextView txtBook;

  @NonNull
  public final TextView txtPbook;

  @NonNull
  public final TextView txtView;

  /**
   * Private, so every instance comes from bind after each of the nine children has been found.
   */
  private ActivityBookBinding(@NonNull ConstraintLayout rootView, @NonNull View bar1,
      @NonNull View bar2, @NonNull ImageView imgBack, @NonNull LinearLayout linearLayout4,
      @NonNull RecyclerView recyBook, @NonNull ImageView textView2, @NonNull TextView txtBook,
      @NonNull TextView txtPbook, @NonNull TextView txtView) {
    this.rootView = rootView;
    this.bar1 = bar1;
    this.bar2 = bar2;
    this.imgBack = imgBack;
    this.linearLayout4 = linearLayout4;
    this.recyBook = recyBook;
    this.textView2 = textView2;
    this.txtBook = txtBook;
    this.txtPbook = txtPbook;
    this.txtView = txtView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no layout params, and the view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the returned view as the layout root rather than the
    // parent; a given parent still shapes its layout params.
    View root = inflater.inflate(R.layout.activity_book, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups follow ASCII order of the id names, bar1 through txt_view, and stop at the first
      // missing one, so only that one is reported.
      id = R.id.bar1;
      View bar1 = ViewBindings.findChildViewById(rootView, id);
      if (bar1 == null) {
        break missingId;
      }

      id = R.id.bar2;
      View bar2 = ViewBindings.findChildViewById(rootView, id);
      if (bar2 == null) {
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

      id = R.id.recy_book;
      // Typed as RecyclerView; a different view class under this id makes the assignment throw
      // ClassCastException.
      RecyclerView recyBook = ViewBindings.findChildViewById(rootView, id);
      if (recyBook == null) {
        break missingId;
      }

      id = R.id.textView2;
      ImageView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.txt_book;
      TextView txtBook = ViewBindings.findChildViewById(rootView, id);
      if (txtBook == null) {
        break missingId;
      }

      id = R.id.txt_pbook;
      TextView txtPbook = ViewBindings.findChildViewById(rootView, id);
      if (txtPbook == null) {
        break missingId;
      }

      id = R.id.txt_view;
      TextView txtView = ViewBindings.findChildViewById(rootView, id);
      if (txtView == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level view is a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new ActivityBookBinding((ConstraintLayout) rootView, bar1, bar2, imgBack, linearLayout4,
          recyBook, textView2, txtBook, txtPbook, txtView);
    }
    // Converts the id to a readable name for the message, for example
    // "com.lanretia.legacyastrology:id/recy_book".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps callers from ever holding a binding with missing
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
