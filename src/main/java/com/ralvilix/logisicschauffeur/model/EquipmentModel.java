/*
 * Holds one equipment row's descriptive, quantity, weight, cost and shipping values as strings
 * with plain accessors. Unlike AddWaybillModel, it has no id and no user-entered fields.
 */
package com.ralvilix.logisicschauffeur.model;

/**
 * One equipment row of an order, waybill or project.
 */
public class EquipmentModel {

    private String name;
    private String model;
    /**
     * Quantity and unit are separate, so a quantity means nothing without its unit. Both stay text
     * and must be parsed before any arithmetic.
     */
    private String quantity;
    private String unit;
    private String size;
    private String weight;
    /**
     * Cost is text too, so a total over rows must parse each value first.
     */
    private String cost;
    private String shipping_type;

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

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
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

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getShipping_type() {
        return shipping_type;
    }

    public void setShipping_type(String shipping_type) {
        this.shipping_type = shipping_type;
    }
}
