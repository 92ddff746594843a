/*
 * Gson model holding a number and a day name read from the "No" and "DayName" keys. The number can
 * be set, but there is no getter for it.
 */
package com.lanretia.legacyastrology.model;

import com.google.gson.annotations.SerializedName;

public class CurrentBaby {

    @SerializedName("No")
    private String no;

    @SerializedName("DayName")
    private String dayname;

    public void setNo(String no) {
        this.no = no;
    }

    public String getDayName() {
        return dayname;
    }

    public void setDayname(String dayname) {
        this.dayname = dayname;
    }
}
