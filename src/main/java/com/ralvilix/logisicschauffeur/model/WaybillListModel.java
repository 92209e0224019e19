/*
 * Holds one waybill list entry: order id, order number, name, time and enterprise name, all as
 * unchecked strings.
 */
package com.ralvilix.logisicschauffeur.model;

/**
 * One waybill of a project.
 */
public class WaybillListModel {

    /**
     * order_id and order_no are two separate strings. Nothing here derives one from the other or
     * checks that either is present.
     */
    private String order_id;
    private String order_no;
    private String order_name;
    /**
     * order_time is text and is not parsed here.
     */
    private String order_time;
    private String enterprise_name;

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

    public String getOrder_name() {
        return order_name;
    }

    public void setOrder_name(String order_name) {
        this.order_name = order_name;
    }

    public String getOrder_time() {
        return order_time;
    }

    public void setOrder_time(String order_time) {
        this.order_time = order_time;
    }

    public String getEnterprise_name() {
        return enterprise_name;
    }

    public void setEnterprise_name(String enterprise_name) {
        this.enterprise_name = enterprise_name;
    }
}
