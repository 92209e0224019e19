/*
 * Holds one bank's id, name, logo and group as strings. Banks are ordered only by group; name, id
 * and logo play no part in the order.
 */
package com.ralvilix.logisicschauffeur.model;

/**
 * One bank of the bank list; group is its index letter, by which banks sort.
 */
public class BankModel implements Comparable<BankModel> {

    private String id;
    private String name;
    private String logo;
    private String group;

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

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    @Override
    public int compareTo(BankModel o) {
        // Compares groups ignoring case, so "a" and "A" count as equal and keep their input order
        // under a stable sort such as Collections.sort. A null group on either side throws
        // NullPointerException.
        return group.compareToIgnoreCase(o.group);
    }
}
