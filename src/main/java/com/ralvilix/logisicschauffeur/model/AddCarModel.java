/*
 * Holds one car record and its driver as plain text fields behind getters and setters that do no
 * checks, so each field is null until set. The fields keep snake_case names, so renaming one may
 * break any name-based mapping that fills them.
 */
package com.ralvilix.logisicschauffeur.model;

/**
 * Details of one car as edited on the add-car screen, with its driver.
 */
public class AddCarModel {

    private String name;
    private String mobile;
    private String address;
    /**
     * Car number, kept as text like the other values.
     */
    private String no;
    /**
     * The load, the axle count and the four sizes below are all strings, so no unit or numeric
     * range is enforced here. Callers must parse them before any arithmetic; for example, a length
     * of "2.5" has to be converted before it can be compared or summed.
     */
    private String car_load;
    private String axle_quantity;
    private String length;
    private String width;
    private String height;
    private String chassis_height;
    /**
     * Province and city are each stored twice: the display name here and the id in the _id fields
     * below. Setting one does not update the other, so callers must keep each name and id pair
     * consistent.
     */
    private String address_province;
    private String address_city;
    private String address_province_id;
    private String address_city_id;
    /**
     * photo and car_photo are two separate image values, and neither is derived from the other.
     */
    private String photo;
    private String car_photo;
    /**
     * The attached driver is held as a whole DirverListModel and is null until set. The getter
     * returns that same object, so changes made through it show up here.
     */
    private DirverListModel driver_info;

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

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getCar_load() {
        return car_load;
    }

    public void setCar_load(String car_load) {
        this.car_load = car_load;
    }

    public String getAxle_quantity() {
        return axle_quantity;
    }

    public void setAxle_quantity(String axle_quantity) {
        this.axle_quantity = axle_quantity;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getChassis_height() {
        return chassis_height;
    }

    public void setChassis_height(String chassis_height) {
        this.chassis_height = chassis_height;
    }

    public String getAddress_province() {
        return address_province;
    }

    public void setAddress_province(String address_province) {
        this.address_province = address_province;
    }

    public String getAddress_city() {
        return address_city;
    }

    public void setAddress_city(String address_city) {
        this.address_city = address_city;
    }

    public String getAddress_province_id() {
        return address_province_id;
    }

    public void setAddress_province_id(String address_province_id) {
        this.address_province_id = address_province_id;
    }

    public String getAddress_city_id() {
        return address_city_id;
    }

    public void setAddress_city_id(String address_city_id) {
        this.address_city_id = address_city_id;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getCar_photo() {
        return car_photo;
    }

    public void setCar_photo(String car_photo) {
        this.car_photo = car_photo;
    }

    public DirverListModel getDriver_info() {
        return driver_info;
    }

    public void setDriver_info(DirverListModel driver_info) {
        this.driver_info = driver_info;
    }
}
