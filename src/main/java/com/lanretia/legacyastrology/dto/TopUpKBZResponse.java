/*
 * Carries a top-up response with a message, an order ID and a nested TopUpInfo. Each is filled
 * from the JSON key in its @SerializedName annotation and exposed through a getter and setter
 * pair.
 */
package com.lanretia.legacyastrology.dto;

import com.google.gson.annotations.SerializedName;
import com.lanretia.legacyastrology.model.TopUpInfo;

public class TopUpKBZResponse {

    @SerializedName("Message")
    private String message;
    @SerializedName("OrderId")
    private String orderid;
    @SerializedName("TopUpInfo")
    private TopUpInfo topUpInfo;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public TopUpInfo getTopUpInfo() {
        return topUpInfo;
    }

    public void setTopUpInfo(TopUpInfo topUpInfo) {
        this.topUpInfo = topUpInfo;
    }

    @Override
    public String toString() {
        // Builds a debug string that puts quotes around the two strings. A null field appears as
        // null, and topUpInfo is rendered by its own toString.
        return "TopUpKBZResponse{" +
                "message='" + message + '\'' +
                ", orderid='" + orderid + '\'' +
                ", topUpInfo=" + topUpInfo +
                '}';
    }
}
