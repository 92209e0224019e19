/*
 * Declares a paged car list fetch that carries a token, and deletion of a car by device id.
 */
package com.ralvilix.logisicschauffeur.presenter;

public interface CarManagePresenter extends IPresenter {
        void getCarList(String userId, String page, String token);
        void deleteCar(String userId, String deviceId);
}
