/*
 * Adds the Sign string to the fields inherited from TopUpKBZ, all read from the same JSON object.
 */
package com.lanretia.legacyastrology.dto;

import com.google.gson.annotations.SerializedName;

public class BookPaymentKBZDto extends TopUpKBZ {

    @SerializedName("Sign")
    private String sign;

    public String getSign() {
        return sign;
    }
}
