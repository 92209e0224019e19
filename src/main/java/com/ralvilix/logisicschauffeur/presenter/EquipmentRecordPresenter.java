package com.ralvilix.logisicschauffeur.presenter;

/**
 * getApplyList takes addressId and country rather than a user id.
 */
public interface EquipmentRecordPresenter extends IPresenter {
    void getApplyList(String addressId,String country);
    void getApplyDetail(String remunerateId,String token);
}
