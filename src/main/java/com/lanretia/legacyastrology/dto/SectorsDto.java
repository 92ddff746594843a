/*
 * Gson holder for a List array of SectorsName. Unlike most response classes here it also has a
 * setter, so the list can be replaced after reading. SectorQuestion uses the same List key.
 */
package com.lanretia.legacyastrology.dto;

import com.google.gson.annotations.SerializedName;
import com.lanretia.legacyastrology.model.SectorsName;

import java.util.List;

public class SectorsDto {

    @SerializedName("List")
    private List<SectorsName> list;

    public List<SectorsName> getList() {
        return list;
    }

    public void setList(List<SectorsName> list) {
        this.list = list;
    }
}
