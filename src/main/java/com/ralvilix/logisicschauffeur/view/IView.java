/*
 * Base contract that every view interface here extends: addDisposable takes an RxJava Disposable,
 * onError takes a message string, and onNetFinish takes no arguments.
 */
package com.ralvilix.logisicschauffeur.view;

import io.reactivex.disposables.Disposable;

public interface IView {

    void addDisposable(Disposable disposable);

    void onError(String msg);

    void onNetFinish();
}
