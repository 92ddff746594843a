/*
 * Gson target whose PaymentInfo key is read into the model PaymentInfo type, not the
 * BookPaymentKBZDto that SectorQuestionKBZRespone uses for the same key.
 */
package com.lanretia.legacyastrology.dto;

import com.google.gson.annotations.SerializedName;
import com.lanretia.legacyastrology.model.PaymentInfo;

public class SectorQuestionResponeMy {

    @SerializedName("PaymentInfo")
    private PaymentInfo paymentInfo;

    public PaymentInfo getPaymentInfo() {
        return paymentInfo;
    }
}
