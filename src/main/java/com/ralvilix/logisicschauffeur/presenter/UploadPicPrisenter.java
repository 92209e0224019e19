package com.ralvilix.logisicschauffeur.presenter;

import java.io.File;

/**
 * position is an int, so callers can track which upload returned.
 */
public interface UploadPicPrisenter extends IPresenter {
    void uploadPic(String type, int position, File file);
}
