/*
 * Fills a RecyclerView with one row per Book, showing a Glide-loaded cover, the name, a price line
 * and a button whose text depends on whether the book is free. The label text comes from one of
 * three branches chosen by Comm.isFontMMEE and Comm.isZawUni. The last branch passes the Myanmar
 * text through Rabbit.uni2zg. A listener set through setListener gets the row position and the
 * button's current text when the button is tapped.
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
import com.lanretia.legacyastrology.model.Book;
import com.lanretia.legacyastrology.unit.Comm;

import java.util.List;

import me.zalvivan.mdetect.Rabbit;

public class BookAdapter extends RecyclerView.Adapter<BookAdapter.VH> {
    Context     context;
    List<Book>  list;
    /**
     * Optional and may stay null, in which case button taps are ignored.
     */
    IOnRecyclerViewClick listener;

    public void setListener(IOnRecyclerViewClick listener) {
        this.listener = listener;
    }

    public BookAdapter(Context context, List<Book> list){
        this.context=context;
        this.list = list;
    }
    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.layout_book,parent,false);
        return new VH(view);
    }
    @Override
    public void onBindViewHolder(VH holder,final int position) {
        // The cover is resized to 150x130 and fitted inside that box, with the placeholder
        // drawable shown while it loads.
        Glide.with(context)
                .load(list.get(position).getImage())
                .override(150, 130)
                .fitCenter()
                .placeholder(R.drawable.google)
                .into(holder.image);

        holder.name.setText(list.get(position).getName());
        // There are three label branches: fixed English words, Myanmar resources as they are, or
        // the same Myanmar text run through Rabbit.uni2zg.
        if(Comm.isFontMMEE()){
            if(list.get(position).isFree()){
                holder.price.setText("Free");
                holder.btn_down.setText(R.string.downloadE);
            }else{
                // The price is appended as a number, so a price of 1500 gives "1500 Kyats".
                holder.price.setText(list.get(position).getPrice()+" Kyats");
                holder.btn_down.setText(R.string.buypE);
            }

        }else if(Comm.isZawUni()){
            if(list.get(position).isFree()){
                holder.price.setText("အခမဲ့");
                holder.btn_down.setText(R.string.downloadfM);
            }else{
                // The price is first made a String with +"" so it can be passed to
                // Comm.engNumberToMM before the currency word is added.
                holder.price.setText(Comm.engNumberToMM(list.get(position).getPrice()+"")+" ကျပ်");
                holder.btn_down.setText(R.string.buysM);
            }

        }else{
            if(list.get(position).isFree()){
                holder.price.setText(Rabbit.uni2zg("အခမဲ့"));
                holder.btn_down.setText(Rabbit.uni2zg(context.getString(R.string.downloadfM)));
            }else{
                holder.price.setText(Rabbit.uni2zg(Comm.engNumberToMM(list.get(position).getPrice()+"")+" ကျပ်"));
                holder.btn_down.setText(Rabbit.uni2zg(context.getString(R.string.buysM)));
            }

        }

        // The typeface is set on every bind, whichever branch ran.
        holder.price.setTypeface(Comm.getMmTypeFace());
        holder.btn_down.setTypeface(Comm.getMmTypeFace());

        holder.btn_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The listener gets the label exactly as shown, which differs between free and
                    // paid rows and between the three text branches.
                    listener.onClick(position,holder.btn_down.getText().toString());
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return list != null ? list.size(): 0;
    }


    /**
     * Holds the four row views, looked up once per inflated row so that each bind can reuse them.
     */
    public class  VH extends RecyclerView.ViewHolder{
        ImageView   image;
        TextView  name,price;
        Button btn_down;
        public VH(View itemView){
            super(itemView);
            image = itemView.findViewById(R.id.imageView);
            name = itemView.findViewById(R.id.txt_name);
            price = itemView.findViewById(R.id.txt_price);
            btn_down = itemView.findViewById(R.id.btn_down);

        }

    }
}
