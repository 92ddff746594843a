/*
 * Binds a list of Answer2 records to expandable cards, each showing the question type, content,
 * notice and two dates. Each card can also show sound and PDF rows whose buttons report the row's
 * position to a ListItemClickListener2. Tapping a card's header flips the expandable flag stored
 * on the record and rebinds that row, so expansion lives in the data rather than in recycled
 * views. On every bind the button and label texts come from one of three language paths picked by
 * Comm flags, and then a typeface from Comm is applied.
 */
package com.lanretia.legacyastrology.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lanretia.legacyastrology.R;
import com.lanretia.legacyastrology.model.Answer2;
import com.lanretia.legacyastrology.unit.Comm;

import java.util.List;

import me.zalvivan.mdetect.Rabbit;

public class AnswerAdapter extends RecyclerView.Adapter<AnswerAdapter.VH> {
    /**
     * Receives the four media button clicks; the bound listeners call it with no null check, so
     * setListener2 has to be called before any row can be tapped.
     */
    private ListItemClickListener2 listener2;
    Context context;
    /**
     * Held by reference, not copied: the expand toggle changes its Answer2 items in place, and
     * getItemCount reads its size on each call.
     */
    List<Answer2> list;

    public interface ListItemClickListener {
        void onAnswerAudioOpenClick(int position);

        void onAnswerAudiodownloadClick(int position);
    }

    /**
     * Each callback receives the position captured when the row was last bound.
     */
    public interface ListItemClickListener2 {
        void onsoundOpen(int position);

        void onsoundDownload(int position);

        void onpdfOpen(int position);

        void onpdfDownload(int position);
    }

    public void setListener2(ListItemClickListener2 listener2) {
        this.listener2 = listener2;
    }

    public AnswerAdapter(Context context, List<Answer2> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself; the parent is
        // still passed so the layout's own size parameters apply.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_answer, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(final VH holder, @SuppressLint("RecyclerView") final int position) {
        // Expansion is read from the record rather than kept on the holder, so a recycled view
        // shows the state of the item now bound to it, not of its previous item.
        final boolean isExpandable = list.get(position).isExpandable();
        holder.expandable_layout.setVisibility(isExpandable ? View.VISIBLE : View.GONE);
        holder.txt_qtype.setText(list.get(position).getQtype());
        holder.txt_content.setText(list.get(position).getContent());
        holder.txt_noti.setText(list.get(position).getNoti());
        // Only null hides the sound row; an empty audio string still shows it, and the PDF row
        // below follows the same rule. Both rows are set on every bind because a recycled holder
        // keeps whatever visibility its last item left.
        if (list.get(position).getAudio() == null) {
            holder.layout_sound.setVisibility(View.GONE);
        } else {
            holder.layout_sound.setVisibility(View.VISIBLE);
        }
        if (list.get(position).getPdf() == null) {
            holder.layout_pdf.setVisibility(View.GONE);
        } else {
            holder.layout_pdf.setVisibility(View.VISIBLE);
        }

        // Each bind replaces the click listeners, so a recycled holder never reports the position
        // of the item it showed before.
        holder.btn_sound1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener2.onsoundOpen(position);
            }
        });
        holder.btn_sound2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener2.onsoundDownload(position);
            }
        });
        holder.btn_pdf1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener2.onpdfOpen(position);
            }
        });
        holder.btn_pdf2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener2.onpdfDownload(position);
            }
        });
        holder.btn_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        holder.audio_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // There are three label sets: isFontMMEE gives English strings, isZawUni gives the Myanmar
        // resources unchanged, and any other case runs the same Myanmar text through
        // Rabbit.uni2zg. Each branch sets the same thirteen views, so no text from a previously
        // bound item survives recycling.
        if (Comm.isFontMMEE()) {
            holder.btn_down.setText(R.string.downloadE);
            holder.audio_file.setText("Listen");
            holder.lab_sound.setText(R.string.soundE);
            holder.lab_pdf.setText(R.string.pdfE);
            holder.btn_sound1.setText(R.string.sound1E);
            holder.btn_sound2.setText(R.string.downloadE);
            holder.btn_pdf1.setText(R.string.readE);
            holder.btn_pdf2.setText(R.string.downloadE);
            holder.ask_date_label.setText("Asked Date");
            holder.reply_date_label.setText("Reply Date");
            // On this path the dates are shown as stored, with no conversion.
            holder.ask_date.setText(list.get(position).getAskdate());
            holder.reply_date.setText(list.get(position).getReplydate());
            holder.desclabel.setText("Content");
        } else {
            if (Comm.isZawUni()) {
                holder.btn_down.setText(R.string.downloadM);
                holder.audio_file.setText("နားထောင်ပါ");

                holder.lab_sound.setText(R.string.soundM);
                holder.lab_pdf.setText(R.string.pdfM);
                holder.btn_sound1.setText(R.string.sound1M);
                holder.btn_sound2.setText(R.string.downloadM);
                holder.btn_pdf1.setText(R.string.readM);
                holder.btn_pdf2.setText(R.string.downloadM);
                holder.ask_date_label.setText(context.getResources().getString(R.string.askdate));
                holder.reply_date_label.setText(context.getResources().getString(R.string.ansdate));
                holder.ask_date.setText(list.get(position).getAskdate());
                holder.reply_date.setText(list.get(position).getReplydate());
                holder.desclabel.setText("အကြောင်းအရာ");
            } else {
                // Resources are first read as strings with getString, since uni2zg is given text,
                // not resource ids.
                holder.btn_down.setText(Rabbit.uni2zg(context.getString(R.string.downloadM)));
                holder.audio_file.setText(Rabbit.uni2zg("နားထောင်ပါ"));

                holder.lab_sound.setText(Rabbit.uni2zg(context.getString(R.string.soundM)));
                holder.lab_pdf.setText(Rabbit.uni2zg(context.getString(R.string.pdfM)));
                holder.btn_sound1.setText(Rabbit.uni2zg(context.getString(R.string.sound1M)));
                holder.btn_sound2.setText(Rabbit.uni2zg(context.getString(R.string.downloadM)));
                holder.btn_pdf1.setText(Rabbit.uni2zg(context.getString(R.string.readM)));
                holder.btn_pdf2.setText(Rabbit.uni2zg(context.getString(R.string.downloadM)));
                // The two date labels are set exactly as in the isZawUni branch, without uni2zg;
                // only the date values below pass through it.
                holder.ask_date_label.setText(context.getResources().getString(R.string.askdate));
                holder.reply_date_label.setText(context.getResources().getString(R.string.ansdate));
                holder.ask_date.setText(Rabbit.uni2zg(list.get(position).getAskdate()));
                holder.reply_date.setText(Rabbit.uni2zg(list.get(position).getReplydate()));
                holder.desclabel.setText(Rabbit.uni2zg("အကြောင်းအရာ"));
            }
        }
        // One typeface from Comm.getMmTypeFace is applied on every path, including the English
        // one. The date labels and the qtype, content and noti texts are not given it and keep
        // their layout typeface.
        holder.btn_down.setTypeface(Comm.getMmTypeFace());
        holder.audio_file.setTypeface(Comm.getMmTypeFace());
        holder.lab_sound.setTypeface(Comm.getMmTypeFace());
        holder.lab_pdf.setTypeface(Comm.getMmTypeFace());
        holder.btn_sound1.setTypeface(Comm.getMmTypeFace());
        holder.btn_sound2.setTypeface(Comm.getMmTypeFace());
        holder.btn_pdf1.setTypeface(Comm.getMmTypeFace());
        holder.btn_pdf2.setTypeface(Comm.getMmTypeFace());
        holder.desclabel.setTypeface(Comm.getMmTypeFace());
        holder.ask_date.setTypeface(Comm.getMmTypeFace());
        holder.reply_date.setTypeface(Comm.getMmTypeFace());
    }

    @Override
    public int getItemCount() {
        // Reads the live list size, so whoever changes the list must also notify the adapter for
        // the rows to match.
        return list.size();
    }

    /**
     * Declared as an inner, non-static class so its click handler can reach the adapter's list and
     * notifyItemChanged.
     */
    public class VH extends RecyclerView.ViewHolder {
        TextView txt_qtype, ask_date_label, reply_date_label, ask_date, reply_date, txt_content, txt_message, txt_noti;
        CardView card_view;
        Button audio_file, btn_down;
        TextView lab_sound, lab_pdf;
        Button btn_sound1, btn_sound2, btn_pdf1, btn_pdf2;
        LinearLayout layout_sound, layout_pdf, liner_layout;
        RelativeLayout expandable_layout;
        TextView desclabel;

        public VH(View itemView) {
            super(itemView);
            txt_qtype = itemView.findViewById(R.id.txt_qtype);
            ask_date_label = itemView.findViewById(R.id.ask_date_title);
            reply_date_label = itemView.findViewById(R.id.reply_date_title);
            ask_date = itemView.findViewById(R.id.ask_date);
            reply_date = itemView.findViewById(R.id.reply_date);
            txt_content = itemView.findViewById(R.id.txt_content);
            txt_message = itemView.findViewById(R.id.txt_message);
            txt_noti = itemView.findViewById(R.id.txt_noti);
            card_view = itemView.findViewById(R.id.card_view);
            audio_file = itemView.findViewById(R.id.audio_file);
            btn_down = itemView.findViewById(R.id.btn_down);
            lab_sound = itemView.findViewById(R.id.lab_sound);
            lab_pdf = itemView.findViewById(R.id.lab_pdf);
            btn_sound1 = itemView.findViewById(R.id.btn_sound1);
            btn_sound2 = itemView.findViewById(R.id.btn_sound2);
            btn_pdf1 = itemView.findViewById(R.id.btn_pdf1);
            btn_pdf2 = itemView.findViewById(R.id.btn_pdf2);
            layout_sound = itemView.findViewById(R.id.layout_sound);
            layout_pdf = itemView.findViewById(R.id.layout_pdf);
            liner_layout = itemView.findViewById(R.id.liner_layout);
            expandable_layout = itemView.findViewById(R.id.expandable_layout);
            desclabel = itemView.findViewById(R.id.txt_desc);


            // Tapping the header flips the stored flag and requests a rebind of that row, and
            // onBindViewHolder then shows or hides expandable_layout. For a collapsed item at
            // position 2, isExpandable goes from false to true, notifyItemChanged(2) rebinds it,
            // and expandable_layout turns VISIBLE.
            liner_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at tap time rather than at construction, because one
                    // holder is reused for many items.
                    Answer2 answer2 = list.get(getAdapterPosition());
                    answer2.setExpandable(!answer2.isExpandable());
                    notifyItemChanged(getAdapterPosition());

                }
            });
        }
    }


}
