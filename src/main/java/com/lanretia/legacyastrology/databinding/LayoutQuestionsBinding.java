/*
 * Turns an inflated layout_questions view tree, whose root is a CardView, into one object with
 * typed references to its views. Both inflate overloads end in bind, and a caller that already has
 * the root can call bind directly. bind finds twelve child views by id and reuses the root itself
 * as cardView. It then hands them all to the private constructor, so the binding never looks
 * anything up again and reflects the tree as it was at bind time.
 */
package com.lanretia.legacyastrology.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretia.legacyastrology.R;

/**
 * Instances come only from bind, because the constructor is private, so every instance has passed
 * bind's checks for missing views.
 */
public final class LayoutQuestionsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills this from the same rootView it casts for cardView, so the two
   * fields hold one object.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView askDate;

  @NonNull
  public final TextView askDate1;

  @NonNull
  public final Button btnP;

  /**
   * Not found by id: bind casts the root to fill this field, so it is the view getRoot returns,
   * not a child of it.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView codeName;

  @NonNull
  public final TextView content;

  @NonNull
  public final RelativeLayout expandableLayout;

  @NonNull
  public final LinearLayout linerLayout;

  @NonNull
  public final LinearLayout showData;

  @NonNull
  public final TextView txtP;

  @NonNull
  public final TextView txtP1;

  @NonNull
  public final TextView txtQtype;

  /**
   * Typed as plain View, so callers need a cast before using any widget-specific method on it.
   */
  @NonNull
  public final View vie;

  /**
   * Only stores references. All null checks happen in bind before this runs, which is why every
   * parameter can be marked NonNull.
   */
  private LayoutQuestionsBinding(@NonNull CardView rootView, @NonNull TextView askDate,
      @NonNull TextView askDate1, @NonNull Button btnP, @NonNull CardView cardView,
      @NonNull TextView codeName, @NonNull TextView content,
      @NonNull RelativeLayout expandableLayout, @NonNull LinearLayout linerLayout,
      @NonNull LinearLayout showData, @NonNull TextView txtP, @NonNull TextView txtP1,
      @NonNull TextView txtQtype, @NonNull View vie) {
    this.rootView = rootView;
    this.askDate = askDate;
    this.askDate1 = askDate1;
    this.btnP = btnP;
    this.cardView = cardView;
    this.codeName = codeName;
    this.content = content;
    this.expandableLayout = expandableLayout;
    this.linerLayout = linerLayout;
    this.showData = showData;
    this.txtP = txtP;
    this.txtP1 = txtP1;
    this.txtQtype = txtQtype;
    this.vie = vie;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no container to build layout params from and the root is
   * left unattached for the caller to add.
   */
  @NonNull
  public static LayoutQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToRoot false, so it returns the inflated root itself
   * rather than parent, while a non-null parent still supplies layout params. A true
   * attachToParent needs a non-null parent, because parent.addView is called on it directly.
   */
  @NonNull
  public static LayoutQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_questions, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if bind then throws for a missing view, the root is
      // already added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the CardView root of layout_questions: the casts below throw
   * ClassCastException for any other type. Ids are searched only inside this tree, so views with
   * the same id in other layouts cannot be picked up.
   */
  @NonNull
  public static LayoutQuestionsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Each step writes id before its lookup, so the value of id at a break identifies the failing
    // view. For example, if ask_date and ask_date1 are found but btn_p is not, the third break
    // fires with id equal to R.id.btn_p and the nine later lookups never run.
    missingId: {
      id = R.id.ask_date;
      TextView askDate = ViewBindings.findChildViewById(rootView, id);
      if (askDate == null) {
        break missingId;
      }

      id = R.id.ask_date1;
      TextView askDate1 = ViewBindings.findChildViewById(rootView, id);
      if (askDate1 == null) {
        break missingId;
      }

      id = R.id.btn_p;
      Button btnP = ViewBindings.findChildViewById(rootView, id);
      if (btnP == null) {
        break missingId;
      }

      // The root is taken as is rather than looked up. A root of any other type fails here with
      // ClassCastException, after the first three lookups and before the rest.
      CardView cardView = (CardView) rootView;

      id = R.id.code_name;
      TextView codeName = ViewBindings.findChildViewById(rootView, id);
      if (codeName == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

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

      id = R.id.show_data;
      LinearLayout showData = ViewBindings.findChildViewById(rootView, id);
      if (showData == null) {
        break missingId;
      }

      id = R.id.txt_p;
      TextView txtP = ViewBindings.findChildViewById(rootView, id);
      if (txtP == null) {
        break missingId;
      }

      id = R.id.txt_p1;
      TextView txtP1 = ViewBindings.findChildViewById(rootView, id);
      if (txtP1 == null) {
        break missingId;
      }

      id = R.id.txt_qtype;
      TextView txtQtype = ViewBindings.findChildViewById(rootView, id);
      if (txtQtype == null) {
        break missingId;
      }

      id = R.id.vie;
      View vie = ViewBindings.findChildViewById(rootView, id);
      if (vie == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. rootView is cast again for the
      // root field, so that field and cardView end up as the same object.
      return new LayoutQuestionsBinding((CardView) rootView, askDate, askDate1, btnP, cardView,
          codeName, content, expandableLayout, linerLayout, showData, txtP, txtP1, txtQtype, vie);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, so
    // the message ends with something like :id/btn_p instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so neither bind nor inflate ever
    // gives callers a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
