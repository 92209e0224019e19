package com.ralvilix.logisicschauffeur.presenter;

/**
 * Both methods take userId first, then device identifiers as Strings.
 */
public interface EquipmentBindPresenter extends IPresenter {
        void gpsBinding(String userId, String imei, String plateNumber, String carLienceNum, String zh_lienceNum);
        void isBinding(String userId, String id, String imei);

}
