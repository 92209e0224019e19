package com.ralvilix.logisicschauffeur.presenter;

public interface DirverListPresenter extends IPresenter {
    void driverEverWork(String userId, String driverId);
    void driverList(String userId, String token, String status);
    /**
     * This is the only method here with an int parameter; the int status comes before a separate
     * String statust.
     */
    void changeDrive(int status, String statust,String userId, String token);
    void informDriver(String userId, String driverId, String token);

}
