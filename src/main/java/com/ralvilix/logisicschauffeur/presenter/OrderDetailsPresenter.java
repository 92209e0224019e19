package com.ralvilix.logisicschauffeur.presenter;

/**
 * userId comes before orderId; both are plain Strings.
 */
public interface OrderDetailsPresenter extends IPresenter {
    void getDetail(String userId,String orderId);
}
