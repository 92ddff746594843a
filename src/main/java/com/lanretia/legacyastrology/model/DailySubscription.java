/*
 * Gson model of a subscription tied to one day name. It holds start and end dates as the raw
 * strings from the JSON, and a list of Horoscopedayname entries under "List". Only getters are
 * exposed, so values stay as Gson parsed them. A missing key leaves its field null.
 */
package com.lanretia.legacyastrology.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DailySubscription {

    @SerializedName("DayName")
    private String dayname;

    @SerializedName("StartDate")
    private String startdate;

    @SerializedName("EndDate")
    private String enddate;

    @SerializedName("List")
    private List<Horoscopedayname> list;

    public String getDayname() {
        return dayname;
    }

    public String getStartdate() {
        return startdate;
    }

    public String getEnddate() {
        return enddate;
    }

    public List<Horoscopedayname> getList() {
        return list;
    }
}
