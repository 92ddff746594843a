/*
 * Gson target for a SubscribeDaily array of DailySubscription entries. The list is null when the
 * key is missing and empty when the array is empty.
 */
package com.lanretia.legacyastrology.dto;

import com.google.gson.annotations.SerializedName;
import com.lanretia.legacyastrology.model.DailySubscription;

import java.util.List;

public class GetSubscribeDaily {

    @SerializedName("SubscribeDaily")
    private List<DailySubscription> subscribeDaily;

    public List<DailySubscription> getSubscribeDaily() {
        return subscribeDaily;
    }
}
