/*
 * Holds one carrier choice: id, name, legal person, contact mobile and a pic string. Each is
 * unchecked and null until set.
 */
package com.ralvilix.logisicschauffeur.model;

/**
 * A carrier a waybill can be given to.
 */
public class SelectTransportationModel {

    /**
     * id and name are separate fields; two entries may share a name, and nothing here makes id
     * unique.
     */
    private String id;
    private String name;
    private String legal_person;
    private String linkman_mobile;
    private String pic;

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

    public String getLegal_person() {
        return legal_person;
    }

    public void setLegal_person(String legal_person) {
        this.legal_person = legal_person;
    }

    public String getLinkman_mobile() {
        return linkman_mobile;
    }

    public void setLinkman_mobile(String linkman_mobile) {
        this.linkman_mobile = linkman_mobile;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
