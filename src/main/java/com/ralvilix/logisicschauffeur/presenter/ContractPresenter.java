package com.ralvilix.logisicschauffeur.presenter;

import java.io.File;

/**
 * The file is passed as java.io.File; the caller owns its lifetime.
 */
public interface ContractPresenter extends IPresenter {
    void saveContract(String userId,File file,String code);
}
