/*
 * Gson model of a subscription of a given "Type". It holds start and end dates as the raw strings
 * from the JSON, and a list of Horoscopedayname entries under "HoroList". Only getters are
 * exposed, so values stay as parsed. A missing key leaves its field null.
 */
package com.lanretia.legacyastrology.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HoroscopeSubscription {

    @SerializedName("Type")
    private String type;

    @SerializedName("StartDate")
    private String startdate;

    @SerializedName("EndDate")
    private String enddate;

    @SerializedName("HoroList")
    private List<Horoscopedayname> horolist;

    public String getType() {
        return type;
    }

    public String getStartdate() {
        return startdate;
    }

    public String getEnddate() {
        return enddate;
    }

    public List<Horoscopedayname> getHorolist() {
        return horolist;
    }
}
