/*
 * Carries a payment booking response read from JSON, with each field filled from the key named in
 * its @SerializedName annotation. Keys absent from the JSON leave the field null. The status,
 * invoice number, transaction ID, request URL and result code have getters only, so after parsing
 * they can be read but not changed through this class.
 */
package com.lanretia.legacyastrology.dto;

import com.google.gson.annotations.SerializedName;
import com.lanretia.legacyastrology.model.PaymentInfo;

public class BookPaymentDto {

    @SerializedName("TxnId")
    private String txnid;
    @SerializedName("OrderId")
    private String orderid;
    /**
     * This field is filled from the Iframeurl key, and getUrl and getIfurl both return this same
     * value.
     */
    @SerializedName("Iframeurl")
    private  String url;
    @SerializedName("Message")
    private String message;

    @SerializedName("PaymentInfo")
    private PaymentInfo paymentInfo;

    /**
     * This field has the same PaymentInfo type as paymentInfo but is read from the separate Item
     * key, so the two can hold different objects and either can be null.
     */
    @SerializedName("Item")
    private PaymentInfo item;

    @SerializedName("InvoiceNo")
    private String invoiceNo;

    public String getTransID() {
        return transID;
    }

    @SerializedName("TransID")
    private String transID;

    @SerializedName("RequestUrl")
    private String requestUrl;

    @SerializedName("ResultCode")
    private String resultCode;

    public String getRequestUrl() {
        return requestUrl;
    }

    public String getResultCode() {
        return resultCode;
    }

    public PaymentInfo getPaymentInfo() {
        return paymentInfo;
    }

    public void setPaymentInfo(PaymentInfo paymentInfo) {
        this.paymentInfo = paymentInfo;
    }

    public String getStatus() {
        return status;
    }

    @SerializedName("Status")
    private String status;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTxnid() {
        return txnid;
    }

    public void setTxnid(String txnid) {
        this.txnid = txnid;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getUrl() {
        return url;
    }

    public String getIfurl() {
        return url;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public PaymentInfo getItem() {
        return item;
    }

    public void setItem(PaymentInfo item) {
        this.item = item;
    }
}
