/*
 * Holds one waybill with its order id and number, carrier and project names, send date, both
 * addresses, status and an is_fail flag. It implements Serializable, and because every field is a
 * String, the whole object can go through standard Java serialization.
 */
package com.ralvilix.logisicschauffeur.model;

import java.io.Serializable;

/**
 * One waybill offered to a driver for a quote.
 */
public class WaybillModel implements Serializable {

    private String order_id;
    private String order_no;
    private String carrier_name;
    private String project_name;
    private String send_date;
    private String send_address;
    private String receive_address;
    /**
     * status and is_fail are separate strings. The class neither derives one from the other nor
     * checks their values.
     */
    private String status;
    /**
     * is_fail is a string, not a boolean, so it may hold null as well as any text.
     */
    private String is_fail;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getCarrier_name() {
        return carrier_name;
    }

    public void setCarrier_name(String carrier_name) {
        this.carrier_name = carrier_name;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getSend_date() {
        return send_date;
    }

    public void setSend_date(String send_date) {
        this.send_date = send_date;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIs_fail() {
        return is_fail;
    }

    public void setIs_fail(String is_fail) {
        this.is_fail = is_fail;
    }
}
