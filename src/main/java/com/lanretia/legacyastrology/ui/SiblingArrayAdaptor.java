/*
 * Builds the rows of a sibling list on top of ArrayAdapter. Each row's day name is read straight
 * from the shared siblings list, and a placeholder is shown while the name is empty. Clicking a
 * row's button opens ItemListDialog with the fixed dayNames and the row's current pick. The
 * adapter never writes to siblings itself, so what a pick changes is up to the listener.
 */
package com.lanretia.legacyastrology.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.lanretia.legacyastrology.R;
import com.lanretia.legacyastrology.api.ItemListListener;
import com.lanretia.legacyastrology.unit.Comm;
import com.lanretia.legacyastrology.unit.ItemListDialog;

import java.util.ArrayList;

import me.zalvivan.mdetect.Rabbit;

/**
 * One row per sibling: its number and a button that picks the sibling's day name. The pick is
 * reported to itemListListener with the row index as the code.
 */
public class SiblingArrayAdaptor extends ArrayAdapter<String> {
    private final Context context;
    private final String dayTitle;
    private final ArrayList<String> siblings;
    private final String[] dayNames;
    private final ItemListListener itemListListener;
    private final FragmentManager parentFragmentManager;

    public SiblingArrayAdaptor(Context context, String dayTitle, ArrayList<String> siblings, String[] dayNames,
                               ItemListListener itemListListener, FragmentManager parentFragmentManager) {
        // Passes the same list to ArrayAdapter, so the row count follows the size of siblings.
        // Changes to the list show after notifyDataSetChanged.
        super(context, R.layout.layout_siblingrow, siblings);
        this.context = context;
        this.dayTitle = dayTitle;
        this.siblings = siblings;
        this.dayNames = dayNames;
        this.itemListListener = itemListListener;
        this.parentFragmentManager = parentFragmentManager;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        // Only a fresh row is inflated; a recycled row keeps its views. Every text, typeface and
        // listener below must therefore be set again on each call.
        if (rowView == null) {
            rowView = LayoutInflater.from(context).inflate(R.layout.layout_siblingrow, parent, false);
        }
        TextView txt_number = rowView.findViewById(R.id.txt_number);
        Button btn_siblingdayname = rowView.findViewById(R.id.btn_siblingdayname);
        // Rows are numbered from 1, so position 0 shows "1".
        txt_number.setText(String.valueOf(position + 1));
        String dayName = siblings.get(position);
        // An empty name shows the birthday-name prompt. English mode shows the English prompt and
        // names as they are, and Unicode devices show the Myanmar prompt. Zawgyi devices get the
        // Myanmar prompt or the name converted by Rabbit.uni2zg.
        if (Comm.isFontMMEE()) {
            btn_siblingdayname.setText("".equals(dayName) ? context.getString(R.string.birthdaynameE) : dayName);
        } else if (Comm.isZawUni()) {
            btn_siblingdayname.setText("".equals(dayName) ? context.getString(R.string.birthdaynameM) : dayName);
        } else {
            btn_siblingdayname.setText(Rabbit.uni2zg("".equals(dayName) ? context.getString(R.string.birthdaynameM) : dayName));
        }
        txt_number.setTypeface(Comm.getMmTypeFace());
        btn_siblingdayname.setTypeface(Comm.getMmTypeFace());
        // A new listener replaces the old one on every bind, so a recycled row opens the dialog
        // for its current position, not the one it was first drawn for.
        btn_siblingdayname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads siblings at click time, not bind time, so a pick stored since the row was
                // drawn is the one passed to the dialog.
                ItemListDialog dialog = new ItemListDialog(dayTitle, dayNames, siblings.get(position), 0, position);
                dialog.itemListListener = itemListListener;
                dialog.show(parentFragmentManager, "BirthDay");
            }
        });
        return rowView;
    }
}
