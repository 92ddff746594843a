/*
 * Binds the six child views of the activity_language_selector layout to final fields under a
 * ConstraintLayout root. inflate creates the tree and passes its top view to bind, which checks
 * each id in a fixed order. bind throws on the first one absent, and otherwise builds the binding
 * through the private constructor.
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

public final class ActivityLanguageSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final CardView cardLanguage;

  /**
   * The two radio buttons are separate fields; nothing in this class ties their checked states
   * together.
   */
  @NonNull
  public final RadioButton rdoLanguageEnglish;

  @NonNull
  public final RadioButton rdoLanguageMyanmar;

  /**
   * Lookups return the declared type, so the view with id textView must be an ImageView or bind
   * throws ClassCastException.
   */
  @NonNull
  public final ImageView textView;

  @NonNull
  public final TextView textlanguageselect;

  /**
   * Private, so instances come only from bind. The two RadioButton parameters share a type, so
   * swapping them at the call would compile yet mislabel English and Myanmar.
   */
  private ActivityLanguageSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContinue, @NonNull CardView cardLanguage,
      @NonNull RadioButton rdoLanguageEnglish, @NonNull RadioButton rdoLanguageMyanmar,
      @NonNull ImageView textView, @NonNull TextView textlanguageselect) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.cardLanguage = cardLanguage;
    this.rdoLanguageEnglish = rdoLanguageEnglish;
    this.rdoLanguageMyanmar = rdoLanguageMyanmar;
    this.textView = textView;
    this.textlanguageselect = textlanguageselect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout parameters without attaching; the view is added only when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_language_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides the error. If card_language and textView are both absent, the message
   * names card_language.
   */
  @NonNull
  public static ActivityLanguageSelectorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.card_language;
      CardView cardLanguage = ViewBindings.findChildViewById(rootView, id);
      if (cardLanguage == null) {
        break missingId;
      }

      id = R.id.rdo_language_english;
      RadioButton rdoLanguageEnglish = ViewBindings.findChildViewById(rootView, id);
      if (rdoLanguageEnglish == null) {
        break missingId;
      }

      id = R.id.rdo_language_myanmar;
      RadioButton rdoLanguageMyanmar = ViewBindings.findChildViewById(rootView, id);
      if (rdoLanguageMyanmar == null) {
        break missingId;
      }

      id = R.id.textView;
      ImageView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textlanguageselect;
      TextView textlanguageselect = ViewBindings.findChildViewById(rootView, id);
      if (textlanguageselect == null) {
        break missingId;
      }

      // rootView is cast only after all six lookups succeed, so a top view of the wrong type
      // surfaces here as ClassCastException.
      return new ActivityLanguageSelectorBinding((ConstraintLayout) rootView, btnContinue,
          cardLanguage, rdoLanguageEnglish, rdoLanguageMyanmar, textView, textlanguageselect);
    }
    // id holds the first id that failed; getResourceName turns it into a package:type/name string
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
