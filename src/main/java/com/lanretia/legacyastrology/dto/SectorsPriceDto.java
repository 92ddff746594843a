/*
 * Gson target for a Total. A missing key leaves it 0 rather than null.
 */
package com.lanretia.legacyastrology.dto;

import com.google.gson.annotations.SerializedName;

public class SectorsPriceDto {

    @SerializedName("Total")
    private int total;

    public int getTotal() {
        return total;
    }
}
