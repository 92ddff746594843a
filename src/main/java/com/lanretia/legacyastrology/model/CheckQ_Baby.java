/*
 * Gathers one question's data: parent name, birth date, time and day name, gender, city, country,
 * content, payment choice, phone, price, currency and language. It also holds question and user
 * ids, every field a string under a capitalised JSON key. Q_id, U_id and Language have setters but
 * no getters, so code can set them and Gson still writes them, but they cannot be read back.
 */
package com.lanretia.legacyastrology.model;

import com.google.gson.annotations.SerializedName;

public class CheckQ_Baby {

    /**
     * The ids go out under Q_id and U_id. CheckQ_BabyBirthDate sends its user id as UserId
     * instead.
     */
    @SerializedName("Q_id")
    private String q_id;

    @SerializedName("U_id")
    private String u_id;

    @SerializedName("ParentName")
    private String parentname;

    @SerializedName("BirthDate")
    private String birthdate;

    @SerializedName("BirthTime")
    private String birthtime;

    @SerializedName("DayName")
    private String dayname;

    @SerializedName("Gender")
    private String gender;

    @SerializedName("City")
    private String city;

    @SerializedName("Country")
    private String country;

    @SerializedName("Content")
    private String content;

    /**
     * paytype and paywith go out as PaymentType and PaymentWith, the same keys SectorQuestion
     * fills from ptype and operator.
     */
    @SerializedName("PaymentType")
    private String paytype;

    @SerializedName("PaymentWith")
    private String paywith;

    /**
     * phoneno is written under PhoneNumber.
     */
    @SerializedName("PhoneNumber")
    private String phoneno;

    /**
     * Price is a string here, unlike SectorQuestion's int price, so the caller decides its
     * formatting.
     */
    @SerializedName("Price")
    private String price;

    @SerializedName("Currency")
    private String currency;

    /**
     * Write-only, like the ids. setLanguage is the only way to fill it, and Gson leaves it out of
     * the JSON while it is null.
     */
    @SerializedName("Language")
    private String language;

    public void setQ_id(String q_id) {
        this.q_id = q_id;
    }

    public void setU_id(String u_id) {
        this.u_id = u_id;
    }

    public String getParentname() {
        return parentname;
    }

    public void setParentname(String parentname) {
        this.parentname = parentname;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public String getBirthtime() {
        return birthtime;
    }

    public void setBirthtime(String birthtime) {
        this.birthtime = birthtime;
    }

    public String getDayname() {
        return dayname;
    }

    public void setDayname(String dayname) {
        this.dayname = dayname;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPaytype() {
        return paytype;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }

    public String getPaywith() {
        return paywith;
    }

    public void setPaywith(String paywith) {
        this.paywith = paywith;
    }

    public String getPhoneno() {
        return phoneno;
    }

    public void setPhoneno(String phoneno) {
        this.phoneno = phoneno;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
