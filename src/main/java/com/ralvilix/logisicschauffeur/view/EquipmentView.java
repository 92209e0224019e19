/*
 * Extends IView with six callbacks over three model types: a list of EquipmentSubscribeModel, one
 * EquipmentAddressModel and one EquipmentPayModel. The other three are no-argument success calls:
 * delApplyOrderSuccess, saveAddressSuccess and gpsApplySuccess.
 */
package com.ralvilix.logisicschauffeur.view;

import com.ralvilix.logisicschauffeur.model.EquipmentAddressModel;
import com.ralvilix.logisicschauffeur.model.EquipmentPayModel;
import com.ralvilix.logisicschauffeur.model.EquipmentSubscribeModel;

import java.util.List;

public interface EquipmentView extends IView {

    void gpsCarListSuccess(List<EquipmentSubscribeModel> list);

    void delApplyOrderSuccess();

    void getAddressSuccess(EquipmentAddressModel model);

    void saveAddressSuccess();

    void gpsApplySuccess();

    void payApplySuccess(EquipmentPayModel model);
}
