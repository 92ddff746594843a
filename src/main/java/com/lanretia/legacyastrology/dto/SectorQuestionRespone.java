/*
 * Carries a sector question response parsed from JSON, mapping each field to the key in its
 * @SerializedName annotation; keys missing from the JSON leave their fields null. The question ID,
 * question type, sectors, user name, status and payment info have setters. The transaction ID,
 * request URL, result code and invoice number have getters only.
 */
package com.lanretia.legacyastrology.dto;

import com.google.gson.annotations.SerializedName;
import com.lanretia.legacyastrology.model.PaymentInfo;

public class SectorQuestionRespone {
    /**
     * The JSON key is UserName, but the value is stored as mail and exposed through getMail and
     * setMail.
     */
    @SerializedName("UserName")
    private String mail;

    @SerializedName("Status")
    private String status;

    @SerializedName("Sectors")
    private String sectors;

    public String getTransID() {
        return transID;
    }

    @SerializedName("TransID")
    private String transID;

    public String getRequestUrl() {
        return requestUrl;
    }

    @SerializedName("RequestUrl")
    private String requestUrl;

    @SerializedName("ResultCode")
    private String resultCode;

    public String getResultCode() {
        return resultCode;
    }

    public String getQid() {
        return qid;
    }

    public void setQid(String qid) {
        this.qid = qid;
    }

    public String getQtype() {
        return qtype;
    }

    public void setQtype(String qtype) {
        this.qtype = qtype;
    }

    @SerializedName("QuestionID")
    private String qid;

    @SerializedName("QuestionType")
    private String qtype;

    public String getSectors() {
        return sectors;
    }

    public void setSectors(String sectors) {
        this.sectors = sectors;
    }

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public PaymentInfo getPaymentInfo() {
        return paymentInfo;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    @SerializedName("InvoiceNo")
    private String invoiceNo;
    /**
     * This holds a nested PaymentInfo object. A response without a PaymentInfo key leaves it null,
     * so callers of getPaymentInfo must handle null.
     */
    @SerializedName("PaymentInfo")
    private PaymentInfo paymentInfo;

    public void setPaymentInfo(PaymentInfo paymentInfo) {
        this.paymentInfo = paymentInfo;
    }
}
