/*
 * Loads one page of group alarms and shows it. The token and page string go to the getAlarmList
 * endpoint, the map step turns the response's "list" array into GroupAlarmModel objects, and the
 * observer, built on the view, hands that list to the view.
 */
package com.ralvilix.logisicschauffeur.presenter.imp;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralvilix.logisicschauffeur.base.BasePresenter;
import com.ralvilix.logisicschauffeur.model.GroupAlarmModel;
import com.ralvilix.logisicschauffeur.presenter.GroupAlarmPresenter;
import com.ralvilix.logisicschauffeur.utils.network.HttpUtils;
import com.ralvilix.logisicschauffeur.utils.network.ResObserver;
import com.ralvilix.logisicschauffeur.view.GroupAlarmView;

import io.reactivex.functions.Function;

import java.util.List;

import static com.ralvilix.logisicschauffeur.utils.network.HttpUtils.post;

public class GroupAlarmPresenterImp extends BasePresenter<GroupAlarmView> implements GroupAlarmPresenter {
    public GroupAlarmPresenterImp(GroupAlarmView view) {
        super(view);
    }

    @Override
    public void getAlarmList(String oauthToken, String page) {
        // The view is read once and kept final so the callback can use it; when none is attached,
        // no request is made.
        final GroupAlarmView view = getView();
        if (view == null)
            return;
        HttpUtils.accept(post().getAlarmList(oauthToken, page)).map(new Function<JSONObject, List<GroupAlarmModel>>() {
            @Override
            public List<GroupAlarmModel> apply(JSONObject jsonObject) throws Exception {

                // Writes the "list" array back to JSON text and parses it into typed models. If
                // the key is absent, getJSONArray returns null and the call throws, which RxJava's
                // map delivers as an error instead of onNext.
                List<GroupAlarmModel> list = JSON.parseArray(jsonObject.getJSONArray("list").toJSONString(),GroupAlarmModel.class);
                return list;
            }
        }).subscribe(new ResObserver<List<GroupAlarmModel>>(view) {
            @Override
            public void onNext(List<GroupAlarmModel> list) {
                view.getAlarmList(list);
            }
        });
    }
}
