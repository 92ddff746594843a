/*
 * Holds the data of one question over chosen sectors: the sector list, price, day name, user id,
 * personal and birth details, location, content, payment choice, currency, phone and language. It
 * has setters but no getters, so code fills it and Gson reads the fields directly when writing
 * JSON. Each field goes out under its @SerializedName key.
 */
package com.lanretia.legacyastrology.dto;

import com.google.gson.annotations.SerializedName;
import com.lanretia.legacyastrology.model.SectorsName;

import java.util.List;

public class SectorQuestion {

    /**
     * Written as a nested array of SectorsName objects. By default Gson leaves null fields out of
     * its output, so an unset list sends no List key at all.
     */
    @SerializedName("List")
    private List<SectorsName> list;

    /**
     * Sent as a JSON number, unlike the string Price of the CheckQ_ classes. An unset price is
     * still written, as 0.
     */
    @SerializedName("Price")
    private int price;

    @SerializedName("DayName")
    private String dayName;

    @SerializedName("UserId")
    private String userId;

    @SerializedName("Name")
    private String name;

    /**
     * bdate and btime go out as BirthDate and BirthTime, the same keys the CheckQ_ classes use.
     */
    @SerializedName("BirthDate")
    private String bdate;

    @SerializedName("BirthTime")
    private String btime;

    @SerializedName("Gender")
    private String gender;

    @SerializedName("Country")
    private String country;

    @SerializedName("City")
    private String city;

    @SerializedName("Address")
    private String address;

    @SerializedName("Content")
    private String content;

    /**
     * ptype goes out as PaymentType and operator as PaymentWith. These are the keys that
     * CheckQ_Baby and CheckQ_Business fill from paytype and paywith.
     */
    @SerializedName("PaymentType")
    private String ptype;

    @SerializedName("PaymentWith")
    private String operator;

    @SerializedName("Currency")
    private String currency;

    /**
     * phone is written under PhoneNumber.
     */
    @SerializedName("PhoneNumber")
    private String phone;

    /**
     * The field and its setter setLanguarge keep this spelling, while the JSON key is Language.
     * Callers must use the setter's name as written.
     */
    @SerializedName("Language")
    private String languarge;

    public void setList(List<SectorsName> list) {
        this.list = list;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setDayName(String dayName) {
        this.dayName = dayName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBdate(String bdate) {
        this.bdate = bdate;
    }

    public void setBtime(String btime) {
        this.btime = btime;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPtype(String ptype) {
        this.ptype = ptype;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setLanguarge(String languarge) {
        this.languarge = languarge;
    }
}
