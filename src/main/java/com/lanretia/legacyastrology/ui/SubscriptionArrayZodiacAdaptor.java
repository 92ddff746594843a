/*
 * Shows each string in values as a button in its own row, and tells the given ItemListListener
 * which row was tapped, using the tag "Zodiac" and the position. ArrayAdapter receives the same
 * values list, so the number of rows follows it. zodiacs is kept only as a field and is never read
 * by the code shown.
 */
package com.lanretia.legacyastrology.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;

import androidx.fragment.app.FragmentManager;

import com.lanretia.legacyastrology.R;
import com.lanretia.legacyastrology.api.ItemListListener;
import com.lanretia.legacyastrology.model.ZodiacSubScribe;

import java.util.ArrayList;

public class SubscriptionArrayZodiacAdaptor extends ArrayAdapter<String> {
    private final Context context;
    public ItemListListener itemListListener;
    private final ArrayList<String> values;
    private final ArrayList<ZodiacSubScribe> zodiacs;
    String dayTitle;
    Activity parent;
    FragmentManager parentFragmentManager;
    public SubscriptionArrayZodiacAdaptor(Context context, ArrayList<ZodiacSubScribe> zodiacs, ArrayList<String> values,  ItemListListener itemListListener) {
        // Passing -1 means ArrayAdapter has no layout of its own to inflate, so every row must
        // come from getView below.
        super(context, -1, values);
        this.context = context;
        this.values = values;
        this.zodiacs = zodiacs;
        this.itemListListener=itemListListener;

    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Each call builds a new view and never reuses convertView. The parent supplies the layout
        // parameters, and the list attaches the row.
        View rowView = inflater.inflate(R.layout.layout_services, parent, false);
        Button btnName = rowView.findViewById(R.id.btn_name);
        // The label is set only for a non-empty string. For "" the button keeps the text that
        // R.layout.layout_services gives it.
        if (!"".equals(values.get(position))){
            btnName.setText(values.get(position));
        }
        btnName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickItem(v, position);
            }
        });


        return rowView;
    }

    /**
     * The "Zodiac" tag lets a listener shared with the day adapter tell the two lists apart, since
     * both report only the position.
     */
    private void clickItem(View view, int pos) {
            itemListListener.itemName("Zodiac", pos);
    }

}
