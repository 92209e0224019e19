/*
 * Holds one application's amount, reason, two status values and creation time as strings, with
 * plain accessors that do no parsing.
 */
package com.ralvilix.logisicschauffeur.model;

/**
 * One payment application of a transport.
 */
public class ApplyPayDetailsModel {

    /**
     * The amount is text, so compare or sum it only after parsing.
     */
    private String amount;
    private String reason;
    /**
     * status and pay_status are separate fields: one can change while the other stays as it was,
     * and neither is interpreted here.
     */
    private String status;
    private String pay_status;
    private String create_time;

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

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
