/*
 * Extends IView with one callback for a list of EquipmentRecordModel and one for a single
 * EquipmentRecordModel.
 */
package com.ralvilix.logisicschauffeur.view;

import com.ralvilix.logisicschauffeur.model.EquipmentRecordModel;

import java.util.List;

public interface EquipmentRecordView extends IView {

    void getApplyListSuccess(List<EquipmentRecordModel> list);

    void getApplyDetailSuccess(EquipmentRecordModel model);
}
