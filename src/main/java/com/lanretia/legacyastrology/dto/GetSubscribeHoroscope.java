/*
 * Gson target for a SubscribeHoroscope array of HoroscopeSubscription entries. The plural field
 * name does not matter; only the @SerializedName key is matched.
 */
package com.lanretia.legacyastrology.dto;

import com.google.gson.annotations.SerializedName;
import com.lanretia.legacyastrology.model.HoroscopeSubscription;

import java.util.List;

public class GetSubscribeHoroscope {

    @SerializedName("SubscribeHoroscope")
    private List<HoroscopeSubscription> subscribeHoroscopes;

    public List<HoroscopeSubscription> getSubscribeHoroscopes() {
        return subscribeHoroscopes;
    }
}
