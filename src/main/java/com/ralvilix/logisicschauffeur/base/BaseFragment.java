/*
 * Base for the app's fragments: subclasses build their layout in getContentView, and onCreateView
 * binds ButterKnife views to it and keeps the Unbinder. onDestroyView clears the subscriptions
 * added through addDisposable and then unbinds, so both end with the view rather than with the
 * fragment. Errors are only shown as a message, with no forced logout as in the activity base.
 */
package com.ralvilix.logisicschauffeur.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralvilix.logisicschauffeur.utils.SnackBarUtils;
import com.ralvilix.logisicschauffeur.view.IView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseFragment extends Fragment implements IView {

    private Unbinder unbinder;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    public String TAG = "123456";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public
    @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = getContentView(inflater, container, savedInstanceState);
        // The Unbinder is set only here, so onDestroyView depends on this having run first.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    public abstract View getContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public void onDestroyView() {
        //RxJava取消订阅
        compositeDisposable.clear();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    @Override
    public void onNetFinish() {

    }

    @Override
    public void onError(String msg) {
        SnackBarUtils.showToast(getContext(), msg);
    }

    protected boolean isLogin() {
        return  LogisicsChauffeurApplication.getApp().getUserInfo() != null;
    }
}
