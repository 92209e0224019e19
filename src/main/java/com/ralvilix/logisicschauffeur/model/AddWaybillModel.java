/*
 * Holds one equipment row as text fields behind plain accessors, plus two public fields, amount
 * and status, that other code writes directly without setters.
 */
package com.ralvilix.logisicschauffeur.model;

/**
 * One equipment row of a project offered for a new waybill.
 */
public class AddWaybillModel {

    /**
     * The row id is separate from the name, so rows with equal names stay distinct.
     */
    private String id;
    private String name;
    private String model;
    private String unit;
    private String size;
    private String weight;
    /**
     * Total, sent and other quantities are three separate strings. Nothing here keeps them summing
     * correctly or in range, so any arithmetic between them is up to callers after parsing.
     */
    private String quantity;
    private String quantity_send;
    private String quantity_other;
    private String shipping_type;

    /**
     * Entered by the user: amount to send and whether the row is picked.
     */
    public String amount;
    /**
     * A new object starts with status false and amount null, so a row counts as unpicked and empty
     * until the user acts.
     */
    public boolean status;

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

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getQuantity_send() {
        return quantity_send;
    }

    public void setQuantity_send(String quantity_send) {
        this.quantity_send = quantity_send;
    }

    public String getQuantity_other() {
        return quantity_other;
    }

    public void setQuantity_other(String quantity_other) {
        this.quantity_other = quantity_other;
    }

    public String getShipping_type() {
        return shipping_type;
    }

    public void setShipping_type(String shipping_type) {
        this.shipping_type = shipping_type;
    }
}
