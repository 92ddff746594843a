/*
 * Read-only Gson model of a zodiac subscription, mirroring DaySubscribe: getName returns the
 * zodiac name, and plan and subscription ID come only from JSON.
 */
package com.lanretia.legacyastrology.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ZodiacSubScribe implements Serializable {

    @SerializedName("ZodiacName")
    private String zodiac;

    @SerializedName("SubID")
    private String subID;

    @SerializedName("Plan")
    private String plan;

    public String getName() {
        return zodiac;
    }

    public String getPlan() {
        return plan;
    }

    public String getSubID() {
        return subID;
    }

}
