/*
 * Extends IView with two callbacks that each receive a list of AddressModel, named for cities and
 * for provinces.
 */
package com.ralvilix.logisicschauffeur.view;

import com.ralvilix.logisicschauffeur.model.AddressModel;

import java.util.List;

public interface AddressView extends IView {

    void getCitySuccess(List<AddressModel> list);

    void getProvinceSuccess(List<AddressModel> list);
}
