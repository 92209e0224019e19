/*
 * Holds one booking record as strings with plain accessors: order identity, product, amount and
 * count, status, recipient contact, shipping data and two times. No field is parsed, checked or
 * derived from another, so every value reads back exactly as it was set and is null until then.
 */
package com.ralvilix.logisicschauffeur.model;

/**
 * One device booking record.
 */
public class EquipmentRecordModel {

    /**
     * id and trade_no are two separate identifiers of the same record.
     */
    private String id;
    private String trade_no;
    private String product_name;
    private String product_desc;
    private String pic;
    /**
     * amount and num are both text, so any arithmetic on them must parse them first.
     */
    private String amount;
    private String num;
    /**
     * status and status_str are independent: setting one leaves the other as it was. Code that
     * shows status_str therefore cannot rely on it matching status.
     */
    private String status;
    private String status_str;
    private String trade_type_str;
    private String name;
    private String mobile;
    private String address;
    /**
     * mobile and tel are two separate phone fields, and neither falls back to the other.
     */
    private String tel;
    /**
     * The express name and number stay null until shipping data is set.
     */
    private String express_name;
    private String express_no;
    /**
     * ctime and etime are kept as strings in the format they were set with; nothing here orders or
     * compares them.
     */
    private String ctime;
    private String etime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTrade_no() {
        return trade_no;
    }

    public void setTrade_no(String trade_no) {
        this.trade_no = trade_no;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getProduct_desc() {
        return product_desc;
    }

    public void setProduct_desc(String product_desc) {
        this.product_desc = product_desc;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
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

    public String getTrade_type_str() {
        return trade_type_str;
    }

    public void setTrade_type_str(String trade_type_str) {
        this.trade_type_str = trade_type_str;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getExpress_name() {
        return express_name;
    }

    public void setExpress_name(String express_name) {
        this.express_name = express_name;
    }

    public String getExpress_no() {
        return express_no;
    }

    public void setExpress_no(String express_no) {
        this.express_no = express_no;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getEtime() {
        return etime;
    }

    public void setEtime(String etime) {
        this.etime = etime;
    }
}
