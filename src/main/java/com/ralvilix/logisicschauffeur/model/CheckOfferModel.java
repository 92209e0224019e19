/*
 * Holds one offer: who made it, its amount and description, and two lists of cars. Both this class
 * and CheckOfferModel's element type CheckOfferCarModel are Serializable, so a whole offer with
 * its lists can be serialized together. This holds only if the list implementations are
 * serializable too.
 */
package com.ralvilix.logisicschauffeur.model;

import java.io.Serializable;
import java.util.List;

/**
 * One driver's offer for an order, with the cars offered.
 */
public class CheckOfferModel implements Serializable {

    private String name;
    private String mobile;
    private String pic;
    private String amount;
    private String desc;
    /**
     * Head cars and sweep cars are kept in separate lists, and either may be null or empty. The
     * getters return the stored list itself, so changes to a returned list change this offer.
     */
    private List<CheckOfferCarModel> car_head_list;
    private List<CheckOfferCarModel> car_sweep_list;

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

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<CheckOfferCarModel> getCar_head_list() {
        return car_head_list;
    }

    public void setCar_head_list(List<CheckOfferCarModel> car_head_list) {
        this.car_head_list = car_head_list;
    }

    public List<CheckOfferCarModel> getCar_sweep_list() {
        return car_sweep_list;
    }

    public void setCar_sweep_list(List<CheckOfferCarModel> car_sweep_list) {
        this.car_sweep_list = car_sweep_list;
    }
}
