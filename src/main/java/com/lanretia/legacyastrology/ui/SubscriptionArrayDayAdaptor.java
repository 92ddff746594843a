/*
 * Turns a list of strings into rows that each hold one button, and reports a tap on a button to
 * the given ItemListListener with the tag "Day" and that row's position. The constructor hands
 * values to ArrayAdapter, so the row count and items follow that list. days is stored next to it,
 * but getView reads only values.
 */
package com.lanretia.legacyastrology.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;

import androidx.fragment.app.FragmentManager;

import com.lanretia.legacyastrology.R;
import com.lanretia.legacyastrology.api.ItemListListener;
import com.lanretia.legacyastrology.model.DaySubscribe;

import java.util.ArrayList;

public class SubscriptionArrayDayAdaptor extends ArrayAdapter<String> {
    private final Context context;
    public ItemListListener itemListListener;
    private final ArrayList<String> values;
    private final ArrayList<DaySubscribe> days;
    String dayTitle;
    AlertDialog dialog;
    Context  parentContext;
    FragmentManager parentFragmentManager;
    public SubscriptionArrayDayAdaptor(Context context,ArrayList<DaySubscribe> days,ArrayList<String> values,  ItemListListener itemListListener) {
        // The -1 resource id is never used, because getView inflates its own row layout instead of
        // relying on ArrayAdapter's default view.
        super(context, -1, values);
        this.context = context;
        this.values = values;
        this.days = days;
        this.itemListListener=itemListListener;

    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call. Passing false keeps the row detached from the
        // parent, because the list view attaches it itself.
        View rowView = inflater.inflate(R.layout.layout_services, parent, false);
        Button btnName = rowView.findViewById(R.id.btn_name);
        // An empty string keeps the button's text from the layout. For values ["Mon", ""], row 0
        // reads Mon and row 1 shows the layout's default text.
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
     * Only the position reaches the listener, so the receiver must map it back to its own list.
     * The view argument is ignored.
     */
    private void clickItem(View view, int pos) {
        itemListListener.itemName("Day", pos);
    }

}
