/*
 * Shows a titled, single-choice list of names and passes the tapped one back. The constructor only
 * stores its inputs. onCreateDialog builds the display labels, marks the current choice and wires
 * the click, and onAttach fills the listener from the host activity. Labels may be converted for
 * display, but the listener always gets the string from items, so callers can compare it with
 * their own values.
 */
package com.lanretia.legacyastrology.unit;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;

import com.lanretia.legacyastrology.api.ItemListListener;
import com.lanretia.legacyastrology.databinding.LayoutDaynameBinding;

import java.util.Arrays;

import me.zalvivan.mdetect.Rabbit;

/**
 * Single-choice list of names. A tap reports the chosen name with this dialog's code to
 * itemListListener, or to the host activity when the field was not set, and closes the dialog.
 */
public class ItemListDialog extends AppCompatDialogFragment {
    /**
     * Public so a caller can set it before showing the dialog; onAttach only fills it when it is
     * still null.
     */
    public ItemListListener itemListListener;
    private final String title;
    private final String[] items;
    private final String selectedItem;
    private final int defaultPosition;
    /**
     * Returned unchanged with every pick, so one listener can tell several of these dialogs apart.
     */
    private final int code;

    /**
     * selectedItem is shown checked; when it is not among items, the row at defaultPosition is.
     */
    public ItemListDialog(String title, String[] items, String selectedItem, int defaultPosition, int code) {
        this.title = title;
        this.items = items;
        this.selectedItem = selectedItem;
        this.defaultPosition = defaultPosition;
        this.code = code;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutDaynameBinding binding = LayoutDaynameBinding.inflate(requireActivity().getLayoutInflater());
        binding.txtTitle2.setText(title);
        binding.txtTitle2.setTypeface(Comm.getMmTypeFace());

        // Labels run parallel to items, index for index. They are converted with Rabbit.uni2zg
        // only when neither Comm.isFontMMEE nor Comm.isZawUni holds, and items itself is left
        // untouched.
        String[] labels = new String[items.length];
        for (int position = 0; position < items.length; position++) {
            if (Comm.isFontMMEE() || Comm.isZawUni()) {
                labels[position] = items[position];
            } else {
                labels[position] = Rabbit.uni2zg(items[position]);
            }
        }
        ListView list = binding.listviewDayname;
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(new ArrayAdapter<String>(requireContext(), android.R.layout.simple_list_item_single_choice, labels) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The stock single-choice row is a CheckedTextView, so the cast holds. The
                // typeface is set on every row, recycled ones included, because the stock layout
                // uses the default font.
                TextView row = (TextView) super.getView(position, convertView, parent);
                row.setTypeface(Comm.getMmTypeFace());
                return row;
            }
        });
        // Matches on equals against items, not labels. For example, with items {"A","B","C"},
        // selectedItem "X" and defaultPosition 1, indexOf gives -1, so row 1 ("B") is checked.
        int checkedPosition = Arrays.asList(items).indexOf(selectedItem);
        if (checkedPosition < 0) {
            checkedPosition = defaultPosition;
        }
        // A defaultPosition at or past the end leaves no row checked instead of addressing a
        // missing row.
        if (checkedPosition < items.length) {
            list.setItemChecked(checkedPosition, true);
            list.setSelection(checkedPosition);
        }
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                itemListListener.itemName(items[position], code);
                dismiss();
            }
        });

        return new AlertDialog.Builder(requireContext()).setView(binding.getRoot()).create();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A listener set before showing takes precedence over the host activity.
        if (itemListListener == null && context instanceof ItemListListener) {
            itemListListener = (ItemListListener) context;
        }
    }
}
