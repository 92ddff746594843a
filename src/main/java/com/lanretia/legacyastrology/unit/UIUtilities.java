/*
 * Sets a ListView's height to the sum of its rows' measured heights plus its dividers, so every
 * row is laid out at once.
 */
package com.lanretia.legacyastrology.unit;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

public class UIUtilities {
    /**
     * Returns false and changes nothing when no adapter is set. It needs the list's layout params
     * to exist, which means the list must already have a parent.
     */
    public static boolean setListViewHeightBasedOnItems(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter != null) {
            int numberOfItems = listAdapter.getCount();

            // Get total height of all items.
            int totalItemsHeight = 0;
            for (int itemPos = 0; itemPos < numberOfItems; itemPos++) {
                // Passing null builds a fresh row for each position. measure(0, 0) uses
                // UNSPECIFIED specs, so each row reports its natural height.
                View item = listAdapter.getView(itemPos, null, listView);
                item.measure(0, 0);
                totalItemsHeight += item.getMeasuredHeight();
            }

            // Get total height of all item dividers.
            int totalDividersHeight = listView.getDividerHeight() *
                    Math.max(numberOfItems - 1, 0);

            // Set list height.
            ViewGroup.LayoutParams params = listView.getLayoutParams();
            // n rows have n-1 gaps, and Math.max keeps an empty list at 0. Example: 3 rows of 50px
            // with 2px dividers give 150 + 4 = 154.
            params.height = totalItemsHeight + totalDividersHeight;
            listView.setLayoutParams(params);
            listView.requestLayout();

            return true;

        } else {
            return false;
        }

    }
}
