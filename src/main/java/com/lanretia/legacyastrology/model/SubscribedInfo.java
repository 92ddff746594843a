/*
 * Gson model of a subscriber's state: phone number, result code and message, plus lists under
 * "Day" and "Zodiac". The lists hold DaySubscribe and ZodiacSubScribe entries, and a list absent
 * from the JSON stays null. The class is Serializable, so Java serialization of a filled object
 * works only if those element types are Serializable too.
 */
package com.lanretia.legacyastrology.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SubscribedInfo implements Serializable {

    @SerializedName("PhoneNumber")
    private String phoneNumber;

    @SerializedName("ResultCode")
    private String resultCode;

    @SerializedName("Message")
    private String message;

    @SerializedName("Day")
    private List<DaySubscribe> day;

    @SerializedName("Zodiac")
    private List<ZodiacSubScribe> zodiac;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getMessage() {
        return message;
    }

    public List<DaySubscribe> getDay() {
        return day;
    }

    public List<ZodiacSubScribe> getZodiac() {
        return zodiac;
    }
}
