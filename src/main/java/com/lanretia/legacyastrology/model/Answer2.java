/*
 * Holds one answer record as Gson reads it from JSON, with each annotated field filled from the
 * named key and the ask and reply dates kept as raw strings. Nested Audio and PDF objects are
 * mapped by the same library, and the getters and setters only read and replace fields without any
 * checks.
 */
package com.lanretia.legacyastrology.model;

import com.google.gson.annotations.SerializedName;

public class Answer2  {

    @SerializedName("QuestionType")
    private String qtype;

    @SerializedName("Content")
    private String content;

    @SerializedName("AnswerNoti")
    private String noti;

    @SerializedName("AskedDate")
    private String askdate;

    @SerializedName("ReplyDate")
    private String replydate;

    @SerializedName("Audio")
    private Audio audio;

    @SerializedName("PDF")
    private PDF pdf;

    /**
     * Carries no SerializedName, so Gson maps it under its own field name; it starts false and is
     * changed only through setExpandable, not by any logic in this class.
     */
    private boolean Expandable = false;

    public boolean isExpandable() {
        return Expandable;
    }

    public void setExpandable(boolean expandable) {
        Expandable = expandable;
    }

    public String getQtype() {
        return qtype;
    }

    public void setQtype(String qtype) {
        this.qtype = qtype;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getNoti() {
        return noti;
    }

    public void setNoti(String noti) {
        this.noti = noti;
    }

    public String getAskdate() {
        return askdate;
    }

    public void setAskdate(String askdate) {
        this.askdate = askdate;
    }

    public String getReplydate() {
        return replydate;
    }

    public void setReplydate(String replydate) {
        this.replydate = replydate;
    }

    public Audio getAudio() {
        return audio;
    }

    public void setAudio(Audio audio) {
        this.audio = audio;
    }

    public PDF getPdf() {
        return pdf;
    }

    public void setPdf(PDF pdf) {
        this.pdf = pdf;
    }
}
