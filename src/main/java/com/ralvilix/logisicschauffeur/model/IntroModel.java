/*
 * Holds the signed-in user's account details as unchecked strings: account, name, mobile, sex,
 * carrier name, pic, status and a service phone. Each accessor pair reads or replaces one field
 * and touches nothing else.
 */
package com.ralvilix.logisicschauffeur.model;

/**
 * Account info of the signed-in user (myInfo).
 */
public class IntroModel {

    private String account;
    private String name;
    private String mobile;
    /**
     * sex and status are free strings, so no fixed set of values is enforced here.
     */
    private String sex;
    private String carrier_name;
    private String pic;
    private String status;
    /**
     * serviceTel is the only camelCase field. It is read and written like the rest.
     */
    private String serviceTel;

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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getCarrier_name() {
        return carrier_name;
    }

    public void setCarrier_name(String carrier_name) {
        this.carrier_name = carrier_name;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getServiceTel() {
        return serviceTel;
    }

    public void setServiceTel(String serviceTel) {
        this.serviceTel = serviceTel;
    }
}
