/*
 * Holds one project list entry: id, name, enterprise name and creation time, all strings with
 * plain accessors.
 */
package com.ralvilix.logisicschauffeur.model;

/**
 * One project of a project list.
 */
public class TGProjectListModel {

    private String id;
    private String name;
    private String enterprise_name;
    /**
     * create_time is kept as text, so this class does no parsing or ordering of entries.
     */
    private String create_time;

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

    public String getEnterprise_name() {
        return enterprise_name;
    }

    public void setEnterprise_name(String enterprise_name) {
        this.enterprise_name = enterprise_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
