/*
 * Gson target for a zodiac name, start and end dates read from SDate and EDate, and a Price, all
 * strings. It mirrors checkdaynameresponse, with Zodiac in place of DayName.
 */
package com.lanretia.legacyastrology.dto;

import com.google.gson.annotations.SerializedName;

public class checkzodiaceresponse {

    @SerializedName("Zodiac")
    private String zodiac;

    @SerializedName("SDate")
    private String sdate;

    @SerializedName("EDate")
    private String edate;

    @SerializedName("Price")
    private String price;

    public String getZodiac() {
        return zodiac;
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
