/*
 * Gson target for a day name, a start and end date kept as unparsed strings, and a Daily list of
 * Horoscopedayname entries.
 */
package com.lanretia.legacyastrology.dto;

import com.google.gson.annotations.SerializedName;
import com.lanretia.legacyastrology.model.Horoscopedayname;

import java.util.List;

public class DailyFreeDto {

    @SerializedName("DayName")
    private String dayName;

    @SerializedName("StartDate")
    private String startdate;

    @SerializedName("EndDate")
    private String enddate;

    @SerializedName("Daily")
    private List<Horoscopedayname> daily;

    public String getDayName() {
        return dayName;
    }

    public String getStartdate() {
        return startdate;
    }

    public String getEnddate() {
        return enddate;
    }

    public List<Horoscopedayname> getDaily() {
        return daily;
    }
}
