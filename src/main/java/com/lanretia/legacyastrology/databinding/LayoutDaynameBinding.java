/*
 * Holds typed references into one layout_dayname view tree, a ConstraintLayout root with
 * linearLayout4, listviewDayname and txtTitle2. The inflate overloads build the tree and pass its
 * root to bind, which finds the three ids in order and throws on the first one absent.
 */
package com.lanretia.legacyastrology.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretia.legacyastrology.R;

public final class LayoutDaynameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final ListView listviewDayname;

  @NonNull
  public final TextView txtTitle2;

  /**
   * Only bind calls this; each view is stored once in a final field.
   */
  private LayoutDaynameBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout4, @NonNull ListView listviewDayname,
      @NonNull TextView txtTitle2) {
    this.rootView = rootView;
    this.linearLayout4 = linearLayout4;
    this.listviewDayname = listviewDayname;
    this.txtTitle2 = txtTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDaynameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDaynameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; returning the root itself, not the parent, is why
    // attachToRoot stays false.
    View root = inflater.inflate(R.layout.layout_dayname, parent, false);
    // True with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDaynameBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // With linearLayout4 missing, the two later ids are never checked and the error names
      // linearLayout4.
      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.listview_dayname;
      ListView listviewDayname = ViewBindings.findChildViewById(rootView, id);
      if (listviewDayname == null) {
        break missingId;
      }

      id = R.id.txt_title2;
      TextView txtTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle2 == null) {
        break missingId;
      }

      // The root is cast only after all three lookups pass, so a wrong root class throws
      // ClassCastException rather than the missing-view error.
      return new LayoutDaynameBinding((ConstraintLayout) rootView, linearLayout4, listviewDayname,
          txtTitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
