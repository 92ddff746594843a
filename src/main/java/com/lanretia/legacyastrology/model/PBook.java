/*
 * Gson model of a named entry with an image and a URL, each kept as the string from its JSON key.
 * It has getters only.
 */
package com.lanretia.legacyastrology.model;

import com.google.gson.annotations.SerializedName;

public class PBook {

    @SerializedName("Name")
    private String name;

    @SerializedName("Image")
    private String image;

    @SerializedName("Url")
    private String url;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }
}
