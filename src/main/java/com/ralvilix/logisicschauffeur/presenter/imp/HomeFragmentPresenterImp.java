/*
 * Drives the home screen with three independent requests, each sent only while a view is attached:
 * carousel slides, the transport currently under way, and a shareable route link. Each request
 * follows the same path. The token goes to an HttpUtils endpoint, an optional map step converts
 * the JSON, and a ResObserver built on the view forwards the result to a matching success method.
 */
package com.ralvilix.logisicschauffeur.presenter.imp;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralvilix.logisicschauffeur.base.BasePresenter;
import com.ralvilix.logisicschauffeur.model.HomeFragmentModel;
import com.ralvilix.logisicschauffeur.model.OrderListModel;
import com.ralvilix.logisicschauffeur.presenter.HomeFragmentPresenter;
import com.ralvilix.logisicschauffeur.utils.network.HttpUtils;
import com.ralvilix.logisicschauffeur.utils.network.ResObserver;
import com.ralvilix.logisicschauffeur.view.HomeFragmentView;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import static com.ralvilix.logisicschauffeur.utils.network.HttpUtils.post;

public class HomeFragmentPresenterImp extends BasePresenter<HomeFragmentView> implements HomeFragmentPresenter {

    public HomeFragmentPresenterImp(HomeFragmentView view) {
        super(view);
    }

    /**
     * Created on the first getSlideList call and emptied on every later one; nothing else in this
     * class reads or fills it.
     */
    private List<String> list;

    @Override
    public void getSlideList(String oauthToken) {
        final HomeFragmentView view = getView();
        if (view == null) return;
        if (list == null) {
            list = new ArrayList<>();
        } else {
            list.clear();
        }
        HttpUtils.accept(post().getList(oauthToken)).map(new Function<JSONObject, List<HomeFragmentModel>>() {
            @Override
            public List<HomeFragmentModel> apply(JSONObject jsonObject) throws Exception {
                // Only the "slides" array is kept. It is serialised and re-parsed into
                // HomeFragmentModel items, and the rest of the response is dropped.
                List<HomeFragmentModel> slides = JSON.parseArray(jsonObject.getJSONArray("slides").toJSONString(), HomeFragmentModel.class);
                return slides;

            }
        }).subscribe(new ResObserver<List<HomeFragmentModel>>(view) {
            @Override
            public void onNext(List<HomeFragmentModel> slides) {
                view.getSlideListSuccess(slides);

            }
        });
    }

    @Override
    public void getTransportNow(String oauthToken) {
        final HomeFragmentView view = getView();
        if (null == view) {
            return;

        }
        HttpUtils.accept(post().getTransportNow(oauthToken)).map(new Function<JSONObject, OrderListModel>() {
            @Override
            public OrderListModel apply(JSONObject jsonObject) throws Exception {
                // The whole response object is bound to OrderListModel, not a nested key, so its
                // fields must sit at the top level of the JSON.
                return jsonObject.toJavaObject(OrderListModel.class);
            }
        }).subscribe(new ResObserver<OrderListModel>(view) {
            @Override
            public void onNext(OrderListModel model) {

                view.getTransportNowSuccess(model);

            }
        });
    }

    @Override
    public void shareRoute(String mOauthToken) {
        final HomeFragmentView view = getView();
        if (view == null) return;
        HttpUtils.accept(post().shareRoute(mOauthToken)).subscribe(new ResObserver<JSONObject>(view) {
            @Override
            public void onNext(JSONObject jsonObject) {
                // Only the "url" string is taken. If the key is missing, getString gives null and
                // that null is what the view receives.
                String url = jsonObject.getString("url");
                view.shareRouteSuccess(url);
            }
        });

    }
}
