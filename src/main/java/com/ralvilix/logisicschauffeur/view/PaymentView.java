/*
 * Extends IView with a callback that receives a list of PaymentModel and a no-argument
 * payRefuseSuccess.
 */
package com.ralvilix.logisicschauffeur.view;

import com.ralvilix.logisicschauffeur.model.PaymentModel;

import java.util.List;

public interface PaymentView extends IView {

    void getPayListSuccess(List<PaymentModel> list);

    void payRefuseSuccess();
}
