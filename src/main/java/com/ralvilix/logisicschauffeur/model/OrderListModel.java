/*
 * Holds one transport order: id, carrier and project names, route ends, send and receive dates,
 * trade number, status and a list of strings called between. It implements Serializable so it can
 * go through standard Java serialization. The String fields serialize directly, but between
 * serializes only if the list object stored in it is itself serializable, such as an ArrayList.
 */
package com.ralvilix.logisicschauffeur.model;

import java.io.Serializable;
import java.util.List;

/**
 * One transport order of an order list.
 */
public class OrderListModel implements Serializable {

    private String id;
    private String carrier_name;
    private String project_name;
    private String order_name;
    private String start_address;
    private String end_address;
    /**
     * send_date and receive_date are strings, so no date parsing, and no check that one comes
     * before the other, happens here.
     */
    private String send_date;
    private String receive_date;
    private String trade_no;
    private String status;
    /**
     * getBetween returns the same list object that was set, not a copy, so a change through either
     * reference shows in both. It is null until set.
     */
    private List<String> between;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getOrder_name() {
        return order_name;
    }

    public void setOrder_name(String order_name) {
        this.order_name = order_name;
    }

    public String getStart_address() {
        return start_address;
    }

    public void setStart_address(String start_address) {
        this.start_address = start_address;
    }

    public String getEnd_address() {
        return end_address;
    }

    public void setEnd_address(String end_address) {
        this.end_address = end_address;
    }

    public String getSend_date() {
        return send_date;
    }

    public void setSend_date(String send_date) {
        this.send_date = send_date;
    }

    public String getReceive_date() {
        return receive_date;
    }

    public void setReceive_date(String receive_date) {
        this.receive_date = receive_date;
    }

    public String getTrade_no() {
        return trade_no;
    }

    public void setTrade_no(String trade_no) {
        this.trade_no = trade_no;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<String> getBetween() {
        return between;
    }

    public void setBetween(List<String> between) {
        this.between = between;
    }
}
