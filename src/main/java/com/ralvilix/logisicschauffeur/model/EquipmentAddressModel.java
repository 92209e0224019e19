/*
 * Holds a recipient's name, phone and address, with the address split into province and city names
 * plus their ids, and a price. All of it goes through plain accessors that do no checks.
 */
package com.ralvilix.logisicschauffeur.model;

/**
 * Delivery address for booked devices, with the unit price.
 */
public class EquipmentAddressModel {

    /**
     * id identifies this address record and is separate from the province and city ids below.
     */
    private String id;
    private String name;
    private String mobile;
    private String address;
    /**
     * Names and ids come in pairs that nothing here keeps in step. Changing a province name
     * without its id leaves the two disagreeing.
     */
    private String address_province;
    private String address_province_id;
    private String address_city;
    private String address_city_id;
    /**
     * price is the only numeric field. As a float it reads 0.0 until set, so an unset price looks
     * like zero rather than null. A value such as 19.99 is held as the nearest float, not exactly.
     */
    private float price;

    public String getId() {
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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress_province() {
        return address_province;
    }

    public void setAddress_province(String address_province) {
        this.address_province = address_province;
    }

    public String getAddress_province_id() {
        return address_province_id;
    }

    public void setAddress_province_id(String address_province_id) {
        this.address_province_id = address_province_id;
    }

    public String getAddress_city() {
        return address_city;
    }

    public void setAddress_city(String address_city) {
        this.address_city = address_city;
    }

    public String getAddress_city_id() {
        return address_city_id;
    }

    public void setAddress_city_id(String address_city_id) {
        this.address_city_id = address_city_id;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }
}
