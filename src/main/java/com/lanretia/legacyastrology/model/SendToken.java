/*
 * Gson model of a reply that carries only a "Message" string.
 */
package com.lanretia.legacyastrology.model;

import com.google.gson.annotations.SerializedName;

public class SendToken {

    @SerializedName("Message")
    private String message;

    public String getMessage() {
        return message;
    }
}
