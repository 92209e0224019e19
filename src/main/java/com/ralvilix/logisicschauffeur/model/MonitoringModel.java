/*
 * Holds one monitoring record: transport id, project, order number, driver, carrier, head vehicle
 * number and a position. It is Serializable, so Java serialization can write it whole; with no
 * declared serialVersionUID the JVM derives one from the class shape, so adding or removing a
 * field stops older serialized copies from reading back.
 */
package com.ralvilix.logisicschauffeur.model;

import java.io.Serializable;

/**
 * 描述：监控记录
 */
public class MonitoringModel implements Serializable {

    private String transport_id;
    private String project_name;
    private String order_no;
    private String driver_name;
    private String carrier_name;
    private String car_head_no;
    /**
     * Longitude and latitude are strings, so a map or distance call must parse them first, and
     * null or non-numeric text fails there, not here.
     */
    private String lng;
    private String lat;

    public String getTransport_id() {
        return transport_id;
    }

    public void setTransport_id(String transport_id) {
        this.transport_id = transport_id;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getDriver_name() {
        return driver_name;
    }

    public void setDriver_name(String driver_name) {
        this.driver_name = driver_name;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getCarrier_name() {
        return carrier_name;
    }

    public void setCarrier_name(String carrier_name) {
        this.carrier_name = carrier_name;
    }

    public String getCar_head_no() {
        return car_head_no;
    }

    public void setCar_head_no(String car_head_no) {
        this.car_head_no = car_head_no;
    }
}
