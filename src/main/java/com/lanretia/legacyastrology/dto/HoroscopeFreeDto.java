/*
 * Gson target for a horoscope type, a start and end date kept as plain strings, and a Horoscope
 * list of Horoscopedayname entries, the same element type DailyFreeDto uses.
 */
package com.lanretia.legacyastrology.dto;

import com.google.gson.annotations.SerializedName;
import com.lanretia.legacyastrology.model.Horoscopedayname;

import java.util.List;

public class HoroscopeFreeDto {

    @SerializedName("HoroscopeType")
    private String horoscopeType;

    @SerializedName("StartDate")
    private String startdate;

    @SerializedName("EndDate")
    private String enddate;

    /**
     * Read from the Horoscope key. It stays null, not empty, when the server omits it, so callers
     * must check before iterating.
     */
    @SerializedName("Horoscope")
    private List<Horoscopedayname> horoscope;

    public String getHoroscopeType() {
        return horoscopeType;
    }

    public String getStartdate() {
        return startdate;
    }

    public String getEnddate() {
        return enddate;
    }

    public List<Horoscopedayname> getHoroscope() {
        return horoscope;
    }
}
