/*
 * Holds one wallet transaction entry with id, code, type, amount text, date and remarks, all as
 * strings with plain accessors.
 */
package com.ralvilix.logisicschauffeur.model;

/**
 * One money flow of the wallet.
 */
public class MoneyDetailListModel {

    private String id;
    private String code;
    /**
     * financial_type is a free string; no fixed set of values is checked.
     */
    private String financial_type;
    /**
     * money_str is text, not a number, so no arithmetic, rounding or sign handling happens here.
     * Any total would need to parse it first.
     */
    private String money_str;
    private String time_date;
    private String remarks;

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

    public String getFinancial_type() {
        return financial_type;
    }

    public void setFinancial_type(String financial_type) {
        this.financial_type = financial_type;
    }

    public String getMoney_str() {
        return money_str;
    }

    public void setMoney_str(String money_str) {
        this.money_str = money_str;
    }

    public String getTime_date() {
        return time_date;
    }

    public void setTime_date(String time_date) {
        this.time_date = time_date;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
