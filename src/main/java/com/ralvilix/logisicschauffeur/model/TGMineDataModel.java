/*
 * Holds the personal data of a TG driver: account, company or individual name, addresses, credit
 * code, capital, bank details, contacts, business type and model, a set of document photo
 * addresses, product, review status with its text and failure reason, a picture and the legal
 * person. All twenty-four fields are strings with plain getters and setters. Nothing is validated
 * or derived, and no two fields are kept in step.
 */
package com.ralvilix.logisicschauffeur.model;

/**
 * 描述：推广司机个人信息
 */
public class TGMineDataModel {

    private String account;//账号;
    private String name;//个体/公司名称
    private String registered_address;//	注册地址
    private String office_address;//	办公地址
    private String credit_code;//	统一社会信用代码


    /**
     * registered_capital is text, so amounts with units or separators pass through unchanged, and
     * any arithmetic needs parsing first.
     */
    private String registered_capital;//	注册资本
    /**
     * bank_number is a string, so leading zeros survive; no card-number check happens here.
     */
    private String bank_number;//	银行卡号
    private String opening_bank;//	开户银行
    /**
     * mobile and linkman_mobile are independent; setting one never copies into the other.
     */
    private String mobile;//	注册电话

    private String linkman;//	联系人
    private String linkman_mobile;//	联系人电话
    private String industry_type;//	业态
    private String management_model;//经营模式
    private String license_photo;//营业执照图片
    private String taxpayer_photo;//纳税人识别号图片
    private String permit_photo;//道路运输许可证照片
    private String road_transport_photo;//道路运输经营许可证照片

    /**
     * other_photos is a single string; this class does not split it or count images, so any format
     * for several addresses is left to whoever writes and reads it.
     */
    private String other_photos;//其它图片
    private String id_card_photo;//身份证照片
    private String product;//产品
    /**
     * Nothing here enforces the rule in its comment: setIndustry_type neither requires nor clears
     * this field, so callers must.
     */
    private String industry_type_other;//行业类型为其它的时候需要

    /**
     * status and status_str are set separately and never derived from each other, so updating one
     * leaves the other as it was.
     */
    private String status;    //状态id
    private String status_str;    //状态str
    /**
     * refuse_reason is kept even after status changes, because no setter clears it; a display
     * should check status before showing it.
     */
    private String refuse_reason;    //审核失败原因
    /**
     * pic is stored as given and has no link to id_card_photo or license_photo.
     */
    private String pic;
    /**
     * legal_person is separate from linkman and name; nothing fills one from another.
     */
    private String legal_person;




    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRegistered_address() {
        return registered_address;
    }

    public void setRegistered_address(String registered_address) {
        this.registered_address = registered_address;
    }

    public String getOffice_address() {
        return office_address;
    }

    public void setOffice_address(String office_address) {
        this.office_address = office_address;
    }

    public String getCredit_code() {
        return credit_code;
    }

    public void setCredit_code(String credit_code) {
        this.credit_code = credit_code;
    }

    public String getRegistered_capital() {
        return registered_capital;
    }

    public void setRegistered_capital(String registered_capital) {
        this.registered_capital = registered_capital;
    }

    public String getBank_number() {
        return bank_number;
    }

    public void setBank_number(String bank_number) {
        this.bank_number = bank_number;
    }

    public String getOpening_bank() {
        return opening_bank;
    }

    public void setOpening_bank(String opening_bank) {
        this.opening_bank = opening_bank;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getLinkman() {
        return linkman;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public String getLinkman_mobile() {
        return linkman_mobile;
    }

    public void setLinkman_mobile(String linkman_mobile) {
        this.linkman_mobile = linkman_mobile;
    }

    public String getIndustry_type() {
        return industry_type;
    }

    public void setIndustry_type(String industry_type) {
        this.industry_type = industry_type;
    }

    public String getManagement_model() {
        return management_model;
    }

    public void setManagement_model(String management_model) {
        this.management_model = management_model;
    }

    public String getLicense_photo() {
        return license_photo;
    }

    public void setLicense_photo(String license_photo) {
        this.license_photo = license_photo;
    }

    public String getTaxpayer_photo() {
        return taxpayer_photo;
    }

    public void setTaxpayer_photo(String taxpayer_photo) {
        this.taxpayer_photo = taxpayer_photo;
    }

    public String getPermit_photo() {
        return permit_photo;
    }

    public void setPermit_photo(String permit_photo) {
        this.permit_photo = permit_photo;
    }

    public String getRoad_transport_photo() {
        return road_transport_photo;
    }

    public void setRoad_transport_photo(String road_transport_photo) {
        this.road_transport_photo = road_transport_photo;
    }

    public String getOther_photos() {
        return other_photos;
    }

    public void setOther_photos(String other_photos) {
        this.other_photos = other_photos;
    }

    public String getId_card_photo() {
        return id_card_photo;
    }

    public void setId_card_photo(String id_card_photo) {
        this.id_card_photo = id_card_photo;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getIndustry_type_other() {
        return industry_type_other;
    }

    public void setIndustry_type_other(String industry_type_other) {
        this.industry_type_other = industry_type_other;
    }

    /**
     * Accessor pairs do not follow field order; the legal_person pair sits here, before status.
     */
    public String getLegal_person() {
        return legal_person;
    }

    public void setLegal_person(String legal_person) {
        this.legal_person = legal_person;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRefuse_reason() {
        return refuse_reason;
    }

    public void setRefuse_reason(String refuse_reason) {
        this.refuse_reason = refuse_reason;
    }

    public String getStatus_str() {
        return status_str;
    }

    public void setStatus_str(String status_str) {
        this.status_str = status_str;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
