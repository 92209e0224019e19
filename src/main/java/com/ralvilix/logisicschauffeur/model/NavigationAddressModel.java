/*
 * Pairs an address string with a flag that marks it as the user's own location; the flag starts
 * false until setMyAddress(true) is called.
 */
package com.ralvilix.logisicschauffeur.model;

/**
 * 描述：选导航时当前位置的model
 */
public class NavigationAddressModel {

    private String address;
    private boolean myAddress;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public boolean isMyAddress() {
        return myAddress;
    }

    public void setMyAddress(boolean myAddress) {
        this.myAddress = myAddress;
    }
}
