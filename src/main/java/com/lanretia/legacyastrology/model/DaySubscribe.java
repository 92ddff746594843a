/*
 * Read-only Gson model of a day subscription whose name, plan and subscription ID are set only
 * from JSON, since no setters exist; Serializable lets instances pass through Java object
 * serialization.
 */
package com.lanretia.legacyastrology.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DaySubscribe implements Serializable {

    @SerializedName("DayName")
    private String dayName;

    @SerializedName("Plan")
    private String plan;

    @SerializedName("SubID")
    private String subID;

    public String getName() {
        return dayName;
    }

    public String getPlan() {
        return plan;
    }

    public String getSubID() {
        return subID;
    }

}
