/*
 * Fills a RecyclerView with PBook rows, each with a Glide-loaded image, the name and a single
 * download button, with no price. The button label is picked by Comm.isFontMMEE and Comm.isZawUni,
 * and the fallback runs the Myanmar resource through Rabbit.uni2zg. Taps go to the optional
 * listener with the row position and the label text as displayed.
 */
package com.lanretia.legacyastrology.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanretia.legacyastrology.R;
import com.lanretia.legacyastrology.api.IOnRecyclerViewClick;
import com.lanretia.legacyastrology.model.PBook;
import com.lanretia.legacyastrology.unit.Comm;

import java.util.List;

import me.zalvivan.mdetect.Rabbit;

public class PBookAdapter extends RecyclerView.Adapter<PBookAdapter.VH> {
    Context     context;
    List<PBook>  list;
    /**
     * Stays null until setListener is called, and taps are dropped while it is null.
     */
    IOnRecyclerViewClick listener;

    public void setListener(IOnRecyclerViewClick listener) {
        this.listener = listener;
    }

    public PBookAdapter(Context context, List<PBook> list){
        this.context=context;
        this.list = list;
    }
    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.layout_pbook,parent,false);
        return new VH(view);
    }
    @Override
    public void onBindViewHolder(VH holder,final int position) {
        // The image is loaded at 150x130, fit-centered, with a placeholder while loading.
        Glide.with(context)
                .load(list.get(position).getImage())
                .override(150, 130)
                .fitCenter()
                .placeholder(R.drawable.google)
                .into(holder.image);

        holder.name.setText(list.get(position).getName());
        // Unlike the book rows, the label depends on no item field, so every row shows the same
        // text.
        if(Comm.isFontMMEE()){
            holder.btn_down.setText(R.string.downloadE);
        }else if(Comm.isZawUni()){
            holder.btn_down.setText(R.string.downloadM);
        }else{
            holder.btn_down.setText(Rabbit.uni2zg(context.getString(R.string.downloadM)));
        }
        // The typeface is applied to the button only, and the name keeps its layout typeface.
        holder.btn_down.setTypeface(Comm.getMmTypeFace());

        holder.btn_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The label text is sent along with the position, so the receiver sees which
                    // text branch was active.
                    listener.onClick(position,holder.btn_down.getText().toString());
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list is treated as zero rows.
        return list != null ? list.size(): 0;
    }


    public class  VH extends RecyclerView.ViewHolder{
        ImageView   image;
        TextView  name;
        Button btn_down;
        public VH(View itemView){
            super(itemView);
            image = itemView.findViewById(R.id.imageView);
            name = itemView.findViewById(R.id.txt_name);
            btn_down = itemView.findViewById(R.id.btn_down);

        }

    }
}
