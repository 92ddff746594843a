/*
 * Binds the activity_subdailyhoroscopempt layout to typed fields, so callers reach its views
 * without repeated id lookups. Both inflate overloads inflate the layout and hand its root to
 * bind. bind resolves each required child by id in a fixed order and passes them all to the
 * private constructor. If any view is absent, binding stops with a NullPointerException naming the
 * first missing id, so a returned binding always holds every view. The root must be a
 * ConstraintLayout, and it is stored both as the root and as layoutdialogContainer.
 */
package com.lanretia.legacyastrology.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretia.legacyastrology.R;

/**
 * A view binding for the {@code activity_subdailyhoroscopempt.xml}
 * layout file.
 */
public final class ActivitySubdailyhoroscopemptBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same object that it also stores in layoutdialogContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDayNameZodiac;

  @NonNull
  public final Button btnSub;

  @NonNull
  public final CardView card09;

  @NonNull
  public final CardView cardParent;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutEdate;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final LinearLayout layoutSdate;

  /**
   * Not found by id: it is the root view itself after a cast, so it is the same instance as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout layoutdialogContainer;

  @NonNull
  public final TextView lbl09;

  @NonNull
  public final TextView lblPackage;

  @NonNull
  public final TextView lblPackagenote;

  @NonNull
  public final TextView lblmptph;

  @NonNull
  public final TextView lblname;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final RadioButton rdomptdaily99;

  @NonNull
  public final RadioButton rdomptmontly1999;

  @NonNull
  public final RadioButton rdomptweekly599;

  @NonNull
  public final ImageView textView2;

  @NonNull
  public final TextView txtAbttnc;

  @NonNull
  public final TextView txtLink;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtMessage2;

  @NonNull
  public final TextView txtMptonly;

  @NonNull
  public final EditText txtPhone;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so the only way to get an instance is bind, directly or through inflate, which
   * supplies a non-null view for every parameter; the fields are final and are never reassigned.
   */
  private ActivitySubdailyhoroscopemptBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDayNameZodiac, @NonNull Button btnSub, @NonNull CardView card09,
      @NonNull CardView cardParent, @NonNull ImageView imgBack, @NonNull LinearLayout layoutEdate,
      @NonNull LinearLayout layoutPrice, @NonNull LinearLayout layoutSdate,
      @NonNull ConstraintLayout layoutdialogContainer, @NonNull TextView lbl09,
      @NonNull TextView lblPackage, @NonNull TextView lblPackagenote, @NonNull TextView lblmptph,
      @NonNull TextView lblname, @NonNull LinearLayout linearLayout3,
      @NonNull RadioButton rdomptdaily99, @NonNull RadioButton rdomptmontly1999,
      @NonNull RadioButton rdomptweekly599, @NonNull ImageView textView2,
      @NonNull TextView txtAbttnc, @NonNull TextView txtLink, @NonNull TextView txtMessage,
      @NonNull TextView txtMessage2, @NonNull TextView txtMptonly, @NonNull EditText txtPhone,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnDayNameZodiac = btnDayNameZodiac;
    this.btnSub = btnSub;
    this.card09 = card09;
    this.cardParent = cardParent;
    this.imgBack = imgBack;
    this.layoutEdate = layoutEdate;
    this.layoutPrice = layoutPrice;
    this.layoutSdate = layoutSdate;
    this.layoutdialogContainer = layoutdialogContainer;
    this.lbl09 = lbl09;
    this.lblPackage = lblPackage;
    this.lblPackagenote = lblPackagenote;
    this.lblmptph = lblmptph;
    this.lblname = lblname;
    this.linearLayout3 = linearLayout3;
    this.rdomptdaily99 = rdomptdaily99;
    this.rdomptmontly1999 = rdomptmontly1999;
    this.rdomptweekly599 = rdomptweekly599;
    this.textView2 = textView2;
    this.txtAbttnc = txtAbttnc;
    this.txtLink = txtLink;
    this.txtMessage = txtMessage;
    this.txtMessage2 = txtMessage2;
    this.txtMptonly = txtMptonly;
    this.txtPhone = txtPhone;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view that bind received, typed as ConstraintLayout rather than plain View.
    return rootView;
  }

  @NonNull
  public static ActivitySubdailyhoroscopemptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubdailyhoroscopemptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false: with true, LayoutInflater would return the parent
    // instead of the layout root, and bind would then search and cast the wrong view. The parent
    // is still passed so the root receives layout params generated by it.
    View root = inflater.inflate(R.layout.activity_subdailyhoroscopempt, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, so attachToParent true requires a non-null
      // parent, since addView is called on it directly.
      parent.addView(root);
    }
    // bind can still throw here if a required id is absent, and by then the view may already have
    // been added to parent.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in the same order as the constructor parameters and
   * stops at the first one that is not found. For example, if both btn_sub and txt_title are
   * absent, only btn_sub is reported, because it is checked first.
   */
  @NonNull
  public static ActivitySubdailyhoroscopemptBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each lookup stores its id in id first, so a break leaves exactly the failed id for the
      // message after the block.
      id = R.id.btn_dayNameZodiac;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id; the result is assigned to the declared type, so a view of another class under this id
      // throws ClassCastException.
      Button btnDayNameZodiac = ViewBindings.findChildViewById(rootView, id);
      if (btnDayNameZodiac == null) {
        break missingId;
      }

      id = R.id.btn_sub;
      Button btnSub = ViewBindings.findChildViewById(rootView, id);
      if (btnSub == null) {
        break missingId;
      }

      id = R.id.card_09;
      CardView card09 = ViewBindings.findChildViewById(rootView, id);
      if (card09 == null) {
        break missingId;
      }

      id = R.id.card_parent;
      CardView cardParent = ViewBindings.findChildViewById(rootView, id);
      if (cardParent == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_edate;
      LinearLayout layoutEdate = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdate == null) {
        break missingId;
      }

      id = R.id.layout_price;
      LinearLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.layout_sdate;
      LinearLayout layoutSdate = ViewBindings.findChildViewById(rootView, id);
      if (layoutSdate == null) {
        break missingId;
      }

      // The root is not looked up, so id is left unchanged here; the cast throws
      // ClassCastException when rootView is not a ConstraintLayout, and no later lookup runs.
      ConstraintLayout layoutdialogContainer = (ConstraintLayout) rootView;

      id = R.id.lbl09;
      TextView lbl09 = ViewBindings.findChildViewById(rootView, id);
      if (lbl09 == null) {
        break missingId;
      }

      id = R.id.lbl_package;
      TextView lblPackage = ViewBindings.findChildViewById(rootView, id);
      if (lblPackage == null) {
        break missingId;
      }

      id = R.id.lbl_packagenote;
      TextView lblPackagenote = ViewBindings.findChildViewById(rootView, id);
      if (lblPackagenote == null) {
        break missingId;
      }

      id = R.id.lblmptph;
      TextView lblmptph = ViewBindings.findChildViewById(rootView, id);
      if (lblmptph == null) {
        break missingId;
      }

      id = R.id.lblname;
      TextView lblname = ViewBindings.findChildViewById(rootView, id);
      if (lblname == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.rdomptdaily99;
      RadioButton rdomptdaily99 = ViewBindings.findChildViewById(rootView, id);
      if (rdomptdaily99 == null) {
        break missingId;
      }

      id = R.id.rdomptmontly1999;
      RadioButton rdomptmontly1999 = ViewBindings.findChildViewById(rootView, id);
      if (rdomptmontly1999 == null) {
        break missingId;
      }

      id = R.id.rdomptweekly599;
      RadioButton rdomptweekly599 = ViewBindings.findChildViewById(rootView, id);
      if (rdomptweekly599 == null) {
        break missingId;
      }

      id = R.id.textView2;
      ImageView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.txt_abttnc;
      TextView txtAbttnc = ViewBindings.findChildViewById(rootView, id);
      if (txtAbttnc == null) {
        break missingId;
      }

      id = R.id.txt_link;
      TextView txtLink = ViewBindings.findChildViewById(rootView, id);
      if (txtLink == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txt_message2;
      TextView txtMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage2 == null) {
        break missingId;
      }

      id = R.id.txt_mptonly;
      TextView txtMptonly = ViewBindings.findChildViewById(rootView, id);
      if (txtMptonly == null) {
        break missingId;
      }

      // txt_phone must be an EditText; a view of any other class under that id fails the
      // assignment on this line.
      id = R.id.txt_phone;
      EditText txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all constructor arguments are non-null;
      // rootView is cast again for the root field.
      return new ActivitySubdailyhoroscopemptBinding((ConstraintLayout) rootView, btnDayNameZodiac,
          btnSub, card09, cardParent, imgBack, layoutEdate, layoutPrice, layoutSdate,
          layoutdialogContainer, lbl09, lblPackage, lblPackagenote, lblmptph, lblname,
          linearLayout3, rdomptdaily99, rdomptmontly1999, rdomptweekly599, textView2, txtAbttnc,
          txtLink, txtMessage, txtMessage2, txtMptonly, txtPhone, txtTitle);
    }
    // Runs only after a break, with id still holding the id of the failed lookup; getResourceName
    // turns it into a name of the form package:id/entry, for example ending in id/btn_sub.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind never yields a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
