/*
 * Gson target for a Status string and a Subscribemy object read as PaymentInfo. Either field stays
 * null when its key is missing.
 */
package com.lanretia.legacyastrology.dto;

import com.google.gson.annotations.SerializedName;
import com.lanretia.legacyastrology.model.PaymentInfo;

public class Subscriberesponsemy {

    @SerializedName("Status")
    private String status;

    @SerializedName("Subscribemy")
    private PaymentInfo subscribemy;

    public String getStatus() {
        return status;
    }

    public PaymentInfo getSubscribemy() {
        return subscribemy;
    }
}
