/*
 * Holds a driver's profile as strings behind plain getters and setters, with no checks, defaults
 * or derived values, so each field is null until set. Unlike DirverListModel, it carries an
 * account and a type and splits the mailing address into province and city with their ids. It is
 * also not Serializable.
 */
package com.ralvilix.logisicschauffeur.model;

/**
 * Basic profile data of a driver.
 */
public class DirverBasicModel {

    /**
     * account and mobile are separate fields, and neither is derived from the other here.
     */
    private String account;
    private String mobile;
    /**
     * type is stored as given and is not interpreted here.
     */
    private String type;
    private String name;
    private String sex;
    /**
     * age is text, so compare or compute with it only after parsing.
     */
    private String age;
    private String identity;
    /**
     * The mailing address is kept as province and city names with their ids, plus a free-text
     * address. Setting a name leaves its id unchanged, so callers must update both values of a
     * pair together.
     */
    private String mailing_address_province;
    private String mailing_address_province_id;
    private String mailing_address_city;
    private String mailing_address_city_id;
    private String mailing_address;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getMailing_address_province() {
        return mailing_address_province;
    }

    public void setMailing_address_province(String mailing_address_province) {
        this.mailing_address_province = mailing_address_province;
    }

    public String getMailing_address_province_id() {
        return mailing_address_province_id;
    }

    public void setMailing_address_province_id(String mailing_address_province_id) {
        this.mailing_address_province_id = mailing_address_province_id;
    }

    public String getMailing_address_city() {
        return mailing_address_city;
    }

    public void setMailing_address_city(String mailing_address_city) {
        this.mailing_address_city = mailing_address_city;
    }

    public String getMailing_address_city_id() {
        return mailing_address_city_id;
    }

    public void setMailing_address_city_id(String mailing_address_city_id) {
        this.mailing_address_city_id = mailing_address_city_id;
    }

    public String getMailing_address() {
        return mailing_address;
    }

    public void setMailing_address(String mailing_address) {
        this.mailing_address = mailing_address;
    }
}
