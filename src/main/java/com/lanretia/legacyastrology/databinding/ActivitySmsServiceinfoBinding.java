/*
 * Gives typed access to the nine views of the activity_sms_serviceinfo layout. A caller inflates
 * through one of the inflate methods or binds an existing root; either way, bind looks up every
 * view by id in a fixed order. It returns a binding only if all nine are present, otherwise it
 * throws with the first missing id's resource name, so a caller never holds a partly filled
 * binding.
 */
package com.lanretia.legacyastrology.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretia.legacyastrology.R;

public final class ActivitySmsServiceinfoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the root to ConstraintLayout before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDayNameZodiac;

  @NonNull
  public final Button btnService;

  @NonNull
  public final CardView cardService;

  @NonNull
  public final ImageView imgAppbar;

  @NonNull
  public final ImageView imgBack;

  /**
   * rdoDayname and rdoZodiac are looked up as separate views; the binding holds no reference to
   * any group that might contain them.
   */
  @NonNull
  public final RadioButton rdoDayname;

  @NonNull
  public final RadioButton rdoZodiac;

  @NonNull
  public final TextView txtService;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private so that bind, which null-checks each view first, is the only way to construct an
   * instance. The parameter order must match the argument list in bind.
   */
  private ActivitySmsServiceinfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDayNameZodiac, @NonNull Button btnService, @NonNull CardView cardService,
      @NonNull ImageView imgAppbar, @NonNull ImageView imgBack, @NonNull RadioButton rdoDayname,
      @NonNull RadioButton rdoZodiac, @NonNull TextView txtService, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnDayNameZodiac = btnDayNameZodiac;
    this.btnService = btnService;
    this.cardService = cardService;
    this.imgAppbar = imgAppbar;
    this.imgBack = imgBack;
    this.rdoDayname = rdoDayname;
    this.rdoZodiac = rdoZodiac;
    this.txtService = txtService;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes are not applied as layout params and the
   * view is left detached.
   */
  @NonNull
  public static ActivitySmsServiceinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsServiceinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that this call returns the layout root and not the parent, which
    // bind needs. The parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_sms_serviceinfo, parent, false);
    if (attachToParent) {
      // addView is called on parent directly, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind a root inflated elsewhere, as long as the root is a ConstraintLayout and holds all
   * nine ids below it.
   */
  @NonNull
  public static ActivitySmsServiceinfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Falling out of this block means a lookup failed, and id holds the id being searched at that
    // moment.
    missingId: {
      // Order matters for error reporting. For example, if card_service and txt_title are both
      // absent, the block is left at card_service after two successful lookups, and txt_title is
      // never searched.
      id = R.id.btn_dayNameZodiac;
      Button btnDayNameZodiac = ViewBindings.findChildViewById(rootView, id);
      if (btnDayNameZodiac == null) {
        break missingId;
      }

      id = R.id.btn_service;
      Button btnService = ViewBindings.findChildViewById(rootView, id);
      if (btnService == null) {
        break missingId;
      }

      id = R.id.card_service;
      CardView cardService = ViewBindings.findChildViewById(rootView, id);
      if (cardService == null) {
        break missingId;
      }

      id = R.id.img_appbar;
      ImageView imgAppbar = ViewBindings.findChildViewById(rootView, id);
      if (imgAppbar == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rdo_dayname;
      RadioButton rdoDayname = ViewBindings.findChildViewById(rootView, id);
      if (rdoDayname == null) {
        break missingId;
      }

      id = R.id.rdo_zodiac;
      RadioButton rdoZodiac = ViewBindings.findChildViewById(rootView, id);
      if (rdoZodiac == null) {
        break missingId;
      }

      id = R.id.txt_service;
      TextView txtService = ViewBindings.findChildViewById(rootView, id);
      if (txtService == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is another view type, even when
      // every child was found.
      return new ActivitySmsServiceinfoBinding((ConstraintLayout) rootView, btnDayNameZodiac,
          btnService, cardService, imgAppbar, imgBack, rdoDayname, rdoZodiac, txtService, txtTitle);
    }
    // Turns the failing id into its full package:type/entry name for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
