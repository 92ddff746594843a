/*
 * Gson model holding one name read from the "Name" key, with a getter and a setter.
 */
package com.lanretia.legacyastrology.model;

import com.google.gson.annotations.SerializedName;

public class SectorsName {

    @SerializedName("Name")
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
