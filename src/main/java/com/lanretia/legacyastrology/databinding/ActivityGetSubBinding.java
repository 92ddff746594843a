/*
 * Binds the activity_get_sub layout: a ConstraintLayout root with a back image, two LinearLayouts,
 * two ListViews and three TextViews. The inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each id in order and builds the binding, or throws a NullPointerException
 * naming the first id it could not find. The public root field is the same object as the private
 * rootView, taken by a cast rather than a lookup.
 */
package com.lanretia.legacyastrology.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretia.legacyastrology.R;

public final class ActivityGetSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView lblDayname;

  @NonNull
  public final TextView lblZodiac;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * The two ListView fields are bound with no adapter. Filling them is left to whoever holds the
   * binding.
   */
  @NonNull
  public final ListView listSubDay;

  @NonNull
  public final ListView listSubZodiac;

  /**
   * Refers to the same ConstraintLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * This field is typed ImageView, so the layout element with id textView2 must be an ImageView,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView textView2;

  @NonNull
  public final TextView txtName;

  /**
   * Private, so instances are built only in bind, after each view has passed its null check.
   */
  private ActivityGetSubBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBack,
      @NonNull LinearLayout layout, @NonNull TextView lblDayname, @NonNull TextView lblZodiac,
      @NonNull LinearLayout linearLayout2, @NonNull ListView listSubDay,
      @NonNull ListView listSubZodiac, @NonNull ConstraintLayout root,
      @NonNull ImageView textView2, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.layout = layout;
    this.lblDayname = lblDayname;
    this.lblZodiac = lblZodiac;
    this.linearLayout2 = linearLayout2;
    this.listSubDay = listSubDay;
    this.listSubZodiac = listSubZodiac;
    this.root = root;
    this.textView2 = textView2;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is required when attachToParent is true, since addView is called on it
    // before bind.
    View root = inflater.inflate(R.layout.activity_get_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetSubBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The first missing id ends the lookups. For example, if list_sub_day is absent,
    // list_sub_zodiac and the later ids are never queried.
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

      id = R.id.lbl_dayname;
      TextView lblDayname = ViewBindings.findChildViewById(rootView, id);
      if (lblDayname == null) {
        break missingId;
      }

      id = R.id.lbl_zodiac;
      TextView lblZodiac = ViewBindings.findChildViewById(rootView, id);
      if (lblZodiac == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.list_sub_day;
      ListView listSubDay = ViewBindings.findChildViewById(rootView, id);
      if (listSubDay == null) {
        break missingId;
      }

      id = R.id.list_sub_zodiac;
      ListView listSubZodiac = ViewBindings.findChildViewById(rootView, id);
      if (listSubZodiac == null) {
        break missingId;
      }

      // Not an id lookup, so it has no null check. The cast throws ClassCastException if the given
      // view is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.textView2;
      ImageView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // rootView and root are the same object and are passed as separate arguments.
      return new ActivityGetSubBinding((ConstraintLayout) rootView, imgBack, layout, lblDayname,
          lblZodiac, linearLayout2, listSubDay, listSubZodiac, root, textView2, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
