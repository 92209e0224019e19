/*
 * Fetches the user's credit score with the token and passes it to the view as a string, unparsed.
 */
package com.ralvilix.logisicschauffeur.presenter.imp;

import com.alibaba.fastjson.JSONObject;
import com.ralvilix.logisicschauffeur.base.BasePresenter;
import com.ralvilix.logisicschauffeur.presenter.MineCreditPresenter;
import com.ralvilix.logisicschauffeur.utils.network.HttpUtils;
import com.ralvilix.logisicschauffeur.utils.network.ResObserver;
import com.ralvilix.logisicschauffeur.view.MineCreditView;

import static com.ralvilix.logisicschauffeur.utils.network.HttpUtils.post;

public class MineCreditPresenterImp extends BasePresenter<MineCreditView> implements MineCreditPresenter {
    public MineCreditPresenterImp(MineCreditView view) {
        super(view);
    }

    @Override
    public void getScore(String oauthToken) {
        final MineCreditView view = getView();
        if (view == null) return;
        HttpUtils.accept(post().getScore(oauthToken)).subscribe(new ResObserver<JSONObject>(view) {
            @Override
            public void onNext(JSONObject item) {
                // The score stays text. A missing key gives null from getString, and that null is
                // passed to the view.
                String score = item.getString("score");
                view.getScoreSuccess(score);
            }
        });
    }
}
