/*
 * Holds one escort car's identity and GPS details as plain strings, set and read through paired
 * accessors with no checks or conversion. Every field is null until its setter runs, and no method
 * depends on another.
 */
package com.ralvilix.logisicschauffeur.model;

/**
 * One escort car with its GPS state.
 */
public class EscortCarModel {

    private String id;
    private String no;
    private String brand_name;
    private String models_name;
    /**
     * gps_type and gps_str are separate strings. The class neither relates nor parses them, so any
     * link between them is up to callers.
     */
    private String gps_type;
    private String gps_str;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getGps_type() {
        return gps_type;
    }

    public void setGps_type(String gps_type) {
        this.gps_type = gps_type;
    }

    public String getGps_str() {
        return gps_str;
    }

    public void setGps_str(String gps_str) {
        this.gps_str = gps_str;
    }
}
