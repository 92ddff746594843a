/*
 * Gson model of a top-up reply: a status string and an integer amount. A reply without "Amount"
 * reads as 0.
 */
package com.lanretia.legacyastrology.model;

import com.google.gson.annotations.SerializedName;

public class TopUpInfo {

    @SerializedName("Status")
    private String status;

    @SerializedName("Amount")
    private int amount;

    public String getStatus() {
        return status;
    }

    public int getAmount() {
        return amount;
    }
}
