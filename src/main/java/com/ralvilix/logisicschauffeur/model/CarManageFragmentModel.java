/*
 * Holds one car-list row as string fields plus a select flag, read and written through plain
 * accessors. Because the class is Serializable, a row can be passed whole wherever serialized
 * objects are accepted, such as an Intent extra. Every field travels with it, select included,
 * since none is transient.
 */
package com.ralvilix.logisicschauffeur.model;

import java.io.Serializable;

/**
 * One truck head or trailer of the car list; select marks it in select mode.
 */
public class CarManageFragmentModel implements Serializable {

    private String id;
    private String name;
    private String no;
    private String mobile;
    private String car_load;
    /**
     * car_size is a single string, unlike the separate length, width and height in AddCarModel, so
     * its format is whatever the setter was given.
     */
    private String car_size;
    private String car_photo;
    private String is_bind;
    /**
     * select starts false for every new row, so nothing is marked until setSelect(true) is called.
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

    public String getCar_load() {
        return car_load;
    }

    public void setCar_load(String car_load) {
        this.car_load = car_load;
    }

    public String getCar_size() {
        return car_size;
    }

    public void setCar_size(String car_size) {
        this.car_size = car_size;
    }

    public String getCar_photo() {
        return car_photo;
    }

    public void setCar_photo(String car_photo) {
        this.car_photo = car_photo;
    }

    public String getIs_bind() {
        return is_bind;
    }

    public void setIs_bind(String is_bind) {
        this.is_bind = is_bind;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
