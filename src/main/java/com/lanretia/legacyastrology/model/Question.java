/*
 * Maps one question record from JSON through Gson, keeping the ask date, content, payment status,
 * ID and two type fields as plain strings, with getters and setters that do no checking.
 */
package com.lanretia.legacyastrology.model;

import com.google.gson.annotations.SerializedName;

public class Question {

    @SerializedName("Askeddate")
    private String askeddate;

    @SerializedName("Content")
    private String Content;

    @SerializedName("Payment_status")
    private String payment_status;

    @SerializedName("Question_id")
    private String qid;

    /**
     * Question_type and Type are two separate JSON keys held in separate fields, so setting one
     * leaves the other unchanged.
     */
    @SerializedName("Question_type")
    private String question_type;

    @SerializedName("Type")
    private String type;
    
    public String getQid() {
        return qid;
    }

    public void setQid(String qid) {
        this.qid = qid;
    }

    public String getQuestion_type() {
        return question_type;
    }

    public void setQuestion_type(String question_type) {
        this.question_type = question_type;
    }

    public String getAskeddate() {
        return askeddate;
    }

    public void setAskeddate(String askeddate) {
        this.askeddate = askeddate;
    }

    public String getContent() {
        return Content;
    }

    /**
     * The parameter is lowercase and the field capitalized, so this plain assignment reaches the
     * field without needing this.
     */
    public void setContent(String content) {
        Content = content;
    }

    public String getPayment_status() {
        return payment_status;
    }

    public void setPayment_status(String payment_status) {
        this.payment_status = payment_status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
