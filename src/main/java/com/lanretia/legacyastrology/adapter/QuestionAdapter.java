/*
 * Shows the user's questions, one row each with type, asked date and content, plus either a pay
 * button or paid notes depending on payment status. Caption and button texts are set on each bind
 * from one of three branches chosen by Comm.isFontMMEE and Comm.isZawUni, and the last branch
 * converts through Rabbit.uni2zg. A tap on the pay button reports the row position through the
 * nested ItemClickListener. That listener is called with no null check, so setListener has to run
 * before any row can be tapped.
 */
package com.lanretia.legacyastrology.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanretia.legacyastrology.R;
import com.lanretia.legacyastrology.model.Question;
import com.lanretia.legacyastrology.unit.Comm;

import java.util.List;

import me.zalvivan.mdetect.Rabbit;

public class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.VH> {
    Context context;
    List<Question> list;

    private ItemClickListener listener;

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public QuestionAdapter(Context context, List<Question> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_questions, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(VH holder, final int position) {
        holder.txt_qtype.setText(list.get(position).getQuestion_type());
        holder.ask_date1.setText(list.get(position).getAskeddate());
        holder.code_name.setText(list.get(position).getContent());

        // Only the exact string "SUCCESS" counts as paid, which hides the pay button and shows
        // both paid texts. Any other status does the reverse. Both branches set all three views
        // because holders are recycled, so a row reused from a paid item has to be reset.
        if (list.get(position).getPayment_status().equals("SUCCESS")) {
            holder.btn_p.setVisibility(View.GONE);
            holder.txt_p.setVisibility(View.VISIBLE);
            holder.txt_p1.setVisibility(View.VISIBLE);
        } else {
            holder.btn_p.setVisibility(View.VISIBLE);
            holder.txt_p.setVisibility(View.GONE);
            holder.txt_p1.setVisibility(View.GONE);
        }

        // The handler is replaced on each bind and captures that bind's position, so it reports
        // the row this holder was last bound to.
        holder.btn_p.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(position);
            }
        });

        // Captions are fixed resources rather than item data, and they are set again on every bind
        // by the chosen branch.
        if (Comm.isFontMMEE()) {
            holder.ask_date.setText(R.string.askdateE);
            holder.content.setText(R.string.contentE);
            holder.txt_p.setText(R.string.paidE);
            holder.txt_p1.setText(R.string.q3E);
            holder.btn_p.setText(R.string.payE);
        } else if (Comm.isZawUni()) {
            holder.ask_date.setText(R.string.askdate);
            holder.content.setText(R.string.contentM);
            holder.txt_p.setText(R.string.paidM);
            holder.txt_p1.setText(R.string.q3M);
            holder.btn_p.setText(R.string.payM);
        } else {
            holder.ask_date.setText(Rabbit.uni2zg(context.getString(R.string.askdate)));
            holder.content.setText(Rabbit.uni2zg(context.getString(R.string.contentM)));
            holder.txt_p.setText(Rabbit.uni2zg(context.getString(R.string.paidM)));
            holder.txt_p1.setText(Rabbit.uni2zg(context.getString(R.string.q3M)));
            holder.btn_p.setText(Rabbit.uni2zg(context.getString(R.string.payM)));
        }

        // The typeface goes to the five caption views only, while the three item data views keep
        // whatever typeface they had.
        holder.ask_date.setTypeface(Comm.getMmTypeFace());
        holder.content.setTypeface(Comm.getMmTypeFace());
        holder.txt_p.setTypeface(Comm.getMmTypeFace());
        holder.txt_p1.setTypeface(Comm.getMmTypeFace());
        holder.btn_p.setTypeface(Comm.getMmTypeFace());

    }

    @Override
    public int getItemCount() {
        // Expects a non-null list, unlike the two book adapters.
        return list.size();
    }


    /**
     * ask_date and content hold captions, while ask_date1 and code_name hold the item's date and
     * content.
     */
    public class VH extends RecyclerView.ViewHolder {
        TextView ask_date, ask_date1, content, txt_qtype, code_name;
        TextView txt_p, txt_p1;
        Button btn_p;

        public VH(View itemView) {
            super(itemView);
            txt_qtype = itemView.findViewById(R.id.txt_qtype);

            ask_date = itemView.findViewById(R.id.ask_date);
            ask_date1 = itemView.findViewById(R.id.ask_date1);
            content = itemView.findViewById(R.id.content);
            code_name = itemView.findViewById(R.id.code_name);

            txt_p = itemView.findViewById(R.id.txt_p);
            txt_p1 = itemView.findViewById(R.id.txt_p1);
            btn_p = itemView.findViewById(R.id.btn_p);

        }
    }

    /**
     * Receives only the row position, not the Question itself.
     */
    public interface ItemClickListener {
        void onClick(int position);
    }
}
