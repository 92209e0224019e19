/*
 * Holds one payment application: two ids, route ends, driver, amount, reason and two status
 * strings. All are plain strings whose setters replace them unchecked.
 */
package com.ralvilix.logisicschauffeur.model;

/**
 * One payment application to review.
 */
public class PaymentModel {

    private String transport_id;
    /**
     * transport_id and transport_pay_id are two separate ids. Nothing here ties them together or
     * makes either unique.
     */
    private String transport_pay_id;
    private String send_address;
    private String receive_address;
    private String driver_name;
    /**
     * amount is text, so no numeric range, sign or decimal check applies here.
     */
    private String amount;
    private String reason;
    /**
     * status and pay_status are stored separately, and the class does not keep them consistent
     * with each other.
     */
    private String status;
    private String pay_status;

    public String getTransport_id() {
        return transport_id;
    }

    public void setTransport_id(String transport_id) {
        this.transport_id = transport_id;
    }

    public String getTransport_pay_id() {
        return transport_pay_id;
    }

    public void setTransport_pay_id(String transport_pay_id) {
        this.transport_pay_id = transport_pay_id;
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

    public String getDriver_name() {
        return driver_name;
    }

    public void setDriver_name(String driver_name) {
        this.driver_name = driver_name;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPay_status() {
        return pay_status;
    }

    public void setPay_status(String pay_status) {
        this.pay_status = pay_status;
    }
}
