/*
 * Loads option entries for a type and parent_id pair and delivers them to the option view. A map
 * step turns the response into a typed list before the observer sees it, so onNext receives
 * finished models.
 */
package com.ralvilix.logisicschauffeur.presenter.imp;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralvilix.logisicschauffeur.base.BasePresenter;
import com.ralvilix.logisicschauffeur.model.OptionModel;
import com.ralvilix.logisicschauffeur.presenter.OptionPresenter;
import com.ralvilix.logisicschauffeur.utils.network.HttpUtils;
import com.ralvilix.logisicschauffeur.utils.network.ResObserver;
import com.ralvilix.logisicschauffeur.view.OptionView;

import io.reactivex.functions.Function;

import java.util.List;

public class OptionPresenterImp extends BasePresenter<OptionView> implements OptionPresenter {
    public OptionPresenterImp(OptionView view) {
        super(view);
    }
    @Override
    public void getOption(String type, String parent_id) {
        final OptionView view = getView();
        // No request is made when the view has already gone.
        if (view==null) return;
        HttpUtils.accept(HttpUtils.post().getOption(type, parent_id))
                .map(new Function<JSONObject, List<OptionModel>>() {
                    @Override
                    public List<OptionModel> apply(JSONObject jsonObject) throws Exception {
                        // Because this runs in map, a missing list key or a bad element throws
                        // here, and RxJava sends the error to the observer's onError instead of
                        // onNext.
                        return JSON.parseArray(jsonObject.getJSONArray("list").toJSONString(), OptionModel.class);
                    }
                }).subscribe(new ResObserver<List<OptionModel>>(view) {
            @Override
            public void onNext(List<OptionModel> data) {
                view.getOptionSuccess(data);
            }
        });

    }
}
