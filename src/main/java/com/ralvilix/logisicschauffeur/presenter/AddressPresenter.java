/*
 * Declares two lookups: a province list, and the cities under one province code.
 */
package com.ralvilix.logisicschauffeur.presenter;

public interface AddressPresenter extends IPresenter {
    void getProvince();
    void getCity(String ProvinceCode);
}
