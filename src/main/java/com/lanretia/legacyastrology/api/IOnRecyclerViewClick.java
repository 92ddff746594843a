package com.lanretia.legacyastrology.api;

/**
 * Callback for a tap on a row button: the row's position and the button's label.
 */
public interface IOnRecyclerViewClick {
    void onClick(int position, String name);
}
