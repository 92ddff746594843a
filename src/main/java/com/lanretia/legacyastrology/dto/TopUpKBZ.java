/*
 * Gson target for a response that carries a message, a prepay id, an order id, an app id, a
 * merchant code, a nonce string and a timestamp, all as strings. BookPaymentKBZDto extends it with
 * Sign, so these fields also appear nested in SectorQuestionKBZRespone and Subscriberesponsekbz.
 */
package com.lanretia.legacyastrology.dto;

import com.google.gson.annotations.SerializedName;

public class TopUpKBZ {

    @SerializedName("Message")
    private String message;

    @SerializedName("PrepayId")
    private String prepayid;

    @SerializedName("OrderId")
    private String orderid;

    @SerializedName("AppId")
    private String appid;

    @SerializedName("MerchCode")
    private String merchcode;

    @SerializedName("NonceStr")
    private String noncestr;

    /**
     * Kept as the server's raw string; no parsing or time-zone handling happens here.
     */
    @SerializedName("Timestamp")
    private String timestamp;

    public String getMessage() {
        return message;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getOrderid() {
        return orderid;
    }

    public String getAppid() {
        return appid;
    }

    public String getMerchcode() {
        return merchcode;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
