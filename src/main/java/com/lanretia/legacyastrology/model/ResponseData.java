/*
 * Gson model of a server reply with a message and a result code. The code is kept as a string, not
 * a number.
 */
package com.lanretia.legacyastrology.model;

import com.google.gson.annotations.SerializedName;

public class ResponseData {

    @SerializedName("Message")
    private String message;

    @SerializedName("ResultCode")
    private String resultCode;

    public String getMessage() {
        return message;
    }

    public String getResultCode() {
        return resultCode;
    }
}
