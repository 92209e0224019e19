/*
 * Extends IView with one callback that receives its data as a string.
 */
package com.ralvilix.logisicschauffeur.view;

public interface MineCreditView extends IView {

    void getScoreSuccess(String data);
}
