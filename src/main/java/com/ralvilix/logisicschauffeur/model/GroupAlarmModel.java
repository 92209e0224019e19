/*
 * Holds one alarm record tied to a transport: its route ends, device, driver, type text, status
 * and update time, all as strings. Each setter simply replaces its field. There are no checks,
 * defaults or links between fields, so every value reads null until set.
 */
package com.ralvilix.logisicschauffeur.model;

/**
 * One alarm of a transport.
 */
public class GroupAlarmModel {

    private String id;
    /**
     * transport_id and transport_no are kept apart, and neither is derived from the other here.
     */
    private String transport_id;
    private String transport_no;
    private String send_address;
    private String receive_address;
    private String device_name;
    private String driver_name;
    /**
     * type_str is text only, with no numeric type field beside it.
     */
    private String type_str;
    /**
     * status and update_time are raw strings, so this class does no ordering or comparison of
     * alarms. Any parsing of them happens outside.
     */
    private String status;
    private String update_time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTransport_id() {
        return transport_id;
    }

    public void setTransport_id(String transport_id) {
        this.transport_id = transport_id;
    }

    public String getTransport_no() {
        return transport_no;
    }

    public void setTransport_no(String transport_no) {
        this.transport_no = transport_no;
    }

    public String getSend_address() {
        return send_address;
    }

    public void setSend_address(String send_address) {
        this.send_address = send_address;
    }

    public String getReceive_address() {
        return receive_address;
    }

    public void setReceive_address(String receive_address) {
        this.receive_address = receive_address;
    }

    public String getDevice_name() {
        return device_name;
    }

    public void setDevice_name(String device_name) {
        this.device_name = device_name;
    }

    public String getDriver_name() {
        return driver_name;
    }

    public void setDriver_name(String driver_name) {
        this.driver_name = driver_name;
    }

    public String getType_str() {
        return type_str;
    }

    public void setType_str(String type_str) {
        this.type_str = type_str;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
