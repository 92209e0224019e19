/*
 * Extends IView with two list callbacks over different types: getDeviceXYSuccess takes
 * MonitoringModel items and apiGetEscortCarGpsInfoSuccess takes EscortMonitoringModel items.
 */
package com.ralvilix.logisicschauffeur.view;

import com.ralvilix.logisicschauffeur.model.EscortMonitoringModel;
import com.ralvilix.logisicschauffeur.model.MonitoringModel;

import java.util.List;

public interface TMonitoringView extends IView {

    void getDeviceXYSuccess(List<MonitoringModel> list);

    void apiGetEscortCarGpsInfoSuccess(List<EscortMonitoringModel> list);
}
