/*
 * Holds the name, mobile and pic strings for one escort staff member. Each field is independent,
 * unchecked and null until set.
 */
package com.ralvilix.logisicschauffeur.model;

/**
 * One escort staff member.
 */
public class EscortPersonnelModel {

    private String name;
    private String mobile;
    private String pic;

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
}
