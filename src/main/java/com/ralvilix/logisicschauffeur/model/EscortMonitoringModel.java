/*
 * Carries one escort car's position: a no string, a text form in gps_str, and numeric lat and lng,
 * each set and read on its own.
 */
package com.ralvilix.logisicschauffeur.model;

/**
 * GPS position of an escort car.
 */
public class EscortMonitoringModel {

    private String no;
    private String gps_str;
    /**
     * lat and lng are primitive doubles, so an unset position reads as 0.0, not null. Nothing
     * keeps them in step with gps_str.
     */
    private double lat;
    private double lng;

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getGps_str() {
        return gps_str;
    }

    public void setGps_str(String gps_str) {
        this.gps_str = gps_str;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
