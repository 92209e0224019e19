/*
 * Holds one message entry: id, name, sender, status and update time, all strings behind
 * independent accessors.
 */
package com.ralvilix.logisicschauffeur.model;

/**
 * One message of the message list.
 */
public class MissageListModel {

    private String id;
    private String name;
    private String sender;
    /**
     * status and update_time stay raw strings. This class neither parses nor compares them, so any
     * sorting or filtering by them happens outside.
     */
    private String status;
    private String update_time;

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

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
