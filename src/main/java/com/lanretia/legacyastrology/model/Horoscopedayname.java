/*
 * Gson model of one dated message. It is Serializable, so instances can be passed in Intent extras
 * or Bundles.
 */
package com.lanretia.legacyastrology.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Horoscopedayname implements Serializable {

    @SerializedName("Date")
    private String date;

    @SerializedName("Message")
    private String message;

    /**
     * Has no SerializedName, so Gson maps it by the field name "expandable". When that key is
     * absent it stays false.
     */
    private boolean expandable;

    public String getDate() {
        return date;
    }

    public String getMessage() {
        return message;
    }

    public boolean isExpandable() {
        return expandable;
    }
}
