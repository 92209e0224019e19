package com.ralvilix.logisicschauffeur.presenter;

import java.io.File;

/**
 * updatePic takes a java.io.File; the caller keeps ownership of it.
 */
public interface MinePresenter extends IPresenter {
    void apiCheckWallet(String type);
    void updatePic(String userId, File banner);

    void myInfo(String type);
}
