/*
 * Holds the document details a driver submits when registering: document type, bank card and
 * license numbers, and the permitted vehicle class, all as strings with no format checks.
 */
package com.ralvilix.logisicschauffeur.model;

/**
 * 描述：司机入驻的证件；
 */
public class DirverPapersModel {
    private  String type; //证件类型

    /**
     * Card and license numbers are strings, so leading zeros survive and no digit check happens
     * here.
     */
    private String bank_number;    //银行卡号

    private String opening_bank;    //开户银行

    private String driverslicense_number;    //驾驶证证件号码

    private String vehicle_type;    //驾驶车准驾类型(大车，小车一类的)

    /**
     * vehicle_type_id is stored apart from vehicle_type, and neither setter touches the other, so
     * code that changes the vehicle class must set both to keep them consistent.
     */
    private  String vehicle_type_id;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBank_number() {
        return bank_number;
    }

    public void setBank_number(String bank_number) {
        this.bank_number = bank_number;
    }

    public String getOpening_bank() {
        return opening_bank;
    }

    public void setOpening_bank(String opening_bank) {
        this.opening_bank = opening_bank;
    }

    public String getDriverslicense_number() {
        return driverslicense_number;
    }

    public void setDriverslicense_number(String driverslicense_number) {
        this.driverslicense_number = driverslicense_number;
    }

    public String getVehicle_type() {
        return vehicle_type;
    }

    public void setVehicle_type(String vehicle_type) {
        this.vehicle_type = vehicle_type;
    }

    public String getVehicle_type_id() {
        return vehicle_type_id;
    }

    public void setVehicle_type_id(String vehicle_type_id) {
        this.vehicle_type_id = vehicle_type_id;
    }
}
