/*
 * Serializable Gson model with public fields: a subscription name and its list of Horoscopedayname
 * entries under "Content".
 */
package com.lanretia.legacyastrology.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SubscribeDaily implements Serializable {

    @SerializedName("SubName")
    public String subName;

    @SerializedName("Content")
    public List<Horoscopedayname> content;
}
