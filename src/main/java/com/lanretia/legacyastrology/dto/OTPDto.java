/*
 * Gson target for the Status and TransID strings of a response. Each stays null when its key is
 * absent.
 */
package com.lanretia.legacyastrology.dto;

import com.google.gson.annotations.SerializedName;

public class OTPDto {

    @SerializedName("Status")
    private String status;

    @SerializedName("TransID")
    private String transID;

    public String getStatus() {
        return status;
    }

    public String getTransID() {
        return transID;
    }
}
