/*
 * Holds typed references into one layout_answer view tree rooted at a CardView, so callers reach
 * its date labels, text fields, the btnPdf and btnSound button pairs, btnDown, audioFile, the
 * inner layouts and vie without repeated lookups. Both inflate overloads build the tree and pass
 * its root to bind, which can also wrap a tree inflated elsewhere. bind checks twenty-two ids
 * under the root one by one in a fixed order and throws on the first miss, so an instance is built
 * only when every lookup succeeded.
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

public final class LayoutAnswerBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind stores the same CardView in cardView, so the two always
   * refer to one object.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView askDate;

  @NonNull
  public final TextView askDateTitle;

  @NonNull
  public final Button audioFile;

  @NonNull
  public final Button btnDown;

  @NonNull
  public final Button btnPdf1;

  @NonNull
  public final Button btnPdf2;

  @NonNull
  public final Button btnSound1;

  @NonNull
  public final Button btnSound2;

  /**
   * Not looked up by id: it is the root cast to CardView, so it never appears in a missing-view
   * error.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout expandableLayout;

  @NonNull
  public final TextView labPdf;

  @NonNull
  public final TextView labSound;

  @NonNull
  public final LinearLayout layoutPdf;

  @NonNull
  public final LinearLayout layoutSound;

  @NonNull
  public final LinearLayout linerLayout;

  @NonNull
  public final TextView replyDate;

  @NonNull
  public final TextView replyDateTitle;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtNoti;

  @NonNull
  public final TextView txtQtype;

  /**
   * Typed as plain View, so any widget class under the vie id binds without a ClassCastException.
   */
  @NonNull
  public final View vie;

  /**
   * Only bind calls this, with views in the same alphabetical order as the fields; with many
   * same-typed TextView and Button parameters a swapped pair would still compile, so the order
   * must stay aligned.
   */
  private LayoutAnswerBinding(@NonNull CardView rootView, @NonNull TextView askDate,
      @NonNull TextView askDateTitle, @NonNull Button audioFile, @NonNull Button btnDown,
      @NonNull Button btnPdf1, @NonNull Button btnPdf2, @NonNull Button btnSound1,
      @NonNull Button btnSound2, @NonNull CardView cardView,
      @NonNull RelativeLayout expandableLayout, @NonNull TextView labPdf,
      @NonNull TextView labSound, @NonNull LinearLayout layoutPdf,
      @NonNull LinearLayout layoutSound, @NonNull LinearLayout linerLayout,
      @NonNull TextView replyDate, @NonNull TextView replyDateTitle, @NonNull TextView txtContent,
      @NonNull TextView txtDesc, @NonNull TextView txtMessage, @NonNull TextView txtNoti,
      @NonNull TextView txtQtype, @NonNull View vie) {
    this.rootView = rootView;
    this.askDate = askDate;
    this.askDateTitle = askDateTitle;
    this.audioFile = audioFile;
    this.btnDown = btnDown;
    this.btnPdf1 = btnPdf1;
    this.btnPdf2 = btnPdf2;
    this.btnSound1 = btnSound1;
    this.btnSound2 = btnSound2;
    this.cardView = cardView;
    this.expandableLayout = expandableLayout;
    this.labPdf = labPdf;
    this.labSound = labSound;
    this.layoutPdf = layoutPdf;
    this.layoutSound = layoutSound;
    this.linerLayout = linerLayout;
    this.replyDate = replyDate;
    this.replyDateTitle = replyDateTitle;
    this.txtContent = txtContent;
    this.txtDesc = txtDesc;
    this.txtMessage = txtMessage;
    this.txtNoti = txtNoti;
    this.txtQtype = txtQtype;
    this.vie = vie;
  }

  /**
   * Covariant override: callers get the CardView without casting.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is built without a parent's layout params.
   */
  @NonNull
  public static LayoutAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false because inflate would otherwise return the parent instead of the
    // CardView root that bind casts.
    View root = inflater.inflate(R.layout.layout_answer, parent, false);
    // A true flag with a null parent fails with NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnswerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids are tried in this order, so with ask_date and vie both absent the error names only
      // ask_date.
      id = R.id.ask_date;
      // Each assignment narrows the found view to the local's type, so a view of another class
      // under ask_date throws ClassCastException instead of breaking out.
      TextView askDate = ViewBindings.findChildViewById(rootView, id);
      if (askDate == null) {
        break missingId;
      }

      id = R.id.ask_date_title;
      TextView askDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (askDateTitle == null) {
        break missingId;
      }

      id = R.id.audio_file;
      Button audioFile = ViewBindings.findChildViewById(rootView, id);
      if (audioFile == null) {
        break missingId;
      }

      id = R.id.btn_down;
      Button btnDown = ViewBindings.findChildViewById(rootView, id);
      if (btnDown == null) {
        break missingId;
      }

      id = R.id.btn_pdf1;
      Button btnPdf1 = ViewBindings.findChildViewById(rootView, id);
      if (btnPdf1 == null) {
        break missingId;
      }

      id = R.id.btn_pdf2;
      Button btnPdf2 = ViewBindings.findChildViewById(rootView, id);
      if (btnPdf2 == null) {
        break missingId;
      }

      id = R.id.btn_sound1;
      Button btnSound1 = ViewBindings.findChildViewById(rootView, id);
      if (btnSound1 == null) {
        break missingId;
      }

      id = R.id.btn_sound2;
      Button btnSound2 = ViewBindings.findChildViewById(rootView, id);
      if (btnSound2 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException, not the missing-view error, if the layout root is
      // not a CardView.
      CardView cardView = (CardView) rootView;

      id = R.id.expandable_layout;
      RelativeLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.lab_pdf;
      TextView labPdf = ViewBindings.findChildViewById(rootView, id);
      if (labPdf == null) {
        break missingId;
      }

      id = R.id.lab_sound;
      TextView labSound = ViewBindings.findChildViewById(rootView, id);
      if (labSound == null) {
        break missingId;
      }

      id = R.id.layout_pdf;
      LinearLayout layoutPdf = ViewBindings.findChildViewById(rootView, id);
      if (layoutPdf == null) {
        break missingId;
      }

      id = R.id.layout_sound;
      LinearLayout layoutSound = ViewBindings.findChildViewById(rootView, id);
      if (layoutSound == null) {
        break missingId;
      }

      id = R.id.liner_layout;
      LinearLayout linerLayout = ViewBindings.findChildViewById(rootView, id);
      if (linerLayout == null) {
        break missingId;
      }

      id = R.id.reply_date;
      TextView replyDate = ViewBindings.findChildViewById(rootView, id);
      if (replyDate == null) {
        break missingId;
      }

      id = R.id.reply_date_title;
      TextView replyDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (replyDateTitle == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txt_noti;
      TextView txtNoti = ViewBindings.findChildViewById(rootView, id);
      if (txtNoti == null) {
        break missingId;
      }

      id = R.id.txt_qtype;
      TextView txtQtype = ViewBindings.findChildViewById(rootView, id);
      if (txtQtype == null) {
        break missingId;
      }

      // Last and least strict check: a view of any class passes as long as the id exists.
      id = R.id.vie;
      View vie = ViewBindings.findChildViewById(rootView, id);
      if (vie == null) {
        break missingId;
      }

      // The root is cast a second time here; the result is the same object already held in
      // cardView.
      return new LayoutAnswerBinding((CardView) rootView, askDate, askDateTitle, audioFile, btnDown,
          btnPdf1, btnPdf2, btnSound1, btnSound2, cardView, expandableLayout, labPdf, labSound,
          layoutPdf, layoutSound, linerLayout, replyDate, replyDateTitle, txtContent, txtDesc,
          txtMessage, txtNoti, txtQtype, vie);
    }
    // id still holds the id that failed, so getResourceName yields e.g.
    // com.lanretia.legacyastrology:id/txt_noti if txt_noti was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though the cause is a layout mismatch, so catch sites
    // must expect that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
