/*
 * Declares pay operations that share a user id and remunerateId: a list fetch, a total fetch, and
 * a save that also carries an amount and a token.
 */
package com.ralvilix.logisicschauffeur.presenter;

public interface ApplyPayDetailsPresenter extends IPresenter {
    void getApplyPaylist(String userId,String remunerateId);
    void getTotalPay(String userId,String remunerateId);
    /**
     * The money amount is typed as a String, so this interface fixes no numeric format or range
     * for it.
     */
    void savePay(String userId,String remunerateId,String money,String token);
}
