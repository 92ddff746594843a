/*
 * Gson target whose ZodiacName key holds an array of strings, read into a list.
 */
package com.lanretia.legacyastrology.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ZodiacNameDto {

    @SerializedName("ZodiacName")
    private List<String> zodiacName;

    public List<String> getZodiacName() {
        return zodiacName;
    }
}
