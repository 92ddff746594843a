/*
 * Gson target whose DayName key holds an array of strings, read into a list.
 */
package com.lanretia.legacyastrology.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DayNameDto {

    @SerializedName("DayName")
    private List<String> dayName;

    public List<String> getDayName() {
        return dayName;
    }
}
