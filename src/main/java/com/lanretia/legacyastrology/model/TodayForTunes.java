/*
 * Gson model of one piece of dated content: a title, the content text and an image string from
 * "DateTitle", "Content" and "Image". Getters only.
 */
package com.lanretia.legacyastrology.model;

import com.google.gson.annotations.SerializedName;

public class TodayForTunes {

    @SerializedName("DateTitle")
    private String datetitle;

    @SerializedName("Content")
    private String content;

    @SerializedName("Image")
    private String image;

    public String getDatetitle() {
        return datetitle;
    }

    public String getContent() {
        return content;
    }

    public String getImage() {
        return image;
    }
}
