package com.ralvilix.logisicschauffeur.presenter;

/**
 * A single urlType String selects which web URL is fetched.
 */
public interface WebUrlPresenter extends IPresenter {
    void getWebUrl (String urlType);
}
