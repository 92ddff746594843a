/*
 * Holds one user's profile as Gson maps it to and from JSON, every value a string under the key in
 * its SerializedName. Comm stores it in preferences as JSON and reads it back the same way. Every
 * field has a getter. All but the phone number and the registration source also have setters, so
 * those two come only from parsing.
 */
package com.lanretia.legacyastrology.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a user. A new user has the empty id, which the app reads as "nobody signed in".
 * The balance holds the digits of a whole number of Kyats.
 */
public class User {

    /**
     * The empty default survives parsing when the JSON has no "UserId" key, because Gson builds
     * the object through the implicit no-argument constructor. An explicit null for the key
     * overwrites it with null.
     */
    @SerializedName("UserId")
    private String id = "";

    @SerializedName("Name")
    private String name;

    @SerializedName("Email")
    private String email;

    /**
     * The key is "Phonenumber" with a lower-case n, unlike the other keys. Gson matches names
     * case-sensitively, so the JSON must spell it this way.
     */
    @SerializedName("Phonenumber")
    private String phone;

    @SerializedName("BirthDate")
    private String birthdate;

    @SerializedName("BirthTime")
    private String birthtime;

    @SerializedName("DayName")
    private String dayname;

    @SerializedName("ZodiacSign")
    private String zodiacsign;

    @SerializedName("Gender")
    private String gender;

    @SerializedName("Address")
    private String address;

    @SerializedName("City")
    private String city;

    @SerializedName("Country")
    private String country;

    /**
     * Kept as a string, not a number. Comm.balanceCheck turns null or empty into "0" for display.
     */
    @SerializedName("Balance")
    private String balance;

    @SerializedName("FacebookID")
    private String facebook;

    @SerializedName("GoogleID")
    private String googleid;

    @SerializedName("RegisterWith")
    private String registerwith;

    public String getId() {
        return id;
    }

    /**
     * Reads the same field as getId; the two names are interchangeable.
     */
    public String getID() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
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

    public String getZodiacsign() {
        return zodiacsign;
    }

    public void setZodiacsign(String zodiacsign) {
        this.zodiacsign = zodiacsign;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getFacebook() {
        return facebook;
    }

    public void setFacebook(String facebook) {
        this.facebook = facebook;
    }

    public String getGoogleid() {
        return googleid;
    }

    public void setGoogleid(String googleid) {
        this.googleid = googleid;
    }

    /**
     * Only Gson sets this field; there is no setter.
     */
    public String getRegisterwith() {
        return registerwith;
    }
}
