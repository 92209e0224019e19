/*
 * Asks the server whether a newer app package exists for the given version and type, and turns the
 * reply into an UpdateModel for the attached view.
 */
package com.ralvilix.logisicschauffeur.presenter.imp;

import com.alibaba.fastjson.JSONObject;
import com.ralvilix.logisicschauffeur.base.BasePresenter;
import com.ralvilix.logisicschauffeur.presenter.UpdataPackagePresenter;
import com.ralvilix.logisicschauffeur.utils.network.HttpUtils;
import com.ralvilix.logisicschauffeur.utils.network.ResObserver;
import com.ralvilix.logisicschauffeur.utils.updata.UpdateModel;
import com.ralvilix.logisicschauffeur.view.UpdataPackageView;

public class UpdataPackagePresenterImp extends BasePresenter<UpdataPackageView> implements UpdataPackagePresenter {
    public UpdataPackagePresenterImp(UpdataPackageView mvpView) {
        super(mvpView);
    }

    @Override
    public void getVersion(String version, String type) {
        final UpdataPackageView view = getView();
        // Without an attached view the version check is skipped entirely.
        if (view == null) {
            return;
        }
        HttpUtils.accept(HttpUtils.post().getVersion(version, type))
                .subscribe(new ResObserver<JSONObject>(view) {
                    @Override
                    public void onNext(JSONObject response) {
                        // The whole response object is converted, not a nested field, so
                        // UpdateModel's fields map straight onto the reply's top-level keys.
                        UpdateModel model=response.toJavaObject(UpdateModel.class);
                        view.getVersionSuccess(model);
                    }
                });
    }
}
