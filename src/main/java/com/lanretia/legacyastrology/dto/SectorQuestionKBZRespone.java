/*
 * Gson target whose PaymentInfo object is read as a BookPaymentKBZDto, so it carries the TopUpKBZ
 * fields plus Sign.
 */
package com.lanretia.legacyastrology.dto;

import com.google.gson.annotations.SerializedName;

public class SectorQuestionKBZRespone {

    @SerializedName("PaymentInfo")
    private BookPaymentKBZDto paymentInfo;

    public BookPaymentKBZDto getPaymentInfo() {
        return paymentInfo;
    }
}
