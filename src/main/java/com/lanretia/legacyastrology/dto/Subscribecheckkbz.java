/*
 * Adds a Status string to the fields inherited from TopUpKBZResponse.
 */
package com.lanretia.legacyastrology.dto;

import com.google.gson.annotations.SerializedName;

public class Subscribecheckkbz extends TopUpKBZResponse {

    @SerializedName("Status")
    private String status;

    public String getStatus() {
        return status;
    }
}
