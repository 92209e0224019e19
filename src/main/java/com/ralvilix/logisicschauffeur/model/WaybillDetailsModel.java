/*
 * Holds the fields of one waybill as plain strings plus a list of EquipmentModel entries, with no
 * logic beyond storing and returning values. Every field starts as null and stays null until its
 * setter runs, and nothing checks or converts what is stored. The accessor names keep the
 * underscored field names, so JavaBeans-style property names match the fields exactly; for
 * example, getTrade_no maps to the property trade_no.
 */
package com.ralvilix.logisicschauffeur.model;

import java.util.List;

public class WaybillDetailsModel {

    /**
     * Held as a String next to status_str, and the class never relates the two, so callers must
     * keep them consistent themselves.
     */
    private String status;
    /**
     * A String rather than a boolean, so any text is accepted and no true or false meaning is
     * enforced here.
     */
    private String is_fail;
    private String carrier_name;
    private String trade_no;
    private String project_name;
    private String send_address;
    /**
     * Dates and times are kept as unparsed strings with no format check, so any ordering or
     * comparison is left to callers.
     */
    private String send_date;
    private String receive_address;
    private String receive_date;
    private String route;
    private String create_time;

    /**
     * Null until setDetail runs, so readers of getDetail must handle both null and an empty list.
     */
    private List<EquipmentModel> detail;
    private String enterprise_name;
    private String remark;
    private String status_str;
    private String order_name;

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

    public String getCarrier_name() {
        return carrier_name;
    }

    public void setCarrier_name(String carrier_name) {
        this.carrier_name = carrier_name;
    }

    public String getTrade_no() {
        return trade_no;
    }

    public void setTrade_no(String trade_no) {
        this.trade_no = trade_no;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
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

    public String getRoute() {
        return route;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public List<EquipmentModel> getDetail() {
        return detail;
    }

    /**
     * No copy is made, so a later change to the passed list also changes this waybill's detail,
     * and passing null clears it.
     */
    public void setDetail(List<EquipmentModel> detail) {
        this.detail = detail;
    }

    public String getEnterprise_name() {
        return enterprise_name;
    }

    public void setEnterprise_name(String enterprise_name) {
        this.enterprise_name = enterprise_name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStatus_str() {
        return status_str;
    }

    public void setStatus_str(String status_str) {
        this.status_str = status_str;
    }

    public String getOrder_name() {
        return order_name;
    }

    public void setOrder_name(String order_name) {
        this.order_name = order_name;
    }


}
