/*
 * Extends IView with one callback that takes an int tag along with the response string.
 */
package com.ralvilix.logisicschauffeur.view;

public interface UploadPicView extends IView {

    void uploadPicSuccess(int tag, String resJson);
}
