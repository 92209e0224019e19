package com.ralvilix.logisicschauffeur.presenter;

import java.io.File;

public interface PicListPresenter extends IPresenter {
    /**
     * The selection arguments are a user id, a simnums value and an acticity_id value.
     */
    void getPic(String userId, String simnums, String acticity_id);
    void upPic(String userId, File file, String groRuittime, String fileType);
}
