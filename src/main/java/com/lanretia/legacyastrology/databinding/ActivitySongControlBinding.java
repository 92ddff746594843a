/*
 * Gives typed access to the two views of the activity_song_control layout, a player view and a
 * text view under a LinearLayout root. The inflate methods produce the root and pass it to bind,
 * which looks up both views by id and either builds the binding or throws, naming the first id
 * missing.
 */
package com.lanretia.legacyastrology.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.lanretia.legacyastrology.R;

public final class ActivitySongControlBinding implements ViewBinding {
  /**
   * Typed LinearLayout, matching the cast in bind; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * An ExoPlayer UI PlayerView.
   */
  @NonNull
  public final PlayerView exoplay;

  @NonNull
  public final TextView txtName;

  /**
   * Private so that only bind, after both lookups succeed, creates instances.
   */
  private ActivitySongControlBinding(@NonNull LinearLayout rootView, @NonNull PlayerView exoplay,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.exoplay = exoplay;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySongControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySongControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that this call returns the layout root itself; addView below then
    // attaches it, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_song_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySongControlBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If exoplay is missing, the block is left before txt_name is searched, so only exoplay is
    // reported.
    missingId: {
      id = R.id.exoplay;
      PlayerView exoplay = ViewBindings.findChildViewById(rootView, id);
      if (exoplay == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivitySongControlBinding((LinearLayout) rootView, exoplay, txtName);
    }
    // The full resource name of the missing id is placed in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
