/*
 * Binds the activity_free_daily_horoscope layout: a ConstraintLayout root with a back image, three
 * LinearLayouts, a RecyclerView and six TextViews. Callers get an instance through inflate, which
 * inflates the layout and calls bind, or through bind on an existing tree. bind looks up each id
 * in a fixed order and throws a NullPointerException naming the first one that is missing. The
 * public root field is not looked up by id. It is the same ConstraintLayout object as the private
 * rootView that getRoot returns.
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

public final class ActivityFreeDailyHoroscopeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Only the view is bound here. Giving it an adapter and layout manager is up to the code that
   * holds this binding.
   */
  @NonNull
  public final RecyclerView recySub;

  /**
   * Same object as rootView. It is exposed as a public field because the layout's root element has
   * an id of its own.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * This field is typed ImageView, so the element with id textView2 must be an ImageView, or bind
   * throws ClassCastException on assignment.
   */
  @NonNull
  public final ImageView textView2;

  @NonNull
  public final TextView txtEnd;

  @NonNull
  public final TextView txtEnddate;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtStart;

  @NonNull
  public final TextView txtStartdate;

  @NonNull
  public final TextView txtView;

  /**
   * Receives the same ConstraintLayout twice, as rootView and as root, so both fields always point
   * to one view.
   */
  private ActivityFreeDailyHoroscopeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBack, @NonNull LinearLayout layout, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull RecyclerView recySub,
      @NonNull ConstraintLayout root, @NonNull ImageView textView2, @NonNull TextView txtEnd,
      @NonNull TextView txtEnddate, @NonNull TextView txtName, @NonNull TextView txtStart,
      @NonNull TextView txtStartdate, @NonNull TextView txtView) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.layout = layout;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.recySub = recySub;
    this.root = root;
    this.textView2 = textView2;
    this.txtEnd = txtEnd;
    this.txtEnddate = txtEnddate;
    this.txtName = txtName;
    this.txtStart = txtStart;
    this.txtStartdate = txtStartdate;
    this.txtView = txtView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreeDailyHoroscopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeDailyHoroscopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Gives parent to the inflater only for layout params. Attachment is done explicitly below,
    // and that requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_free_daily_horoscope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreeDailyHoroscopeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run from img_back to txt_view, and the first null stops them. For example, if
    // recy_sub is absent, none of the TextView ids is ever queried and the message names recy_sub.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.recy_sub;
      RecyclerView recySub = ViewBindings.findChildViewById(rootView, id);
      if (recySub == null) {
        break missingId;
      }

      // No null check is needed, because this is the view passed to bind. If that view is not a
      // ConstraintLayout, this cast throws ClassCastException before any later lookup.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.textView2;
      ImageView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.txt_end;
      TextView txtEnd = ViewBindings.findChildViewById(rootView, id);
      if (txtEnd == null) {
        break missingId;
      }

      id = R.id.txt_enddate;
      TextView txtEnddate = ViewBindings.findChildViewById(rootView, id);
      if (txtEnddate == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_start;
      TextView txtStart = ViewBindings.findChildViewById(rootView, id);
      if (txtStart == null) {
        break missingId;
      }

      id = R.id.txt_startdate;
      TextView txtStartdate = ViewBindings.findChildViewById(rootView, id);
      if (txtStartdate == null) {
        break missingId;
      }

      id = R.id.txt_view;
      TextView txtView = ViewBindings.findChildViewById(rootView, id);
      if (txtView == null) {
        break missingId;
      }

      // Reached only after all twelve id lookups returned non-null, so every field of the new
      // binding is set.
      return new ActivityFreeDailyHoroscopeBinding((ConstraintLayout) rootView, imgBack, layout,
          linearLayout, linearLayout2, recySub, root, textView2, txtEnd, txtEnddate, txtName,
          txtStart, txtStartdate, txtView);
    }
    // id holds the failed lookup because each break skips the assignments that follow it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
