/*
 * Holds an escort car's number, brand and model names, a GPS text, and the code and status text of
 * its order. All are strings with plain accessors and no checks.
 */
package com.ralvilix.logisicschauffeur.model;

/**
 * Details of one escort car: the car and the escort order it is on (code and status_str empty when none).
 */
public class EscortCarDetailsModel {

    private String no;
    private String brand_name;
    private String models_name;
    /**
     * gps_str is text as set; nothing here parses coordinates from it.
     */
    private String gps_str;
    /**
     * An empty code is distinct from null, so callers testing for "no order" should handle both.
     */
    private String code;
    private String status_str;

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getModels_name() {
        return models_name;
    }

    public void setModels_name(String models_name) {
        this.models_name = models_name;
    }

    public String getGps_str() {
        return gps_str;
    }

    public void setGps_str(String gps_str) {
        this.gps_str = gps_str;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getStatus_str() {
        return status_str;
    }

    public void setStatus_str(String status_str) {
        this.status_str = status_str;
    }
}
