/*
 * Carries payment details that Gson fills from JSON, such as amounts, currency, order and
 * transaction IDs and a frame URL, with most fields also settable so code can build or adjust a
 * record. Only getAmount holds logic, choosing between the two amount fields.
 */
package com.lanretia.legacyastrology.model;

import com.google.gson.annotations.SerializedName;

public class PaymentInfo {

    @SerializedName("Message")
    private String message;

    /**
     * No setter exists, so this is set only from JSON and is read only as the fallback in
     * getAmount.
     */
    @SerializedName("ChargeAmt")
    private int chargeAmount;

    @SerializedName("Amount")
    private int amount;

    @SerializedName("Name")
    private String name;

    @SerializedName("Type")
    private String type;

    @SerializedName("RequestPlan")
    private String requestPlan;

    @SerializedName("Currency")
    private String currency;

    @SerializedName("PaymentDate")
    private String paydate;

    @SerializedName("OrderId")
    private String orderid;

    @SerializedName("PhoneNumber")
    private String phone;

    @SerializedName("PaymentType")
    private String paymentType;

    @SerializedName("PaymentWith")
    private String paymentWith;

    @SerializedName("TxnId")
    private String txn;

    @SerializedName("Iframeurl")
    private String url;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getAmount() {
        // A negative amount falls back to the charge amount: with amount -1 and chargeAmount 500
        // the result is 500. Zero is not negative, and an int absent from the JSON stays 0, so a
        // missing Amount returns 0 rather than the charge amount.
        if (amount < 0) {
            return chargeAmount;
        }
        return amount;
    }

    /**
     * Accessor for the Name key, named without a get prefix; there is no setter for it.
     */
    public String name() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getRequestPlan() {
        return requestPlan;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setPaymentWith(String paymentWith) {
        this.paymentWith = paymentWith;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getPaydate() {
        return paydate;
    }

    public void setPaydate(String paydate) {
        this.paydate = paydate;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getTxn() {
        return txn;
    }

    public void setTxn(String txn) {
        this.txn = txn;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getPaymentWith() {
        return paymentWith;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }
}
