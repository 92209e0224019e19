package com.ralvilix.logisicschauffeur.model;

import java.io.Serializable;

/**
 * A truck head that devices can be booked for or bound to.
 */
public class EquipmentSubscribeModel implements Serializable {

    private String id;
    private String no;
    private String mobile;

    /**
     * Set by the picker when the car is chosen.
     */
    public boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
