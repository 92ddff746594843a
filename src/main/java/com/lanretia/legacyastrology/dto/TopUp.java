/*
 * Gson target for a response with a result code, status, a request URL, a transaction id, an order
 * id and a numeric transaction number. Every field except TxnId is a string.
 */
package com.lanretia.legacyastrology.dto;

import com.google.gson.annotations.SerializedName;

public class TopUp {

    @SerializedName("ResultCode")
    private String resultCode;

    @SerializedName("Status")
    private String status;

    @SerializedName("RequestUrl")
    private String requestUrl;

    @SerializedName("TransID")
    private String transID;

    @SerializedName("OrderId")
    private String orderid;

    /**
     * Read as a primitive long, so a missing key gives 0. Gson accepts a numeric string here but
     * throws on a non-numeric one or a number outside the long range.
     */
    @SerializedName("TxnId")
    private long txnid;

    public String getResultCode() {
        return resultCode;
    }

    public String getStatus() {
        return status;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public String getTransID() {
        return transID;
    }

    public String getOrderid() {
        return orderid;
    }

    public long getTxnid() {
        return txnid;
    }
}
