/*
 * Extends IView with three callbacks: one for a list of ApplyPayDetailsModel, a no-argument
 * savePaySuccess, and getTotalPaySuccess, which takes a response string and an order number
 * string.
 */
package com.ralvilix.logisicschauffeur.view;

import com.ralvilix.logisicschauffeur.model.ApplyPayDetailsModel;

import java.util.List;

public interface ApplyPayDetailsView extends IView {

    void getApplyPaylistSuccess(List<ApplyPayDetailsModel> list);

    void savePaySuccess();

    void getTotalPaySuccess(String resJson, String orderNo);
}
