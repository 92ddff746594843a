/*
 * Gson target for a day name, start and end dates read from SDate and EDate, and a Price, all
 * strings. Book and SectorsPriceDto, by contrast, read prices as int.
 */
package com.lanretia.legacyastrology.dto;

import com.google.gson.annotations.SerializedName;

public class checkdaynameresponse {

    @SerializedName("DayName")
    private String dayname;

    @SerializedName("SDate")
    private String sdate;

    @SerializedName("EDate")
    private String edate;

    @SerializedName("Price")
    private String price;

    public String getDayname() {
        return dayname;
    }

    public String getSdate() {
        return sdate;
    }

    public String getEdate() {
        return edate;
    }

    public String getPrice() {
        return price;
    }
}
