/*
 * Holds one escort order as strings, with a getter and setter for each of its eighteen fields. The
 * ids and display names of the publishing and receiving companies, the order status and its text,
 * and the markers for vehicles, escort vehicles and other escort captains are all kept as separate
 * values that no method links. A caller that updates one side of a pair therefore updates the
 * other itself. Nothing is parsed or validated.
 */
package com.ralvilix.logisicschauffeur.model;

public class EscortOrderModel {
    private String id;
    private String code;
    private String dredge;
    /**
     * date_str is held as text and is never turned into a date here.
     */
    private String date_str;
    private String captain_name;
    /**
     * captain_pic is stored as given; no loading or address check happens in this class.
     */
    private String captain_pic;
    private String create_company;//发布企业id
    private String escort_company;//接收企业id
    private String create_company_name;//发布企业名称
    private String escort_company_name;//接收企业名称
    private String start_address;//起点地址
    private String end_address;//终点地址
    /**
     * freight_money is a string, so any arithmetic or formatting needs the caller to parse it, and
     * a null or empty value passes through unchanged.
     */
    private String freight_money;
    /**
     * The three marker fields are strings, not booleans; this class defines no value meaning
     * present, so any check is a string comparison made by the caller.
     */
    private String car_str;//有车辆信息标识
    private String escort_car_str;//有护航车辆信息标识
    private String other_escort_str;//有护航车队长信息标识

    /**
     * status and status_str are set separately, so showing status_str after changing only status
     * shows stale text.
     */
    private String status;
    private String status_str;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDate_str() {
        return date_str;
    }

    public void setDate_str(String date_str) {
        this.date_str = date_str;
    }


    public String getCreate_company_name() {
        return create_company_name;
    }

    public void setCreate_company_name(String create_company_name) {
        this.create_company_name = create_company_name;
    }

    public String getEscort_company_name() {
        return escort_company_name;
    }

    public void setEscort_company_name(String escort_company_name) {
        this.escort_company_name = escort_company_name;
    }

    public String getCreate_company() {
        return create_company;
    }

    public void setCreate_company(String create_company) {
        this.create_company = create_company;
    }

    public String getEscort_company() {
        return escort_company;
    }

    public void setEscort_company(String escort_company) {
        this.escort_company = escort_company;
    }

    public String getFreight_money() {
        return freight_money;
    }

    public void setFreight_money(String freight_money) {
        this.freight_money = freight_money;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus_str() {
        return status_str;
    }

    public void setStatus_str(String status_str) {
        this.status_str = status_str;
    }

    public String getCaptain_name() {
        return captain_name;
    }

    public void setCaptain_name(String captain_name) {
        this.captain_name = captain_name;
    }

    public String getCaptain_pic() {
        return captain_pic;
    }

    public void setCaptain_pic(String captain_pic) {
        this.captain_pic = captain_pic;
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

    public String getCar_str() {
        return car_str;
    }

    public void setCar_str(String car_str) {
        this.car_str = car_str;
    }

    public String getEscort_car_str() {
        return escort_car_str;
    }

    public void setEscort_car_str(String escort_car_str) {
        this.escort_car_str = escort_car_str;
    }

    public String getOther_escort_str() {
        return other_escort_str;
    }

    public void setOther_escort_str(String other_escort_str) {
        this.other_escort_str = other_escort_str;
    }

    public String getDredge() {
        return dredge;
    }

    public void setDredge(String dredge) {
        this.dredge = dredge;
    }
}
