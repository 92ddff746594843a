/*
 * Gathers a parent name, each parent's birth date and day name, a list of current babies, one
 * next-baby entry, location, content, payment choice, phone, price, currency and language for one
 * question, plus question and user ids. Nested types are written by Gson as a JSON array and
 * object. Q_id, UserId and Language have setters only, so they can be sent but not read back.
 */
package com.lanretia.legacyastrology.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckQ_BabyBirthDate {

    @SerializedName("Q_id")
    private String q_id;

    /**
     * The user id goes out as UserId, not the U_id key of the other CheckQ_ classes, so it is not
     * interchangeable with them.
     */
    @SerializedName("UserId")
    private String userId;

    @SerializedName("ParentName")
    private String parentName;

    /**
     * Father and mother each have a separate date and day-name field. Nothing here checks that a
     * day name matches its date.
     */
    @SerializedName("FatherBirthDate")
    private String fatherBirthDate;

    @SerializedName("FatherDayName")
    private String fatherDayName;

    @SerializedName("MotherBirthDate")
    private String motherBirthDate;

    @SerializedName("MotherDayName")
    private String motherDayName;

    /**
     * Written as a JSON array of CurrentBaby objects. By default Gson omits a null list but writes
     * an empty list as [].
     */
    @SerializedName("CurrentBaby")
    private List<CurrentBaby> currentBaby;

    /**
     * A single nested object rather than a list. It is left out of the output while null.
     */
    @SerializedName("NextBaby")
    private NextBaby nextBaby;

    @SerializedName("Country")
    private String country;

    @SerializedName("City")
    private String city;

    @SerializedName("Content")
    private String content;

    /**
     * ptype and operator go out as PaymentType and PaymentWith, the naming SectorQuestion also
     * uses.
     */
    @SerializedName("PaymentType")
    private String ptype;

    @SerializedName("PaymentWith")
    private String operator;

    /**
     * phone is written under PhoneNumber.
     */
    @SerializedName("PhoneNumber")
    private String phone;

    /**
     * Price is a string, matching CheckQ_Baby and CheckQ_Business rather than SectorQuestion's
     * int.
     */
    @SerializedName("Price")
    private String price;

    @SerializedName("Currency")
    private String currency;

    @SerializedName("Language")
    private String language;

    public void setQ_id(String q_id) {
        this.q_id = q_id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public String getFatherBirthDate() {
        return fatherBirthDate;
    }

    public void setFatherBirthDate(String fatherBirthDate) {
        this.fatherBirthDate = fatherBirthDate;
    }

    public String getFatherDayName() {
        return fatherDayName;
    }

    public void setFatherDayName(String fatherDayName) {
        this.fatherDayName = fatherDayName;
    }

    public String getMotherBirthDate() {
        return motherBirthDate;
    }

    public void setMotherBirthDate(String motherBirthDate) {
        this.motherBirthDate = motherBirthDate;
    }

    public String getMotherDayName() {
        return motherDayName;
    }

    public void setMotherDayName(String motherDayName) {
        this.motherDayName = motherDayName;
    }

    public List<CurrentBaby> getCurrentBaby() {
        return currentBaby;
    }

    public void setCurrentBaby(List<CurrentBaby> currentBaby) {
        this.currentBaby = currentBaby;
    }

    public NextBaby getNextBaby() {
        return nextBaby;
    }

    public void setNextBaby(NextBaby nextBaby) {
        this.nextBaby = nextBaby;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPtype() {
        return ptype;
    }

    public void setPtype(String ptype) {
        this.ptype = ptype;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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

    /**
     * Language has only a setter, so a caller must set it before sending for the key to appear.
     */
    public void setLanguage(String language) {
        this.language = language;
    }
}
