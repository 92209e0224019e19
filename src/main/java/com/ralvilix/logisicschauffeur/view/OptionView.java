/*
 * Extends IView with one callback that receives a list of OptionModel.
 */
package com.ralvilix.logisicschauffeur.view;

import com.ralvilix.logisicschauffeur.model.OptionModel;

import java.util.List;

public interface OptionView extends IView {

    void getOptionSuccess(List<OptionModel> list);
}
