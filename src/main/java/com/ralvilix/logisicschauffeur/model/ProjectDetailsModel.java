/*
 * Holds a project's detail fields as strings, plus a list of EquipmentModel rows in project_row.
 * The scalar fields are independent and unchecked. project_row is stored and returned as the same
 * list object, not a copy.
 */
package com.ralvilix.logisicschauffeur.model;

import java.util.List;

/**
 * Details of a project with its equipment rows.
 */
public class ProjectDetailsModel {

    private String name;
    private String status_str;
    private String enterprise_name;
    private String carrier_name;
    private String receive_address;
    /**
     * agreementCode is camelCase while its neighbours use underscores; each accessor name follows
     * its field as written.
     */
    private String agreementCode;
    private String create_time;
    /**
     * project_row is null until set, so code that iterates it should expect null as well as an
     * empty list. Changes to the returned list show in this object, because no copy is taken.
     */
    private List<EquipmentModel> project_row;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus_str() {
        return status_str;
    }

    public void setStatus_str(String status_str) {
        this.status_str = status_str;
    }

    public String getEnterprise_name() {
        return enterprise_name;
    }

    public void setEnterprise_name(String enterprise_name) {
        this.enterprise_name = enterprise_name;
    }

    public String getCarrier_name() {
        return carrier_name;
    }

    public void setCarrier_name(String carrier_name) {
        this.carrier_name = carrier_name;
    }

    public String getReceive_address() {
        return receive_address;
    }

    public void setReceive_address(String receive_address) {
        this.receive_address = receive_address;
    }

    public String getAgreementCode() {
        return agreementCode;
    }

    public void setAgreementCode(String agreementCode) {
        this.agreementCode = agreementCode;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public List<EquipmentModel> getProject_row() {
        return project_row;
    }

    public void setProject_row(List<EquipmentModel> project_row) {
        this.project_row = project_row;
    }
}
