package com.ralvilix.logisicschauffeur.presenter;

public interface EquipmentPresenter extends IPresenter {
    /**
     * Coordinates and ids are passed as Strings along with a token, so no coordinate type or
     * precision is fixed here.
     */
    void saveAddress(String address_name,String llx,String loc,String card,String goodsId,String Co_ods,String token);
    void getAddress(String deviceId);
    /**
     * This is the widest call in the file: vehicle, driver and contact fields, plus an order id
     * and a token.
     */
    void gpsApply(String userId, String ctacType, String bandId, String carVehicleLicenseNumber, String carCardNum, String carDriverName, String phone, String idCard, String remark,String orderId,String token);
    void gpsCarList(String userId, String remunerateId);
    void delApplyOrder(String userId);
    /**
     * The start and end numbers and the price are Strings, so no ordering or range check is
     * implied by the signature.
     */
    void payApply(String startNum, String endNum, String price, String remunerateId);
}
