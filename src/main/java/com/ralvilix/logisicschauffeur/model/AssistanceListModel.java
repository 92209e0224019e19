/*
 * Plain holder for one row of an assistance list, with fourteen string fields, each reached
 * through a getter and setter pair. Nothing is parsed or validated: status, send_date and
 * create_time stay exactly as the strings given, so any comparison, sorting or date handling falls
 * to the caller. Every field is null until it is set.
 */
package com.ralvilix.logisicschauffeur.model;

public class AssistanceListModel {
    private String enterprise_name;
    private String project_name;
    private String id;
    private String order_no;
    private String order_name;
    /**
     * status is a raw string; this class maps no value to a meaning or a label.
     */
    private String status;
    private String send_date;
    /**
     * own_carrier_id and carrier_id are separate fields, and no setter updates one from the other.
     */
    private String own_carrier_id;
    private String carrier_id;
    private String create_time;
    /**
     * The four out_carrier fields are independent strings; setting one leaves the other three
     * unchanged, so a caller updating this carrier sets each one it needs.
     */
    private String out_carrier_pid;
    private String out_carrier_cid;
    private String out_carrier_pname;
    private String out_carrier_cname;




    public String getEnterprise_name() {
        return enterprise_name;
    }

    public void setEnterprise_name(String enterprise_name) {
        this.enterprise_name = enterprise_name;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    /**
     * Accessor order does not follow field order; the carrier_id pair sits here, before the id
     * pair.
     */
    public String getCarrier_id() {
        return carrier_id;
    }

    public void setCarrier_id(String carrier_id) {
        this.carrier_id = carrier_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSend_date() {
        return send_date;
    }

    public void setSend_date(String send_date) {
        this.send_date = send_date;
    }

    public String getOwn_carrier_id() {
        return own_carrier_id;
    }

    public void setOwn_carrier_id(String own_carrier_id) {
        this.own_carrier_id = own_carrier_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getOut_carrier_pid() {
        return out_carrier_pid;
    }

    public void setOut_carrier_pid(String out_carrier_pid) {
        this.out_carrier_pid = out_carrier_pid;
    }

    public String getOut_carrier_cid() {
        return out_carrier_cid;
    }

    public void setOut_carrier_cid(String out_carrier_cid) {
        this.out_carrier_cid = out_carrier_cid;
    }

    public String getOut_carrier_pname() {
        return out_carrier_pname;
    }

    public void setOut_carrier_pname(String out_carrier_pname) {
        this.out_carrier_pname = out_carrier_pname;
    }

    public String getOut_carrier_cname() {
        return out_carrier_cname;
    }

    public void setOut_carrier_cname(String out_carrier_cname) {
        this.out_carrier_cname = out_carrier_cname;
    }
}
