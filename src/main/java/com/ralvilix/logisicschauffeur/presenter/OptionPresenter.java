package com.ralvilix.logisicschauffeur.presenter;

/**
 * The option text comes before feedbackCause; keep that order when calling.
 */
public interface OptionPresenter extends IPresenter {
    void getOption(String option, String feedbackCause);
}
