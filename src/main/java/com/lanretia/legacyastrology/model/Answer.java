/*
 * Gson target for an answer's Pdf, Audiodownload and Filename strings. Nothing here downloads or
 * checks them, and a key missing from the JSON leaves its field null.
 */
package com.lanretia.legacyastrology.model;

import com.google.gson.annotations.SerializedName;

public class Answer {

    @SerializedName("Pdf")
    private String pdf;

    @SerializedName("Audiodownload")
    private String audiodownload;

    @SerializedName("Filename")
    private String filename;

    public String getPdf() {
        return pdf;
    }

    public String getAudiodownload() {
        return audiodownload;
    }

    public String getFilename() {
        return filename;
    }
}
