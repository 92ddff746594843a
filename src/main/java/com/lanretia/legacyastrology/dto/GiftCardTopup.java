/*
 * Gson target for a Message and a Balance, with the balance kept as a string rather than parsed
 * into a number.
 */
package com.lanretia.legacyastrology.dto;

import com.google.gson.annotations.SerializedName;

public class GiftCardTopup {

    @SerializedName("Message")
    private String message;

    @SerializedName("Balance")
    private String balance;

    public String getMessage() {
        return message;
    }

    public String getBalance() {
        return balance;
    }
}
