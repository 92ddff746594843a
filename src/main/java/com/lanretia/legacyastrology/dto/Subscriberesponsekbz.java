/*
 * Gson target for a Message plus a Subscribekbz object read as BookPaymentKBZDto. This gives the
 * TopUpKBZ fields and Sign one level down.
 */
package com.lanretia.legacyastrology.dto;

import com.google.gson.annotations.SerializedName;

public class Subscriberesponsekbz {

    @SerializedName("Message")
    private String message;

    @SerializedName("Subscribekbz")
    private BookPaymentKBZDto subscribekbz;

    public String getMessage() {
        return message;
    }

    public BookPaymentKBZDto getSubscribekbz() {
        return subscribekbz;
    }
}
