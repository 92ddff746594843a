/*
 * Gson wrapper that reads the PBookList array into a list of PBook, or leaves it null when the key
 * is absent.
 */
package com.lanretia.legacyastrology.dto;

import com.google.gson.annotations.SerializedName;
import com.lanretia.legacyastrology.model.PBook;

import java.util.List;

public class PBookDto {

    @SerializedName("PBookList")
    private List<PBook> pBookList;

    public List<PBook> getPBookList() {
        return pBookList;
    }
}
