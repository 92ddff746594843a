/*
 * Callback that receives an item's name together with its numeric id.
 */
package com.lanretia.legacyastrology.api;

public interface ItemListListener {
    void itemName(String name,int id);
}
