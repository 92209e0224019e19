/*
 * Presenter base that reaches its view only through a weak reference, so holding a presenter does
 * not keep the view alive. getView returns null once the view has been collected or after
 * unAttach, so callers must check the result for null.
 */
package com.ralvilix.logisicschauffeur.base;

import com.ralvilix.logisicschauffeur.presenter.IPresenter;
import com.ralvilix.logisicschauffeur.view.IView;

import java.lang.ref.WeakReference;

public class BasePresenter<V extends IView> implements IPresenter {

    private final WeakReference<V> vWeakReference;

    public BasePresenter(V v) {
        //创建弱引用指向Activity，生命周期同Activity
        vWeakReference = new WeakReference<V>(v);
    }

    @Override
    public V getView() {
        V v = vWeakReference.get();
        if (v == null) {
            return null;
        } else {
            return v;
        }
    }

    @Override
    public void unAttach() {
        //清除弱引用对Activity的映射
        vWeakReference.clear();
    }
}
