/*
 * Gson model of a limit flag and its message. A JSON reply without "Limit" leaves the flag false.
 */
package com.lanretia.legacyastrology.model;

import com.google.gson.annotations.SerializedName;

public class NotiForLimit {

    @SerializedName("Limit")
    private boolean limit;

    @SerializedName("Message")
    private String message;

    public boolean isLimit() {
        return limit;
    }

    public String getMessage() {
        return message;
    }
}
