package com.ralvilix.logisicschauffeur.presenter;

/**
 * Both lookups are keyed by deviceId alone, passed as a String.
 */
public interface TMonitoringPresenter extends IPresenter {
    void getDeviceXY(String deviceId);
    void apiGetEscortCarGpsInfo(String deviceId);
}
