/*
 * Holds one id with a province name and a city name as plain strings behind accessors that do no
 * checks. Neither name is required, so an entry may have only one of them set and the other null.
 */
package com.ralvilix.logisicschauffeur.model;

/**
 * A province or city of the address pickers.
 */
public class AddressModel {

    private String id;
    private String province;
    private String city;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
