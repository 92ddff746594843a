/*
 * Extends BookPaymentDto and also nests a second BookPaymentDto under the Subscribe key, so the
 * outer and inner objects are read separately.
 */
package com.lanretia.legacyastrology.dto;

import com.google.gson.annotations.SerializedName;

public class Subscriberesponse extends BookPaymentDto {

    @SerializedName("Subscribe")
    private BookPaymentDto subscribe;

    public BookPaymentDto getSubscribe() {
        return subscribe;
    }
}
