/*
 * Carries five string values with a plain getter and setter for each and no other behaviour. Each
 * field is null until it is set, and values are stored as given without any check of their form,
 * so callers reading any getter must handle null.
 */
package com.ralvilix.logisicschauffeur.model;

public class WebUrlModel {


    private String today_source_of_supply;
    private String peccancy;
    private String information;
    private String about;
    private String insurance;

    public String getToday_source_of_supply() {
        return today_source_of_supply;
    }

    public void setToday_source_of_supply(String today_source_of_supply) {
        this.today_source_of_supply = today_source_of_supply;
    }

    public String getPeccancy() {
        return peccancy;
    }

    public void setPeccancy(String peccancy) {
        this.peccancy = peccancy;
    }

    public String getInformation() {
        return information;
    }

    public void setInformation(String information) {
        this.information = information;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public String getInsurance() {
        return insurance;
    }

    public void setInsurance(String insurance) {
        this.insurance = insurance;
    }
}
