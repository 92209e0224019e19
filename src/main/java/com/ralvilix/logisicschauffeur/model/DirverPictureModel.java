/*
 * Holds the image addresses of a driver's documents: both sides of the identity card, the driver's
 * license photo and the portrait, plus a document type. Each value is stored as given; no path or
 * address checking happens here.
 */
package com.ralvilix.logisicschauffeur.model;

/**
 * 描述：司机证件图片地址
 */
public class DirverPictureModel {
    private String type; //证件类型

    private String identity_photo_up;    //身份证正面

    private String identity_photo_down;    //身份证反面

    private String driverslicense_photo;    //驾驶证照片

    /**
     * Every photo field is independent and starts null, so a partly filled record is possible and
     * callers check each field before loading its image.
     */
    private String portrait;    //头像


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIdentity_photo_up() {
        return identity_photo_up;
    }

    public void setIdentity_photo_up(String identity_photo_up) {
        this.identity_photo_up = identity_photo_up;
    }

    public String getIdentity_photo_down() {
        return identity_photo_down;
    }

    public void setIdentity_photo_down(String identity_photo_down) {
        this.identity_photo_down = identity_photo_down;
    }

    public String getDriverslicense_photo() {
        return driverslicense_photo;
    }

    public void setDriverslicense_photo(String driverslicense_photo) {
        this.driverslicense_photo = driverslicense_photo;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }
}
