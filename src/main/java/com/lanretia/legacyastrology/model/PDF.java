/*
 * Gson model with three strings read from "PDFFile", "PDFDownload" and "FileName". Only getters
 * exist, so the values stay exactly as parsed.
 */
package com.lanretia.legacyastrology.model;

import com.google.gson.annotations.SerializedName;

public class PDF {

    @SerializedName("PDFFile")
    private String pdffile;

    @SerializedName("PDFDownload")
    private String pdfdownload;

    @SerializedName("FileName")
    private String filename;

    public String getPdffile() {
        return pdffile;
    }

    public String getPdfdownload() {
        return pdfdownload;
    }

    public String getFilename() {
        return filename;
    }
}
