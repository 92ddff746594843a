/*
 * Gives typed references to the views of the activity_answer layout. inflate builds the view tree
 * and hands its root to bind. bind looks up each required child by id and wraps them with the root
 * in a new instance only if every one is found. A layout lacking any of them ends in a
 * NullPointerException that names the first missing view. getRoot returns the top-level
 * ConstraintLayout that holds them.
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

public final class ActivityAnswerBinding implements ViewBinding {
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
  public final RecyclerView recyAnswer;

  @NonNull
  public final ImageView textView2;

  @NonNull
  public final TextView txtQ;

  @NonNull
  public final TextView txtType;

  @NonNull
  public final TextView txtView;

  /**
   * Private, so every instance comes from bind after all nine child views have been checked
   * non-null.
   */
  private ActivityAnswerBinding(@NonNull ConstraintLayout rootView, @NonNull View bar1,
      @NonNull View bar2, @NonNull ImageView imgBack, @NonNull LinearLayout linearLayout4,
      @NonNull RecyclerView recyAnswer, @NonNull ImageView textView2, @NonNull TextView txtQ,
      @NonNull TextView txtType, @NonNull TextView txtView) {
    this.rootView = rootView;
    this.bar1 = bar1;
    this.bar2 = bar2;
    this.imgBack = imgBack;
    this.linearLayout4 = linearLayout4;
    this.recyAnswer = recyAnswer;
    this.textView2 = textView2;
    this.txtQ = txtQ;
    this.txtType = txtType;
    this.txtView = txtView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to build layout params from, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, while a
    // non-null parent still supplies layout params; attaching is left to addView below.
    View root = inflater.inflate(R.layout.activity_answer, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in ASCII order of the id names, so when several views are missing the error
      // names the first of them in that order.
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

      id = R.id.recy_answer;
      RecyclerView recyAnswer = ViewBindings.findChildViewById(rootView, id);
      if (recyAnswer == null) {
        break missingId;
      }

      id = R.id.textView2;
      ImageView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.txt_q;
      TextView txtQ = ViewBindings.findChildViewById(rootView, id);
      if (txtQ == null) {
        break missingId;
      }

      id = R.id.txt_type;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      id = R.id.txt_view;
      TextView txtView = ViewBindings.findChildViewById(rootView, id);
      if (txtView == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a ConstraintLayout; passing bind any
      // other root throws ClassCastException.
      return new ActivityAnswerBinding((ConstraintLayout) rootView, bar1, bar2, imgBack,
          linearLayout4, recyAnswer, textView2, txtQ, txtType, txtView);
    }
    // Turns the numeric id into a readable name for the message, for example
    // "com.lanretia.legacyastrology:id/txt_q".
    String missingId = rootView.getResources().getResourceName(id);
    // A failure is thrown rather than returned as null, so callers never get a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
