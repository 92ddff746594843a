/*
 * Gson target that keeps only the Message string of a response.
 */
package com.lanretia.legacyastrology.dto;

import com.google.gson.annotations.SerializedName;

public class PasswordResponse {

    @SerializedName("Message")
    private String message;

    public String getMessage() {
        return message;
    }
}
