/*
 * Gson model of a date range read from "FromDate" and "ToDate". Both ends stay the raw strings
 * from the JSON and can be replaced through the setters.
 */
package com.lanretia.legacyastrology.model;

import com.google.gson.annotations.SerializedName;

public class NextBaby {

    @SerializedName("FromDate")
    private String fromDate;

    @SerializedName("ToDate")
    private String toDate;

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }
}
