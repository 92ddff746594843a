/*
 * Holds typed references into one layout_payment_all view tree: a ConstraintLayout root with an
 * inner constraintLayout, linearLayout3, six RadioButtons, txtTitle and btnSub. The inflate
 * overloads build the tree and hand its root to bind, which can also wrap a tree inflated
 * elsewhere. bind resolves ten ids under the root in a fixed order and throws NullPointerException
 * naming the first one absent; the root itself is also exposed as layoutdialogContainer without a
 * lookup.
 */
package com.lanretia.legacyastrology.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretia.legacyastrology.R;

public final class LayoutPaymentAllBinding implements ViewBinding {
  /**
   * Returned by getRoot; layoutdialogContainer holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSub;

  /**
   * A nested layout found by id, distinct from the root held in rootView and
   * layoutdialogContainer.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout layoutdialogContainer;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * The six RadioButtons are bound independently; nothing here links them or tracks which one is
   * checked.
   */
  @NonNull
  public final RadioButton rdokpay;

  @NonNull
  public final RadioButton rdompt;

  @NonNull
  public final RadioButton rdomy;

  @NonNull
  public final RadioButton rdomytel;

  @NonNull
  public final RadioButton rdoooredoo;

  @NonNull
  public final RadioButton rdotelenor;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this; six same-typed RadioButton parameters sit side by side, so a swapped
   * pair would still compile and must be kept in field order.
   */
  private LayoutPaymentAllBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSub,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout layoutdialogContainer,
      @NonNull LinearLayout linearLayout3, @NonNull RadioButton rdokpay,
      @NonNull RadioButton rdompt, @NonNull RadioButton rdomy, @NonNull RadioButton rdomytel,
      @NonNull RadioButton rdoooredoo, @NonNull RadioButton rdotelenor, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnSub = btnSub;
    this.constraintLayout = constraintLayout;
    this.layoutdialogContainer = layoutdialogContainer;
    this.linearLayout3 = linearLayout3;
    this.rdokpay = rdokpay;
    this.rdompt = rdompt;
    this.rdomy = rdomy;
    this.rdomytel = rdomytel;
    this.rdoooredoo = rdoooredoo;
    this.rdotelenor = rdotelenor;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root that bind casts, while the
    // parent still supplies its layout params.
    View root = inflater.inflate(R.layout.layout_payment_all, parent, false);
    // True with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentAllBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids are tried in this order and the first miss is reported: if rdompt is absent, only the
      // four lookups before it ran and the error names rdompt.
      id = R.id.btn_sub;
      Button btnSub = ViewBindings.findChildViewById(rootView, id);
      if (btnSub == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // Cast from the root with no lookup, so a root of another class throws ClassCastException
      // here rather than the missing-view error.
      ConstraintLayout layoutdialogContainer = (ConstraintLayout) rootView;

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.rdokpay;
      RadioButton rdokpay = ViewBindings.findChildViewById(rootView, id);
      if (rdokpay == null) {
        break missingId;
      }

      id = R.id.rdompt;
      RadioButton rdompt = ViewBindings.findChildViewById(rootView, id);
      if (rdompt == null) {
        break missingId;
      }

      id = R.id.rdomy;
      RadioButton rdomy = ViewBindings.findChildViewById(rootView, id);
      if (rdomy == null) {
        break missingId;
      }

      id = R.id.rdomytel;
      RadioButton rdomytel = ViewBindings.findChildViewById(rootView, id);
      if (rdomytel == null) {
        break missingId;
      }

      id = R.id.rdoooredoo;
      RadioButton rdoooredoo = ViewBindings.findChildViewById(rootView, id);
      if (rdoooredoo == null) {
        break missingId;
      }

      id = R.id.rdotelenor;
      RadioButton rdotelenor = ViewBindings.findChildViewById(rootView, id);
      if (rdotelenor == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView is cast again here, giving the same object as layoutdialogContainer.
      return new LayoutPaymentAllBinding((ConstraintLayout) rootView, btnSub, constraintLayout,
          layoutdialogContainer, linearLayout3, rdokpay, rdompt, rdomy, rdomytel, rdoooredoo,
          rdotelenor, txtTitle);
    }
    // id holds the last id tried, so getResourceName returns e.g.
    // com.lanretia.legacyastrology:id/rdotelenor when that button was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
