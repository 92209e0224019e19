/*
 * Holds the full details of one order for display: carrier and project, sender and receiver
 * contacts and dates, shipping type, amount, route, vehicle numbers, driver, trade number,
 * equipment lines and a between list. Each of its twenty-five fields has a plain getter and
 * setter. Nothing is parsed, checked or derived, and every field, the lists included, stays null
 * until it is set.
 */
package com.ralvilix.logisicschauffeur.model;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailsModel {

    private String carrier_name;
    private String project_name;
    private String id;
    /**
     * start_address and end_address are separate from send_address and receive_address; no method
     * fills one pair from the other, so each is read and written on its own.
     */
    private String start_address;
    private String send_date;
    private String send_address;
    private String send_linkman;
    private String send_mobile;
    private String end_address;
    private String receive_date;
    private String receive_address;
    private String receive_linkman;
    private String receive_mobile;
    private String shipping_type;
    /**
     * amount is text; the caller parses it before any arithmetic, and nothing here checks that it
     * is numeric.
     */
    private String amount;
    private String route;
    /**
     * car_head_no and car_sweep_no are two separate vehicle-number fields with no link between
     * them.
     */
    private String car_head_no;
    private String car_sweep_no;
    private String driver_name;
    private String driver_mobile;
    private String trade_no;
    /**
     * Not initialised, so it is null until setDetail runs, and it then holds whatever list
     * reference the setter was given.
     */
    private List<EquipmentModel> detail; //装备信息
    /**
     * between is typed ArrayList rather than List, so setBetween accepts only an ArrayList;
     * widening it means changing the field and both accessors together.
     */
    private ArrayList<String> between;

    /**
     * enterprise_mobile and carrier_mobile are contact numbers kept apart from the sender,
     * receiver and driver numbers; none of them is checked for format.
     */
    private String enterprise_mobile;
    private String carrier_mobile;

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

    public String getTrade_no() {
        return trade_no;
    }

    public void setTrade_no(String trade_no) {
        this.trade_no = trade_no;
    }

    /**
     * Returns the stored list itself, not a copy, so items the caller adds or removes change this
     * model's contents too.
     */
    public ArrayList<String> getBetween() {
        return between;
    }

    public void setBetween(ArrayList<String> between) {
        this.between = between;
    }

    public String getEnterprise_mobile() {
        return enterprise_mobile;
    }

    public void setEnterprise_mobile(String enterprise_mobile) {
        this.enterprise_mobile = enterprise_mobile;
    }

    public String getCarrier_mobile() {
        return carrier_mobile;
    }

    public void setCarrier_mobile(String carrier_mobile) {
        this.carrier_mobile = carrier_mobile;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getRoute() {
        return route;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public String getShipping_type() {
        return shipping_type;
    }

    public void setShipping_type(String shipping_type) {
        this.shipping_type = shipping_type;
    }

    public String getCar_head_no() {
        return car_head_no;
    }

    public void setCar_head_no(String car_head_no) {
        this.car_head_no = car_head_no;
    }

    public String getCar_sweep_no() {
        return car_sweep_no;
    }

    public void setCar_sweep_no(String car_sweep_no) {
        this.car_sweep_no = car_sweep_no;
    }

    public String getDriver_mobile() {
        return driver_mobile;
    }

    public void setDriver_mobile(String driver_mobile) {
        this.driver_mobile = driver_mobile;
    }

    public String getDriver_name() {
        return driver_name;
    }

    public void setDriver_name(String driver_name) {
        this.driver_name = driver_name;
    }

    public String getReceive_address() {
        return receive_address;
    }

    public void setReceive_address(String receive_address) {
        this.receive_address = receive_address;
    }

    public String getReceive_date() {
        return receive_date;
    }

    public void setReceive_date(String receive_date) {
        this.receive_date = receive_date;
    }

    public String getReceive_linkman() {
        return receive_linkman;
    }

    public void setReceive_linkman(String receive_linkman) {
        this.receive_linkman = receive_linkman;
    }

    public String getReceive_mobile() {
        return receive_mobile;
    }

    public void setReceive_mobile(String receive_mobile) {
        this.receive_mobile = receive_mobile;
    }

    public String getSend_address() {
        return send_address;
    }

    public void setSend_address(String send_address) {
        this.send_address = send_address;
    }

    public String getSend_date() {
        return send_date;
    }

    public void setSend_date(String send_date) {
        this.send_date = send_date;
    }

    public String getSend_linkman() {
        return send_linkman;
    }

    public void setSend_linkman(String send_linkman) {
        this.send_linkman = send_linkman;
    }

    public String getSend_mobile() {
        return send_mobile;
    }

    public void setSend_mobile(String send_mobile) {
        this.send_mobile = send_mobile;
    }

    /**
     * Like getBetween, this hands back the list held in the field; it is null when nothing has
     * been set, so iterate only after a null check.
     */
    public List<EquipmentModel> getDetail() {
        return detail;
    }

    public void setDetail(List<EquipmentModel> detail) {
        this.detail = detail;
    }

}
