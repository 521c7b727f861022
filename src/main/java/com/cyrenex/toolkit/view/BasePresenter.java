/*
 * Keeps a weak reference to the attached view and one CompositeDisposable that collects the
 * presenter's subscriptions. attachView stores the view and builds a fresh container if detachView
 * had disposed and nulled it. detachView disposes every subscription, then drops the view, and
 * destroy calls it only while a view is still reachable. Callers test isViewAttached before using
 * getView, since the weak reference can empty on its own.
 */
package com.cyrenex.toolkit.view;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

public class BasePresenter<V extends BaseView> implements IPresenter<V> {
    private CompositeDisposable disposable = new CompositeDisposable();

    public BasePresenter() {
    }


    /**
     * 注册回调
     */
    public void addDisposable(Disposable dis){
        disposable.add(dis);
    }


    /**
     * 解除注册回调
     */
    public void removeDisposable(Disposable dis){
        disposable.remove(dis);
    }

    /**
     * 通过{@link CompositeDisposable#clear()} 清除注册{@link Disposable}
     */
    public void clear(){
        if(disposable != null){
            // Disposes the current subscriptions but keeps the container usable, unlike
            // detachView, which disposes it and nulls the field.
            disposable.clear();
        }
    }

    private WeakReference<V> viewRef;

    /**
     * 注册V到Presenter
     */
    @Override
    public void attachView(V mvpView) {
        viewRef = new WeakReference<V>(mvpView);
        // detachView leaves the field null, so attaching again after a detach rebuilds the
        // container that addDisposable writes into.
        if(disposable == null || disposable.isDisposed()){
            disposable = new CompositeDisposable();
        }
    }

    /**
     * 获取注册的View
     */
    public V getView() {
        return (null == viewRef) ? null : viewRef.get();
    }

    /**
     * 是否注册了View
     */
    public final boolean isViewAttached() {
        // True only while a view was attached and has not been garbage-collected.
        return (null != viewRef) && (viewRef.get() != null);
    }

    /**
     * 从Presenter解除注册 View,并进行Dispose，清除数据
     */
    @Override
    public void detachView() {
        // 1. dispose
        if(disposable != null && !disposable.isDisposed()){
            disposable.dispose();
            disposable = null;
        }

        // 2. 解除注册View
        if(null != viewRef) {
            viewRef.clear();
            viewRef = null;
        }
    }

    /**
     * 销毁View
     *
     * 如果注册了View，那么解除注册
     */
    @Override
    public void destroy() {
        // Runs detachView only while the referenced view still exists.
        if((null != viewRef) && isViewAttached()) {
            detachView();
        }
    }

    /**
     * 启动
     */
    @Override
    public void start() {
    }
}
