/*
 * Gives typed access to the views of the activity_setting layout, so callers need no id lookups of
 * their own. A caller either inflates the layout through one of the inflate methods, which end in
 * bind, or passes an already inflated root straight to bind. bind looks up 27 child views by id in
 * a fixed order and builds the object only when every one is found; otherwise it throws, naming
 * the first id that was missing. All fields are final and set once, so a binding keeps pointing at
 * the same views for as long as it lives.
 */
package com.lanretia.legacyastrology.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lanretia.legacyastrology.R;

/**
 * Implementing ViewBinding lets getRoot be handed to code that only knows the interface, such as
 * whatever installs the root as an activity's content.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the same object that was passed to bind,
   * already cast to ConstraintLayout there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is non-null on any instance, because bind throws before construction
   * if a lookup fails. The declared type must match the widget in the layout, since the generic
   * lookup result is assigned to it and a different class fails with ClassCastException inside
   * bind.
   */
  @NonNull
  public final MaterialCardView btnChangep;

  @NonNull
  public final MaterialCardView btnFaq;

  @NonNull
  public final MaterialCardView btnLogin;

  @NonNull
  public final MaterialCardView btnProfile;

  @NonNull
  public final MaterialCardView btnProfile1;

  @NonNull
  public final MaterialCardView btnSupport;

  @NonNull
  public final MaterialCardView btnTnc;

  @NonNull
  public final MaterialCardView btnTopup1;

  @NonNull
  public final MaterialCardView btnTopup2;

  @NonNull
  public final MaterialCardView catview1;

  @NonNull
  public final MaterialCardView catviewfont;

  @NonNull
  public final TextView changep;

  @NonNull
  public final TextView darkmode;

  @NonNull
  public final TextView faQuestion;

  @NonNull
  public final RadioButton font1;

  @NonNull
  public final RadioButton font2;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView profile;

  @NonNull
  public final TextView profile1;

  @NonNull
  public final RadioGroup rdogroup;

  @NonNull
  public final TextView support;

  @NonNull
  public final Switch swtDark;

  /**
   * Holds an ImageView despite its name, so only ImageView methods apply to it.
   */
  @NonNull
  public final ImageView textView2;

  @NonNull
  public final TextView tnc;

  @NonNull
  public final TextView topup1;

  @NonNull
  public final TextView topup2;

  /**
   * Private so that bind is the only way to get an instance, and bind has already null-checked
   * every argument. The argument order must stay in step with the list in bind's return statement.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnChangep, @NonNull MaterialCardView btnFaq,
      @NonNull MaterialCardView btnLogin, @NonNull MaterialCardView btnProfile,
      @NonNull MaterialCardView btnProfile1, @NonNull MaterialCardView btnSupport,
      @NonNull MaterialCardView btnTnc, @NonNull MaterialCardView btnTopup1,
      @NonNull MaterialCardView btnTopup2, @NonNull MaterialCardView catview1,
      @NonNull MaterialCardView catviewfont, @NonNull TextView changep, @NonNull TextView darkmode,
      @NonNull TextView faQuestion, @NonNull RadioButton font1, @NonNull RadioButton font2,
      @NonNull ImageView imgBack, @NonNull TextView logout, @NonNull TextView profile,
      @NonNull TextView profile1, @NonNull RadioGroup rdogroup, @NonNull TextView support,
      @NonNull Switch swtDark, @NonNull ImageView textView2, @NonNull TextView tnc,
      @NonNull TextView topup1, @NonNull TextView topup2) {
    this.rootView = rootView;
    this.btnChangep = btnChangep;
    this.btnFaq = btnFaq;
    this.btnLogin = btnLogin;
    this.btnProfile = btnProfile;
    this.btnProfile1 = btnProfile1;
    this.btnSupport = btnSupport;
    this.btnTnc = btnTnc;
    this.btnTopup1 = btnTopup1;
    this.btnTopup2 = btnTopup2;
    this.catview1 = catview1;
    this.catviewfont = catviewfont;
    this.changep = changep;
    this.darkmode = darkmode;
    this.faQuestion = faQuestion;
    this.font1 = font1;
    this.font2 = font2;
    this.imgBack = imgBack;
    this.logout = logout;
    this.profile = profile;
    this.profile1 = profile1;
    this.rdogroup = rdogroup;
    this.support = support;
    this.swtDark = swtDark;
    this.textView2 = textView2;
    this.tnc = tnc;
    this.topup1 = topup1;
    this.topup2 = topup2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout root typed as ConstraintLayout rather than plain View, so callers can use
    // it as a layout without casting.
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into layout
    // params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true. The parent is still used
    // to build the root's layout params, but attaching is done by addView below, so that inflate
    // returns the layout root itself, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    // Can throw NullPointerException if the inflated layout lacks any required id.
    return bind(root);
  }

  /**
   * Works on any root whose subtree holds the required ids, whether it came from inflate or was
   * inflated elsewhere.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup jumps past the return to the code after this block, with id still holding
    // the id being searched. A full pass returns from inside the block, so the lines after it run
    // only on failure.
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, if both btn_faq and
      // logout are absent, the block is left at btn_faq, logout is never searched, and only
      // btn_faq appears in the message.
      id = R.id.btn_changep;
      MaterialCardView btnChangep = ViewBindings.findChildViewById(rootView, id);
      if (btnChangep == null) {
        break missingId;
      }

      id = R.id.btn_faq;
      MaterialCardView btnFaq = ViewBindings.findChildViewById(rootView, id);
      if (btnFaq == null) {
        break missingId;
      }

      id = R.id.btn_login;
      MaterialCardView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_profile;
      MaterialCardView btnProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnProfile == null) {
        break missingId;
      }

      id = R.id.btn_profile1;
      MaterialCardView btnProfile1 = ViewBindings.findChildViewById(rootView, id);
      if (btnProfile1 == null) {
        break missingId;
      }

      id = R.id.btn_support;
      MaterialCardView btnSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnSupport == null) {
        break missingId;
      }

      id = R.id.btn_tnc;
      MaterialCardView btnTnc = ViewBindings.findChildViewById(rootView, id);
      if (btnTnc == null) {
        break missingId;
      }

      id = R.id.btn_topup1;
      MaterialCardView btnTopup1 = ViewBindings.findChildViewById(rootView, id);
      if (btnTopup1 == null) {
        break missingId;
      }

      id = R.id.btn_topup2;
      MaterialCardView btnTopup2 = ViewBindings.findChildViewById(rootView, id);
      if (btnTopup2 == null) {
        break missingId;
      }

      id = R.id.catview1;
      MaterialCardView catview1 = ViewBindings.findChildViewById(rootView, id);
      if (catview1 == null) {
        break missingId;
      }

      id = R.id.catviewfont;
      MaterialCardView catviewfont = ViewBindings.findChildViewById(rootView, id);
      if (catviewfont == null) {
        break missingId;
      }

      id = R.id.changep;
      TextView changep = ViewBindings.findChildViewById(rootView, id);
      if (changep == null) {
        break missingId;
      }

      id = R.id.darkmode;
      TextView darkmode = ViewBindings.findChildViewById(rootView, id);
      if (darkmode == null) {
        break missingId;
      }

      id = R.id.faQuestion;
      TextView faQuestion = ViewBindings.findChildViewById(rootView, id);
      if (faQuestion == null) {
        break missingId;
      }

      id = R.id.font1;
      RadioButton font1 = ViewBindings.findChildViewById(rootView, id);
      if (font1 == null) {
        break missingId;
      }

      id = R.id.font2;
      RadioButton font2 = ViewBindings.findChildViewById(rootView, id);
      if (font2 == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.profile;
      TextView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.profile1;
      TextView profile1 = ViewBindings.findChildViewById(rootView, id);
      if (profile1 == null) {
        break missingId;
      }

      id = R.id.rdogroup;
      RadioGroup rdogroup = ViewBindings.findChildViewById(rootView, id);
      if (rdogroup == null) {
        break missingId;
      }

      id = R.id.support;
      TextView support = ViewBindings.findChildViewById(rootView, id);
      if (support == null) {
        break missingId;
      }

      id = R.id.swt_dark;
      Switch swtDark = ViewBindings.findChildViewById(rootView, id);
      if (swtDark == null) {
        break missingId;
      }

      id = R.id.textView2;
      ImageView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tnc;
      TextView tnc = ViewBindings.findChildViewById(rootView, id);
      if (tnc == null) {
        break missingId;
      }

      id = R.id.topup1;
      TextView topup1 = ViewBindings.findChildViewById(rootView, id);
      if (topup1 == null) {
        break missingId;
      }

      id = R.id.topup2;
      TextView topup2 = ViewBindings.findChildViewById(rootView, id);
      if (topup2 == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a ConstraintLayout; any other root type
      // throws ClassCastException here, even after every child was found.
      return new ActivitySettingBinding((ConstraintLayout) rootView, btnChangep, btnFaq, btnLogin,
          btnProfile, btnProfile1, btnSupport, btnTnc, btnTopup1, btnTopup2, catview1, catviewfont,
          changep, darkmode, faQuestion, font1, font2, imgBack, logout, profile, profile1, rdogroup,
          support, swtDark, textView2, tnc, topup1, topup2);
    }
    // getResourceName turns the integer id into its full package:type/entry name, which makes the
    // message readable. The local variable may share the label's name because Java keeps labels in
    // a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers handling a missing view must catch NullPointerException, since that is the type
    // thrown here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
