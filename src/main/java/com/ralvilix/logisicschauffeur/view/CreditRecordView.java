/*
 * Extends IView with one callback that receives a list of CreditRecordModel.
 */
package com.ralvilix.logisicschauffeur.view;

import com.ralvilix.logisicschauffeur.model.CreditRecordModel;

import java.util.List;

public interface CreditRecordView extends IView {

    void getEvaluateSuccess(List<CreditRecordModel> list);
}
