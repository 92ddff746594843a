/*
 * Gson target for a book's name, an int price, image and URL strings, and a free flag.
 */
package com.lanretia.legacyastrology.model;

import com.google.gson.annotations.SerializedName;

public class Book {

    @SerializedName("Name")
    private String name;

    @SerializedName("Price")
    private int price;

    @SerializedName("Image")
    private String image;

    @SerializedName("Url")
    private String url;

    /**
     * A missing Free key leaves the flag false, so isFree returns true only when the JSON carries
     * Free as true.
     */
    @SerializedName("Free")
    private boolean free;

    public String getName() {
        return name;
    }

    public int getPrice() {
        return price;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }

    public boolean isFree() {
        return free;
    }
}
