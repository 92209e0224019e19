package com.ralvilix.logisicschauffeur.utils.network;

import com.ralvilix.logisicschauffeur.view.IView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of one request: registers it with the view, reports a failure's message through
 * view.onError and the end of the request through view.onNetFinish. Callers implement onNext.
 */
public abstract class ResObserver<T> implements Observer<T> {
    private IView view;

    public ResObserver(IView view) {
        this.view = view;
    }

    @Override
    public void onSubscribe(Disposable d) {
        view.addDisposable(d);
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // Only a server's msg is shown as it is; network and parse failures get one plain text.
        view.onError(e instanceof HttpUtils.ApiException ? e.getMessage() : "网络异常，请稍后重试");
        view.onNetFinish();
    }

    @Override
    public void onComplete() {
        view.onNetFinish();
    }
}
