/*
 * Extends IView with one callback, getAlarmList, that receives a list of GroupAlarmModel.
 */
package com.ralvilix.logisicschauffeur.view;

import com.ralvilix.logisicschauffeur.model.GroupAlarmModel;

import java.util.List;

public interface GroupAlarmView extends IView {

    void getAlarmList(List<GroupAlarmModel> list);

}
