/*
 * Lists Horoscopedayname entries as cards with a date and a message, and a tap on the row's
 * LinearLayout toggles an expandable section open or closed. Each bind collapses the section
 * again, colors the card according to Comm.CheckTheme, and sets date and message either as given
 * or through Rabbit.uni2zg, depending on Comm.isZawUni. The toggle is wired in the view holder, so
 * it is attached once per inflated row rather than on every bind.
 */
package com.lanretia.legacyastrology.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lanretia.legacyastrology.R;
import com.lanretia.legacyastrology.model.Horoscopedayname;
import com.lanretia.legacyastrology.unit.Comm;

import java.text.SimpleDateFormat;
import java.util.List;

import me.zalvivan.mdetect.Rabbit;

public class SubDailyAdapter extends RecyclerView.Adapter<SubDailyAdapter.VH> {
    Context context;
    List<Horoscopedayname> list;
    SimpleDateFormat     sdf = new SimpleDateFormat("dd MMM yyyy");
    long date = System.currentTimeMillis();

    public SubDailyAdapter(Context context, List<Horoscopedayname> list){
        this.context=context;
        this.list = list;
    }
    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.subrow,parent,false);
        return new VH(view);

    }

    @Override
    public void onBindViewHolder(VH holder, final int position) {
        // rows always start collapsed
        holder.expandableLayout.setVisibility(View.GONE);
        // The card color follows Comm.CheckTheme, with false giving #F37230 and true giving
        // #403E3E, and both cases are set because cards are recycled.
        if (!Comm.CheckTheme()){
            holder.card_view.setCardBackgroundColor(Color.parseColor("#F37230"));
        }
        else {
            holder.card_view.setCardBackgroundColor(Color.parseColor("#403E3E"));
        }

        // The text is shown unchanged only when Comm.isZawUni is true, and every other case
        // converts it with Rabbit.uni2zg. There is no separate English branch as in the other
        // adapters.
        if (Comm.isZawUni()){
            holder.lbl_date.setText(list.get(position).getDate());
            holder.lbl_message.setText(list.get(position).getMessage());
        }else {
            holder.lbl_date.setText(Rabbit.uni2zg(list.get(position).getDate()));
            holder.lbl_message.setText(Rabbit.uni2zg(list.get(position).getMessage()));
        }
        // The typeface is set after the text, whichever branch ran.
        holder.lbl_date.setTypeface(Comm.getMmTypeFace());
        holder.lbl_message.setTypeface(Comm.getMmTypeFace());
    }

    @Override
    public int getItemCount() {
        // Expects a non-null list.
        return list.size();
    }

    public class  VH extends RecyclerView.ViewHolder{
        TextView lbl_date,lbl_message;
        CardView     card_view;
        LinearLayout linearLayout;
        RelativeLayout expandableLayout;

        public VH(View itemView){
            super(itemView);
            lbl_date = itemView.findViewById(R.id.txt_date);
            lbl_message = itemView.findViewById(R.id.txt_message);
            card_view = itemView.findViewById(R.id.card_view);
            linearLayout = itemView.findViewById(R.id.liner_layout);
            expandableLayout = itemView.findViewById(R.id.expandable_layout);
            // The toggle reads the current visibility rather than a stored flag, so it starts from
            // whatever state the last bind left, which is collapsed.
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Looks up the section again under the tapped view and overwrites the field
                    // with the result. The open state is not kept per item, so it is lost when the
                    // row is rebound.
                    expandableLayout = v.findViewById(R.id.expandable_layout);
                    if (expandableLayout.getVisibility() == RelativeLayout.VISIBLE) {
                        expandableLayout.setVisibility(RelativeLayout.GONE);
                    } else {
                        expandableLayout.setVisibility(RelativeLayout.VISIBLE);
                    }
                }
            });
        }
    }
}
