/*
 * Holds one driver-list row as strings plus a select flag, through plain accessors. Because it is
 * Serializable, a row can be passed whole wherever serialized objects are accepted, and select
 * goes with it since it is not transient.
 */
package com.ralvilix.logisicschauffeur.model;

import java.io.Serializable;

/**
 * One driver of a driver list; select marks it in select mode.
 */
public class DirverListModel implements Serializable {

    private String id;
    private String name;
    private String sex;
    private String age;
    private String mobile;
    /**
     * pic holds an image value as a string; nothing here loads or checks it.
     */
    private String pic;
    private String identity;
    private String mailing_address;
    /**
     * vehicle_type is text taken as set, with no check against any fixed list of values.
     */
    private String vehicle_type;
    /**
     * select is false for every new object, so a row stays unmarked until setSelect(true) is
     * called.
     */
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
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

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getMailing_address() {
        return mailing_address;
    }

    public void setMailing_address(String mailing_address) {
        this.mailing_address = mailing_address;
    }

    public String getVehicle_type() {
        return vehicle_type;
    }

    public void setVehicle_type(String vehicle_type) {
        this.vehicle_type = vehicle_type;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
