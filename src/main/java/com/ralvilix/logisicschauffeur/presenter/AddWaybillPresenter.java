package com.ralvilix.logisicschauffeur.presenter;

import com.ralvilix.logisicschauffeur.model.AddWaybillEquipmentModel;

import java.util.ArrayList;

/**
 * Loads a project's equipment rows and submits a new waybill with the picked equipment.
 */
public interface AddWaybillPresenter extends IPresenter {
    void getProjectRow(String app_token, String project_id);
    void addOrder(String app_token, String project_id, String order_name, String send_date, String receive_date,
                  String send_address, String send_linkman, String send_mobile, String receive_address,
                  String receive_linkman, String receive_mobile, String remark, ArrayList<AddWaybillEquipmentModel> list);
}
